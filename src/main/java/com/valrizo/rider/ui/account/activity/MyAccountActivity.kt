/*
 * Hub screen for the rider's account, where each entry opens another screen. initViews titles the
 * toolbar and attaches a debounced back listener. layoutConfig binds a MyAccountNavigator as the
 * click variable, so the layout's click bindings call its methods. Each method builds an Intent
 * for one target activity and starts it.
 */
package com.valrizo.rider.ui.account.activity

import android.content.Intent
import com.valrizo.rider.BR
import com.valrizo.rider.R
import com.valrizo.rider.base.ViewConfig
import com.valrizo.rider.databinding.ActivityMyAccountBinding
import com.valrizo.rider.enums.PayeeCodeType
import com.valrizo.rider.ui.account.viewmodel.MyAccountViewModel
import com.valrizo.rider.ui.web.WebActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref

@AndroidEntryPoint
class MyAccountActivity : Hilt_MyAccountActivity<MyAccountViewModel, ActivityMyAccountBinding>() {

    override fun layoutConfig(): ViewConfig {
        val config = ViewConfig(R.layout.activity_my_account)
        config.setViewModelVariableId(BR.viewModel)
        config.addBindingParam(BR.click, MyAccountNavigator())
        return config
    }

    override fun initViews() {
        binding.toolbar.titleText.text = "我的账户"
        val ref = Ref.LongRef()
        ref.element = 0L
        // The shared LongRef starts at 0, so the first back tap always finishes the activity.
        binding.toolbar.backIcon.setOnClickListener(MyAccountBackClickListener(ref, this))
    }

    inner class MyAccountNavigator {

        fun onIncomeClick() {
            val intent = Intent(this@MyAccountActivity, WebActivity::class.java)
            // Only this entry adds FLAG_ACTIVITY_NEW_TASK, and it passes type 17 for WebActivity
            // to read.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("type", 17)
            startActivity(intent)
        }

        fun onBalanceClick() {
            // The balance entry opens the margin screen, not a withdrawal screen.
            val intent = Intent(this@MyAccountActivity, MarginActivity::class.java)
            startActivity(intent)
        }

        fun selectPayeeCode(payeeCodeType: PayeeCodeType) {
            val intent = Intent(this@MyAccountActivity, AccountActivity::class.java)
            // Forwards the enum's type value as the "type" extra for AccountActivity.
            intent.putExtra("type", payeeCodeType.type)
            startActivity(intent)
        }

        fun onDetailClick() {
            val intent = Intent(this@MyAccountActivity, TradeListActivity::class.java)
            startActivity(intent)
        }

        fun onWithdrawClick() {
            val intent = Intent(this@MyAccountActivity, WithdrawActivity::class.java)
            startActivity(intent)
        }

    }

}
