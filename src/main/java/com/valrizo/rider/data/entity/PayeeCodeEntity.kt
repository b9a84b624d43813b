/*
 * A rider's payee account, made Parcelable via @Parcelize.
 */
package com.valrizo.rider.data.entity

import android.os.Parcelable
import com.valrizo.rider.enums.PayeeCodeType
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PayeeCodeEntity(

    var Id: String?,
    val Account: String,
    val AccountType: Int,
    val PayeeCode: String,
    val RiderName: String,

) : Parcelable{

    /**
     * Returns the display text PayeeCodeType gives for AccountType.
     */
    fun getType():String{
        return PayeeCodeType.fromType(AccountType).text
    }

}
