package com.valrizo.rider.ui.account.activity

import com.valrizo.rider.R
import com.valrizo.rider.databinding.ActivityWithdrawBinding
import com.valrizo.rider.ui.account.viewmodel.WithdrawViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BaseActivity
import unnamed.ViewConfig

/**
 * 提现
 * */
@AndroidEntryPoint
class WithdrawActivity : BaseActivity<WithdrawViewModel, ActivityWithdrawBinding>() {

    override fun createViewConfig(): ViewConfig {
        val config = ViewConfig(R.layout.activity_withdraw)
        config.setVariableId(3)
        config.addBindingParam(1, WithdrawProxy())
        return config
    }


    override fun setupViews() {
        // Clicks less than 1500 ms after the previous one are ignored. The time is updated even on
        // ignored clicks, so steady tapping never closes the screen. The first click always
        // finishes, since its gap from 0 is huge.
        var lastClickTime = 0L
        binding.toolbar.ivBack.setOnClickListener {
            val curTimeMillis = System.currentTimeMillis()
            val timeInterval = curTimeMillis - lastClickTime
            lastClickTime = System.currentTimeMillis()
            if (timeInterval < 1500) return@setOnClickListener
            finish()
        }

        binding.toolbar.tvTitle.text = "提现"

        viewModel.withdrawTypes.observe(this) {
            val names = mutableListOf<String>()
            it.forEach { names.add(it.typeName) }
            // Index 0 is a prompt, not a type. Every selection check treats an entry starting with
            // 请 as nothing chosen, so real names must not start with it.
            names.add(0, "请您选择提现方式")
            binding.spinnerPayType.attachDataSource(names)
            binding.spinnerAccount.attachDataSource(listOf("请您选择提现账户", ""))
        }
        binding.spinnerPayType.setOnSpinnerItemSelectedListener { parent, view, position, id ->
            val selected = parent?.getItemAtPosition(position) as String
            if (!selected.startsWith("请")) {
                // Accounts are matched to the chosen type by comparing typeId with accountType.
                val item = viewModel.withdrawTypes.value?.first {
                    it.typeName == selected
                }
                val filtered =
                    viewModel.withdrawAccounts.value?.filter { item?.typeId == it.accountType }
                val options = mutableListOf<String>()
                filtered?.forEach {
                    options.add(it.account)
                }
                options.add(0, "请您选择提现账户")
                binding.spinnerAccount.attachDataSource(options)
            } else {
                binding.spinnerAccount.attachDataSource(listOf("请您选择提现账户", ""))
            }
        }
    }

    inner class WithdrawProxy {

        fun onSubmitClick() {
            val amount = binding.etMoney.text.toString()
            if (amount.isEmpty() || amount.isBlank()) {
                showToast("请您填写提现金额")
                return
            }
            val type = binding.spinnerPayType.selectedItem as String
            if (type.startsWith("请")) {
                showToast("请您选择提现方式")
                return
            }
            val account = binding.spinnerAccount.selectedItem
            // A null selection counts as no account chosen, the same as the prompt entry.
            if (account == null || account.toString().startsWith("请")) {
                showToast("请您选择提现账号")
                return
            }
            viewModel.submitWithdraw(account.toString(), amount) {
                showToast("已提交提现申请")
                // The amount field is cleared only once the submit callback runs.
                binding.etMoney.setText("")
            }
        }

        /**
         * Double.toString keeps the decimal, so 50.0 is shown as "50.0", not "50".
         */
        fun onAmountSelected(amount: Double) {
            binding.etMoney.setText(amount.toString())
        }

    }


}
