package com.valrizo.rider.wxapi

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.valrizo.paylib.WxData
import com.valrizo.paylib.WxLogin

/**
 * 支付结果页。类名和包名由微信 SDK 规定：微信支付完成后打开本页并把结果交给 onResp；
 * 支付宝支付后 MarginActivity 也打开本页，并用 Boolean extra "result" 传入是否支付成功。
 */
class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI
    private lateinit var resultText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resultText = TextView(this).apply {
            gravity = Gravity.CENTER
            textSize = 18f
        }
        setContentView(resultText)
        // WxLogin.context is set only by initWx, which also creates WxLogin.api; without it the
        // API is created here just to read WeChat's reply.
        api = if (WxLogin.context != null) {
            WxLogin.api
        } else {
            WXAPIFactory.createWXAPI(this, WxData.WEIXIN_APP_ID)
        }
        handlePayIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handlePayIntent(intent)
    }

    private fun handlePayIntent(intent: Intent) {
        if (intent.hasExtra("result")) {
            // 支付宝：结果由 MarginActivity 传入
            showResult(if (intent.getBooleanExtra("result", false)) "支付成功" else "支付失败")
        } else {
            // 微信：由 SDK 解析并回调 onReq / onResp
            api.handleIntent(intent, this)
        }
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        // Only pay replies are shown; other error codes leave the page as it is.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> showResult("支付成功")
                BaseResp.ErrCode.ERR_COMM -> showResult("支付失败")
                BaseResp.ErrCode.ERR_USER_CANCEL -> showResult("支付已取消")
            }
        }
    }

    private fun showResult(text: String) {
        resultText.text = text
    }
}
