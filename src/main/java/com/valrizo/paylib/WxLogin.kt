/*
 * Holds one shared WeChat API instance for login, payment and image sharing. initWx must run
 * first: it stores the context, creates the api for WxData's app id and registers the app. loginWx
 * and pay check that init happened and that WeChat is installed before sending a request.
 * sendReq's return value is ignored, and any reply comes back through the SDK rather than from
 * these functions.
 */
package com.valrizo.paylib

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import android.widget.Toast
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WxLogin {
    /**
     * This stays null until initWx runs, and it serves as the init flag because the lateinit api
     * cannot be tested for null.
     */
    var context: Context? = null
    lateinit var api: IWXAPI


    fun initWx(context: Context) {
        this.context = context
        //初始化 IWXAPI
        api = WXAPIFactory.createWXAPI(context, WxData.WEIXIN_APP_ID, true)
        //把应用注册到微信
        api.registerApp(WxData.WEIXIN_APP_ID)
    }

    fun loginWx() {
        //如果没有就说明你没有初始化,请在Application中做初始化动作,请调用 initWx(context)方法

        if (context == null) {
            // This check comes before api is read, since reading the lateinit api before initWx
            // throws.
            Log.e("TAG", "loginWx: 你没有初始化,请在Application中做初始化动作,请调用 initWx(context)方法")
            return
        }

        // If WeChat is not installed, a short toast is shown and nothing is sent.
        if (!api.isWXAppInstalled) {
            Toast.makeText(context, "您还未安装微信客户端", Toast.LENGTH_SHORT).show()
            return
        }
        // scope and state come from WxData, and the state value travels with the request so a
        // reply can be matched to it.
        val req = SendAuth.Req()
        req.scope = WxData.SCOPE
        req.state = WxData.STATE
        api.sendReq(req)
    }



    /**
     * This uses the same guards as loginWx. No result is returned here.
     */
    fun pay(
        appId: String,
        partnerId: String,
        prepayId: String,
        nonceStr: String,
        timeStamp: String,
        sign: String,
        extra: String? = null,
    ) {
        if (context == null) {
            Log.e("TAG", "loginWx: 你没有初始化,请在Application中做初始化动作,请调用 initWx(context)方法")
            return
        }

        if (!api.isWXAppInstalled) {
            Toast.makeText(context, "您还未安装微信客户端", Toast.LENGTH_SHORT).show()
            return
        }
        val request = PayReq()
        request.appId = appId
        request.partnerId = partnerId
        request.prepayId = prepayId
        // packageValue is fixed to this constant, while every other field comes from the caller
        // unchanged. extra may be null.
        request.packageValue = "Sign=WXPay"
        request.nonceStr = nonceStr
        request.timeStamp = timeStamp
        request.sign = sign
        request.extData = extra

        api.sendReq(request)

    }


    /**
     * Unlike loginWx and pay, this has no init or install check, so initWx must have run or
     * reading api throws.
     */
    fun share(bmp: Bitmap) {
        //初始化 IWXMsg.WXImageObject 对象
        val imgObj = WXImageObject(bmp)
        //初始化 WXMediaMessage 对象


        val msg = WXMediaMessage()
        msg.mediaObject = imgObj
        //构造一个Req

        val req = SendMessageToWX.Req()
        req.message = msg
        // WXSceneSession sends the image to a chat session.
        req.scene = SendMessageToWX.Req.WXSceneSession

        api.sendReq(req)

    }

}
