package com.valrizo.paylib

/**
 * initWx registers WEIXIN_APP_ID, and loginWx sends SCOPE and STATE.
 */
object WxData {
    /**
     * 微信 appid
     * */
    val WEIXIN_APP_ID = "YOUR_WECHAT_APP_ID"

    /**
     * 微信 AppSecret
     * */
    val APP_SECRET = "YOUR_WECHAT_APP_SECRET"

    /**
     * 用于微信登录
     * */
    val SCOPE = "snsapi_userinfo"

    /**
     * 用于微信登录
     * */
    val STATE = "wechat_sdk_demo_test"
}
