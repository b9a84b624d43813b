/*
 * Upload categories with codes 20 to 24; unlike the other enums here, it has an empty companion
 * object and no lookup function.
 */
package com.valrizo.rider.enums

enum class UploadFileType(val type: Int, val text: String) {
    AVATAR(20, "头像"),
    ID_CARD(21, "身份证"),
    HEALTH_CERTIFICATE(22, "健康证"),
    PAYEE_CODE_WECHAT(23, "微信收款码"),
    PAYEE_CODE_ALI(24, "支付宝收款码");

    companion object {
    }
}
