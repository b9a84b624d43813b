/*
 * Wraps the key-value map returned by the Alipay SDK, copying the resultStatus, result and memo
 * entries into read-only properties. Other keys are ignored, and a missing key leaves its property
 * null.
 */
package com.valrizo.paylib

import android.text.TextUtils

class PayResult(rawResult: Map<String, String>) {
    /**
     * 获取支付状态
     */
    var resultStatus    //返回code
            : String? = null
        private set

    /**
     * 获取提示信息
     */
    var memo    //提示消息
            : String? = null
        private set

    /**
     * 获取支付宝返回结果
     */
    var result: String? = null
        private set

    init {
        // Keys must match exactly, including case.
        for (key in rawResult.keys) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult[key]
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult[key]
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult[key]
            }
        }
    }

    /**
     * A null field prints as the text null inside its braces.
     */
    override fun toString(): String {
        return "resultStatus={" + resultStatus + "};memo={" + memo
                .toString() + "};result={" + result + "}"
    }
}
