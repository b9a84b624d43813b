package com.valrizo.rider.net

/**
 * Reply tags the app tells apart locally.
 */
enum class ResCode(val code: Int, val message: String) {
    OK(1, "成功"),
    NETWORK_ERROR(-1, "网络连接失败，请检查网络")
}
