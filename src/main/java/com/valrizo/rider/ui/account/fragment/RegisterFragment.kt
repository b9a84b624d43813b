package com.valrizo.rider.ui.account.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import com.valrizo.rider.BR
import com.valrizo.rider.R
import com.valrizo.rider.base.ViewConfig
import com.valrizo.rider.binding.imageview.ViewAdapter
import com.valrizo.rider.databinding.FragmentRegisterBinding
import com.valrizo.rider.ui.account.activity.LoginActivity
import com.valrizo.rider.ui.account.viewmodel.RegisterViewModel
import com.valrizo.rider.util.PathUtil
import dagger.hilt.android.AndroidEntryPoint

/**
 * 实名认证：姓名、身份证号和三张照片
 */
@AndroidEntryPoint
class RegisterFragment : Hilt_RegisterFragment<RegisterViewModel, FragmentRegisterBinding>() {

    // The image view whose photo is being picked; its tag ("one", "two", "three") names the slot.
    private var pickingView: ImageView? = null

    override fun getBindingConfig(): ViewConfig {
        val config = ViewConfig(R.layout.fragment_register)
        config.setViewModelVariableId(BR.viewModel)
        config.addBindingParam(BR.click, ClickHandler())
        return config
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    // 选择照片
    private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        val view = pickingView
        // A null result means the picker was cancelled.
        val path = uri?.let { PathUtil.getPath(context, it) }
        if (view != null && path != null) {
            viewModel.uploadPhoto(path, view.tag as String)
            ViewAdapter.load(view, uri.toString())
        }
    }

    inner class ClickHandler {

        fun onImageClick(view: View) {
            pickingView = view as ImageView
            pickImageLauncher.launch("image/*")
        }

        fun onSubmit() {
            viewModel.register {
                val loginActivity = activity as LoginActivity
                // Back where the rider came from: the personal page when opened as "register",
                // else the login page.
                if (loginActivity.pageType == "register") loginActivity.finish() else loginActivity.showPage("login")
            }
        }
    }
}
