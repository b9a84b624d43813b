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
import unnamed.ApiService
import unnamed.RequestBodyFactory

@HiltViewModel
class MarginViewModel @Inject constructor(
    val riderDao: RiderDao,
    val apiService: ApiService
) : BaseViewModel() {
    private val riderState = MutableLiveData<RiderEntity>()
    val rider: LiveData<RiderEntity> = riderState

    /**
     * The dialog is dismissed only after the second, channel-specific request finishes.
     */
    fun payMargin(payType: Int, amount: String, ok: (Any?) -> Unit) {
        events.showDialog.call()
        // Create the margin order first, then request the payment data for the chosen channel
        launchSafely({
            val map = hashMapOf(
                "Data" to hashMapOf(
                    "Platform" to 1,
                    "PayChannelType" to payType,
                    "Amount" to amount,
                    "Remark" to "创建保证金订单"
                )
            )

            apiService.createMarginOrder(
                Gson().toJson(map).toRequestBody("application/json;charset=utf-8".toMediaType())
            )
        }, { entity ->
            when (PayType.fromCode(payType)) {
                PayType.ALI -> {
                    launchSafely({
                        val map = hashMapOf(
                            "Data" to hashMapOf(
                                "GoodsName" to "示例骑手端-保证金充值",
                                "GoodsType" to "0",
                                "OrderNo" to entity!!.orderNo,
                                "Amount" to entity.amount,
                                "Subject" to "保证金",
                                "IsDebug" to (BuildConfig.BUILD_TYPE == "debug")
                            )
                        )

                        apiService.aliPay(RequestBodyFactory.create(map))
                    }, success = {
                        events.dismissDialog.call()
                        ok(it)
                    }, error = {
                        events.dismissDialog.call()
                    })
                }
                PayType.WE_CHAT -> {
                    launchSafely({
                        val map = hashMapOf(
                            "Data" to hashMapOf(
                                "Body" to "示例骑手端-保证金充值",
                                "OrderNo" to entity!!.orderNo,
                                "Amount" to entity.amount,
                                "IsDebug" to (BuildConfig.BUILD_TYPE == "debug")
                            )
                        )

                        apiService.wxPay(RequestBodyFactory.create(map))
                    }, success = {
                        events.dismissDialog.call()
                        ok(it)
                    }, error = {
                        events.dismissDialog.call()
                    })
                }
            }

        })
    }

    fun loadRider() {
        launchSafely({
            apiService.getRiderInfo()
        }, success = {
            riderState.value = it
        })
    }

    fun refundMargin(ok: (Any?) -> Unit) {
        launchSafely({
            // Refunds the cached earnest balance, which is null until loadRider has succeeded.
            val map = hashMapOf(
                "Data" to hashMapOf(
                    "RefundAmount" to rider.value?.earnestBalance,
                    "PlatformType" to 1
                )
            )

            apiService.refundMargin(RequestBodyFactory.create(map))
        }, success = {
            rider.value?.earnestBalance = 0.0
            launchTask {
                // Saves the change to Room so readers of riderDao see the zero balance.
                riderDao.update(rider.value!!)
            }

            ok(it)
        })
    }
}
