package com.valrizo.rider.ui.account.activity

import android.content.Intent
import android.widget.TextView
import com.valrizo.rider.R
import com.valrizo.rider.databinding.ActivityMyAccountBinding
import com.valrizo.rider.enums.PayeeCodeType
import com.valrizo.rider.ui.account.viewmodel.MyAccountViewModel
import com.valrizo.rider.ui.web.WebActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref
import unnamed.ViewConfig

@AndroidEntryPoint
class MyAccountActivity : MVVMActivity<ActivityMyAccountBinding, MyAccountViewModel>() {

    override fun buildConfig(): ViewConfig {
        val config = ViewConfig(R.layout.activity_my_account)
        config.setViewModelVariableId(3)
        config.addBindingParam(1, MyAccountNavigator())
        return config
    }

    override fun initViews() {
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvTitle.text = "我的账户"
        val ref = Ref.LongRef()
        // A fresh ref at 0 makes the first back press finish immediately.
        ref.element = 0L
        binding.toolbar.ivBack.setOnClickListener(MyAccountBackClickListener(ref, this))
    }

    /**
     * This is bound into the layout as binding parameter 1. Each method opens one screen when its
     * view is clicked.
     */
    inner class MyAccountNavigator {

        fun openWeb() {
            val intent = Intent(this@MyAccountActivity, WebActivity::class.java)
            // WebActivity is started in a new task with the integer 17 under "type".
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("type", 17)
            startActivity(intent)
        }

        fun openMargin() {
            val intent = Intent(this@MyAccountActivity, MarginActivity::class.java)
            startActivity(intent)
        }

        fun openAccount(payeeCodeType: PayeeCodeType) {
            val intent = Intent(this@MyAccountActivity, AccountActivity::class.java)
            // Only the enum's type value is passed, not the enum, so AccountActivity reads a plain
            // value under "type".
            intent.putExtra("type", payeeCodeType.type)
            startActivity(intent)
        }

        fun openTradeList() {
            val intent = Intent(this@MyAccountActivity, TradeListActivity::class.java)
            startActivity(intent)
        }

        fun openWithdraw() {
            val intent = Intent(this@MyAccountActivity, WithdrawActivity::class.java)
            startActivity(intent)
        }

    }

}
