/*
 * Holds one withdrawal or receipt record; init maps two integer codes to its payee-code type and
 * trade type.
 */
package com.valrizo.rider.data.entity

import com.valrizo.rider.enums.PayeeCodeType
import com.valrizo.rider.enums.TradeType

// 提现收账详情
data class TradeEntity(
    val Account: String,
    val AccountName: String,
    val AccountType: Int,
    val Amount: String,
    val BalanceType: Int,
    val BalanceTypeName: String,
    val SourceOrderNo: String,
    val TradeTime: String,
    val WithDrawStatus: String

) {
    //收款码类型
    var payeeCodeType: PayeeCodeType? = null
    //收账类型
    var tradeType: TradeType? = null

    /**
     * Until this is called both fields stay null; as body properties, equals and copy ignore them.
     */
    fun init(payeeType: Int, type: Int) {
        this.payeeCodeType = PayeeCodeType.fromType(payeeType)
        this.tradeType = TradeType.fromType(type)
    }
}
