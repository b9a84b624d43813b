/*
 * Builds the withdrawal screen from a type spinner, an account spinner and an amount field. Each
 * spinner starts with a prompt entry beginning with "请", and both the type listener and
 * applyWithdraw treat that prefix as "nothing chosen". When a type is picked, the account spinner
 * is refilled with only the accounts that belong to it. The layout reaches WithdrawProxy through
 * BR.click, and its applyWithdraw checks the input before calling submitWithdraw.
 */
package com.valrizo.rider.ui.account.activity

import com.valrizo.rider.BR
import com.valrizo.rider.R
import com.valrizo.rider.base.ViewConfig
import com.valrizo.rider.databinding.ActivityWithdrawBinding
import com.valrizo.rider.ui.account.viewmodel.WithdrawViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 提现
 * */
@AndroidEntryPoint
class WithdrawActivity : Hilt_WithdrawActivity<WithdrawViewModel, ActivityWithdrawBinding>() {

    /**
     * Binds viewModel and one WithdrawProxy under BR.click, so the layout's click expressions call
     * into that proxy.
     */
    override fun layoutConfig(): ViewConfig {
        val config = ViewConfig(R.layout.activity_withdraw)
        config.setViewModelVariableId(BR.viewModel)
        config.addBindingParam(BR.click, WithdrawProxy())
        return config
    }


    override fun initViews() {
        // The listener below captures this local, so it persists between taps; because it starts
        // at 0, the first tap always exceeds 1500 ms and finishes.
        var lastClickTime = 0L
        binding.toolbar.backIcon.setOnClickListener {
            val curTimeMillis = System.currentTimeMillis()
            val timeInterval = curTimeMillis - lastClickTime
            // This is updated even when a tap is ignored, so a run of taps each under 1500 ms
            // apart never closes the screen.
            lastClickTime = System.currentTimeMillis()
            if (timeInterval < 1500) return@setOnClickListener
            finish()
        }

        binding.toolbar.titleText.text = "提现"

        // Each emission rebuilds the type list with the prompt at index 0 and resets the account
        // spinner to its prompt plus an empty entry.
        viewModel.withdrawTypes.observe(this) {
            val names = mutableListOf<String>()
            it.forEach { names.add(it.TypeName) }
            names.add(0, "请您选择提现方式")
            binding.bankSpinner.attachDataSource(names)
            binding.cardSpinner.attachDataSource(listOf("请您选择提现账户", ""))
        }
        binding.bankSpinner.setOnSpinnerItemSelectedListener { parent, _, position, _ ->
            val selected = parent?.getItemAtPosition(position) as String
            if (!selected.startsWith("请")) {
                // Accounts are matched to the chosen type by comparing TypeId with AccountType.
                val chosenType = viewModel.withdrawTypes.value?.first {
                    it.TypeName == selected
                }
                // The first call above throws if no type has the selected name; if there is no
                // type list, chosenType is null.
                val filtered =
                    viewModel.withdrawAccounts.value?.filter { chosenType?.TypeId == it.AccountType }
                val options = mutableListOf<String>()
                filtered?.forEach {
                    options.add(it.Account)
                }
                // The prompt is prepended so index 0 is always the "no account" entry.
                options.add(0, "请您选择提现账户")
                binding.cardSpinner.attachDataSource(options)
            } else {
                binding.cardSpinner.attachDataSource(listOf("请您选择提现账户", ""))
            }
        }
    }

    inner class WithdrawProxy {

        /**
         * Checks the amount, then the type, then the account; it stops at the first failure with
         * one toast, and only when all three pass does it submit.
         */
        fun applyWithdraw() {
            val amount = binding.amountInput.text.toString()
            // Whitespace-only input is rejected; the text is passed on as-is and is not parsed as
            // a number here.
            if (amount.isEmpty() || amount.isBlank()) {
                showToast("请您填写提现金额")
                return
            }
            val type = binding.bankSpinner.selectedItem as String
            if (type.startsWith("请")) {
                showToast("请您选择提现方式")
                return
            }
            val account = binding.cardSpinner.selectedItem
            if (account == null || account.toString().startsWith("请")) {
                showToast("请您选择提现账号")
                return
            }
            // The amount field is cleared only inside the callback given to submitWithdraw.
            viewModel.submitWithdraw(account.toString(), amount) {
                showToast("已提交提现申请")
                binding.amountInput.setText("")
            }
        }

        /**
         * Fills the field via Double.toString, so 100.0 shows as "100.0" and 12.5 as "12.5".
         */
        fun withdrawAll(amount: Double) {
            binding.amountInput.setText(amount.toString())
        }

    }


}
