/*
 * Shows the rider's margin balance and lets the rider pay it up to 100 or refund it. onResume
 * reloads the rider through the view model, and the click handlers in MarginActions read that
 * rider's EarnestBalance to decide whether to open the pay popup or the refund dialog. Choosing a
 * pay type sends the shortfall to payMargin. Its callback starts WeChat payment for a WxPayEntity
 * or Alipay for a String. Alipay results come back through payResultHandler, which opens
 * WXPayEntryActivity with a success flag and closes this screen.
 */
package com.valrizo.rider.ui.account.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import com.valrizo.paylib.AuthUtil
import com.valrizo.paylib.PayPopupWindow
import com.valrizo.paylib.PayResult
import com.valrizo.paylib.PayType
import com.valrizo.paylib.WxLogin
import com.valrizo.rider.BR
import com.valrizo.rider.R
import com.valrizo.rider.base.ViewConfig
import com.valrizo.rider.data.entity.WxPayEntity
import com.valrizo.rider.databinding.ActivityMarginBinding
import com.valrizo.rider.ui.account.viewmodel.MarginViewModel
import com.valrizo.rider.widget.DialogUtil
import com.valrizo.rider.wxapi.WXPayEntryActivity
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import kotlin.jvm.internal.Ref

@AndroidEntryPoint
class MarginActivity : Hilt_MarginActivity<MarginViewModel, ActivityMarginBinding>(), PayPopupWindow.ChoosePayTypeListener {

    /**
     * Created in initViews and set to null in onDestroy, so the ?. call in onPayClick does nothing
     * after destroy.
     */
    private var payPopup: PayPopupWindow? = null

    /**
     * The amount requested is 100 minus the current EarnestBalance, so a balance of 30 pays 70.
     * The !! throws if the rider has not loaded yet.
     */
    override fun choose(payType: PayType) {
        // The callback may receive a WxPayEntity or a String; any other value is ignored.
        viewModel.payMargin(
            payType.type,
            100.toBigDecimal().subtract(BigDecimal(viewModel.rider.value!!.EarnestBalance.toString())).toString()
        ) {
            if (it is WxPayEntity) {
                // No result of this WeChat call is handled in this activity.
                WxLogin.pay(
                    it.appId,
                    it.partnerId,
                    it.prepayId,
                    it.nonceStr,
                    it.timeStamp,
                    it.paySign
                )
            } else if (it is String) {
                // The 100 here must match the msg.what that payResultHandler checks, or the result
                // message is dropped.
                AuthUtil.payAli(this@MarginActivity, it, 100, payResultHandler)
            }
        }
    }

    override fun layoutConfig(): ViewConfig {
        val config = ViewConfig(R.layout.activity_margin)
        config.setViewModelVariableId(BR.viewModel)
        // The layout's click bindings call into this MarginActions instance.
        config.addBindingParam(BR.click, MarginActions())
        return config
    }

    override fun initViews() {
        binding.toolbar.titleText.text = "我的保证金"
        // ref starts at 0, so on the first tap the elapsed time equals the current epoch millis,
        // far above 1500, and the screen closes.
        val ref = Ref.LongRef()
        ref.element = 0L
        binding.toolbar.backIcon.setOnClickListener(MarginBackClickListener(ref, this))
        payPopup = PayPopupWindow(this)
        payPopup?.setChoosePayTypeListener(this)
        // WeChat is set up here, before any choose call can reach WxLogin.pay.
        WxLogin.initWx(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        payPopup = null
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes EarnestBalance after the rider returns from payment
        // or another screen.
        viewModel.loadRider()
    }

    private val payResultHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                100 -> {
                    // msg.obj must be a Map<String, String>; any other object makes this cast
                    // throw.
                    val result = msg.obj as Map<String, String>
                    val payResult = PayResult(result)
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals("9000", payResult.resultStatus)) {
                        // Success and failure differ only in the boolean "result" extra; both
                        // branches close this screen.
                        val intent = Intent(this@MarginActivity, WXPayEntryActivity::class.java)
                        intent.putExtra("result", true)
                        startActivity(intent)
                        finish()
                    } else {
                        val intent = Intent(this@MarginActivity, WXPayEntryActivity::class.java)
                        intent.putExtra("result", false)
                        startActivity(intent)
                        finish()
                    }
                }
            }
        }
    }

    inner class MarginActions() {

        fun onPayClick() {
            // A balance of 100 or more shows a toast instead; for example, 100 toasts and 99.5
            // opens the popup. The rider must already be loaded.
            if (viewModel.rider.value!!.EarnestBalance < 100) {
                payPopup?.show()
            } else {
                showToast("您不需要缴纳保证金")
            }
        }

        fun onRefundClick() {
            if (viewModel.rider.value!!.EarnestBalance > 0) {
                DialogUtil.submit(this@MarginActivity, "提示", "您确定将保证金退款到余额吗？", this@MarginActivity, {
                    // On success the refund text is set to "0.0" directly rather than waiting for
                    // the next loadRider.
                    viewModel.refundMargin { binding.refund.text = "0.0" }
                })
            } else {
                showToast("您现在没有保证金")
            }
        }

    }

}
