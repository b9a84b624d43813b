/*
 * Creates a margin order on the server, then requests payment data for that order from the Alipay
 * or WeChat endpoint and hands the response to the caller. loadRider fills rider from the API.
 * refundMargin sends the EarnestBalance held in rider back to the account balance, then zeroes it
 * and saves the rider to Room, so loadRider must have delivered a value first.
 */
package com.valrizo.rider.ui.account.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valrizo.paylib.PayType
import com.valrizo.rider.BuildConfig
import com.valrizo.rider.base.BaseViewModel
import com.valrizo.rider.data.entity.RiderEntity
import com.valrizo.rider.data.room.dao.RiderDao
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import com.valrizo.rider.api.ApiService
import com.valrizo.rider.net.RequestUtil

@HiltViewModel
class MarginViewModel @Inject constructor(
    val riderDao: RiderDao,
    val apiService: ApiService
) : BaseViewModel() {
    private val riderState = MutableLiveData<RiderEntity>()
    val rider: LiveData<RiderEntity> = riderState

    /**
     * payType is sent as PayChannelType and is also mapped through PayType.fromType to choose the
     * second request. Only ALI and WE_CHAT have a branch, so for any other type no payment data is
     * requested and ok is not called.
     */
    fun payMargin(payType: Int, amount: String, ok: (Any?) -> Unit) {
        // Every path below ends with dismissLoadingEvent: either the ok or error callback of the
        // payment request, or the error callback of order creation.
        events.showLoadingEvent.call()
        // Create the margin order first, then request the payment data for the chosen channel
        launchFlow({
            // amount is passed through as the caller's string; the payment step later uses the
            // Amount returned with the order instead.
            val map = hashMapOf(
                "Data" to hashMapOf(
                    "Platform" to 1,
                    "PayChannelType" to payType,
                    "Amount" to amount,
                    "Remark" to "创建保证金订单"
                )
            )

            apiService.createEarnestOrder(
                Gson().toJson(map).toRequestBody("application/json;charset=utf-8".toMediaType())
            )
        }, { entity ->
            when (PayType.fromType(payType)) {
                PayType.ALI -> {
                    launchFlow({
                        // entity!! requires order creation to return a non-null order; IsDebug is
                        // true only when the build type is exactly debug.
                        val map = hashMapOf(
                            "Data" to hashMapOf(
                                "GoodsName" to "示例骑手端-保证金充值",
                                "GoodsType" to "0",
                                "OrderNo" to entity!!.OrderNo,
                                "Amount" to entity.Amount,
                                "Subject" to "保证金",
                                "IsDebug" to (BuildConfig.BUILD_TYPE == "debug")
                            )
                        )

                        apiService.payByAliPay(RequestUtil.toRequestBody(map))
                    }, ok = {
                        events.dismissLoadingEvent.call()
                        ok(it)
                    }, error = {
                        events.dismissLoadingEvent.call()
                    })
                }
                PayType.WE_CHAT -> {
                    launchFlow({
                        val map = hashMapOf(
                            "Data" to hashMapOf(
                                "Body" to "示例骑手端-保证金充值",
                                "OrderNo" to entity!!.OrderNo,
                                "Amount" to entity.Amount,
                                "IsDebug" to (BuildConfig.BUILD_TYPE == "debug")
                            )
                        )

                        apiService.payByWeChatPay(RequestUtil.toRequestBody(map))
                    }, ok = {
                        events.dismissLoadingEvent.call()
                        ok(it)
                    }, error = {
                        events.dismissLoadingEvent.call()
                    })
                }
            }

        }, {
            // Without this the dialog stays open when the order cannot be created.
            events.dismissLoadingEvent.call()
        })
    }

    fun loadRider() {
        launchFlow({
            apiService.getRiderInfo()
        }, ok = {
            riderState.value = it
        })
    }

    fun refundMargin(ok: (Any?) -> Unit) {
        launchFlow({
            // RefundAmount is the whole cached EarnestBalance, or null if rider has no value yet.
            val map = hashMapOf(
                "Data" to hashMapOf(
                    "RefundAmount" to rider.value?.EarnestBalance,
                    "PlatformType" to 1
                )
            )

            apiService.refundMarginToBalance(RequestUtil.toRequestBody(map))
        }, ok = {
            rider.value?.EarnestBalance = 0.0
            launchSafely {
                // Zeroing mutates the object rider already holds, so no new value is emitted; the
                // !! requires rider to be loaded.
                riderDao.update(rider.value!!)
            }

            ok(it)
        })
    }
}
