package com.valrizo.rider.ui.account.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.valrizo.rider.BR
import com.valrizo.rider.R
import com.valrizo.rider.base.ViewConfig
import com.valrizo.rider.binding.imageview.ViewAdapter
import com.valrizo.rider.data.entity.PayeeCodeEntity
import com.valrizo.rider.databinding.FragmentAddAccountBinding
import com.valrizo.rider.enums.PayeeCodeType
import com.valrizo.rider.ui.account.activity.AccountActivity
import com.valrizo.rider.ui.account.viewmodel.AddAccountViewModel
import com.valrizo.rider.util.PathUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint

/**
 * 添加或修改收款码
 */
@AndroidEntryPoint
class AddAccountFragment : Hilt_AddAccountFragment<AddAccountViewModel, FragmentAddAccountBinding>() {

    companion object {

        /**
         * The type is read back in onCreate, as AccountListFragment.newInstance stores it.
         */
        @JvmStatic
        fun factory(type: Int): AddAccountFragment {
            val args = Bundle()
            args.putInt("Type", type)
            val fragment = AddAccountFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var type = PayeeCodeType.WE_CHAT

    // Id of the code posted on "edit"; null saves a new one.
    private var editId: String? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        if (arguments != null)
            type = PayeeCodeType.fromType(requireArguments().getInt("Type"))
    }

    override fun getBindingConfig(): ViewConfig {
        val config = ViewConfig(R.layout.fragment_add_account)
        config.setViewModelVariableId(BR.viewModel)
        config.addBindingParam(BR.click, ClickHandler())
        return config
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.remark.value = type.text
        // The uploaded code is shown from its URL; none shows the layout's placeholder.
        val placeholder = binding.avatarImage.drawable
        viewModel.imageUrl.observe(this) {
            if (it.isNullOrEmpty()) binding.avatarImage.setImageDrawable(placeholder)
            else ViewAdapter.load(binding.avatarImage, it)
        }
        // A row tapped in the list is posted here to be edited.
        LiveEventBus.get("edit", PayeeCodeEntity::class.java).observe(this) {
            editId = it.Id
            viewModel.account.value = it.Account
            viewModel.name.value = it.RiderName
            viewModel.imageUrl.value = it.PayeeCode
        }
    }

    // 选择收款码图片
    private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        // A null result means the picker was cancelled.
        uri?.let { PathUtil.getPath(context, it) }?.let { viewModel.uploadPayeeCode(it, type) }
    }

    inner class ClickHandler {

        fun onImageClick(view: View) {
            pickImageLauncher.launch("image/*")
        }

        fun onSubmit() {
            viewModel.saveAccount(type, editId) {
                // Cleared so the next add does not overwrite the code just saved.
                editId = null
                viewModel.account.value = ""
                viewModel.name.value = ""
                viewModel.imageUrl.value = ""
                (parentFragmentManager.findFragmentByTag("list") as AccountListFragment).loadData()
                (activity as AccountActivity).showFragment("list")
            }
        }
    }
}
