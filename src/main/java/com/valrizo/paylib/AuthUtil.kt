/*
 * Starts Alipay authorization or payment without blocking the caller. Each function runs the SDK
 * call on a new thread. It then posts the returned result to the given Handler under the caller's
 * what code, where it can be wrapped in PayResult.
 */
package com.valrizo.paylib

import android.app.Activity
import android.os.Handler
import android.os.Message
import com.alipay.sdk.app.AuthTask
import com.alipay.sdk.app.PayTask

object AuthUtil {
    // 用户授权
    fun aliAuth(activity: Activity, authInfo: String, what: Int, handler: Handler) {
        // authV2 returns only after the user finishes the Alipay flow, so it runs on a background
        // thread rather than the caller's thread.
        val authRunnable = Runnable {
            // 构造AuthTask 对象
            val authTask = AuthTask(activity)
            // 调用授权接口，获取授权结果
            val result = authTask.authV2(authInfo, true)

            // The Message is built on the worker thread but handled on the Handler's thread, so
            // that thread can read msg.obj and update UI.
            val msg = Message()
            msg.what = what
            msg.obj = result
            handler.sendMessage(msg)
        }
        // 异步调用
        val authThread = Thread(authRunnable)
        authThread.start()

    }

    // 调起支付宝
    fun payAli(activity: Activity, orderInfo: String, what: Int, handler: Handler) {
        // Same flow as aliAuth, but with payV2 and the order string.
        val payRunnable = Runnable {
            // 构造PayTask 对象
            val alipay = PayTask(activity)
            // 调用支付接口，获取支付结果
            val result = alipay.payV2(orderInfo, true)

            val msg = Message()
            msg.what = what
            msg.obj = result
            handler.sendMessage(msg)
        }
        // 异步调用
        val payThread = Thread(payRunnable)
        payThread.start()
    }
}
