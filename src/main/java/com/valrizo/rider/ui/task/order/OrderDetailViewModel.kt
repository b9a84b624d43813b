/*
 * Holds the detail of one rider order and sends that order's actions to the server.
 * loadOrderDetail fetches the detail by parent order number and publishes it through entity.
 * cancelOrder, pickUp and reportLocation each read ParentOrderNo from that loaded detail, so they
 * send nothing until a load has succeeded. Every request nests its fields in a "Data" map and runs
 * through launchFlow, whose ok callback passes the server reply on to the caller.
 */
package com.valrizo.rider.ui.task.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valrizo.rider.api.ApiService
import com.valrizo.rider.base.BaseViewModel
import com.valrizo.rider.data.Res
import com.valrizo.rider.data.entity.OrderDetailEntity
import com.valrizo.rider.net.RequestUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OrderDetailViewModel @Inject constructor(val apiService: ApiService) : BaseViewModel() {
    /**
     * Only this class writes the detail; views observe the read-only entity.
     */
    private val entityData = MutableLiveData<OrderDetailEntity>()
    val entity: LiveData<OrderDetailEntity>
        get() = entityData

    fun loadOrderDetail(orderNo: String) {
        // The body is {"Data": {"ParentOrderNo": orderNo}}, the same nesting the order actions
        // use.
        val request = hashMapOf("Data" to hashMapOf("ParentOrderNo" to orderNo))
        // init runs with the entity's own Status before the value is set, so observers never see
        // it un-initialised; a null reply is published as null.
        launchFlow(
            block = { apiService.getRiderOrderDetail(RequestUtil.toRequestBody(request)) },
            ok = { entity ->
                entity?.init(entity.Status)
                entityData.value = entity
            },
            showLoading = true
        )
    }

    fun cancelOrder(ok: (Void?) -> Unit) {
        // With no detail loaded the call is dropped and ok is never invoked.
        if (entityData.value != null) {
            val request = hashMapOf(
                "Data" to hashMapOf(
                    "ParentOrderNo" to entityData.value?.ParentOrderNo
                )
            )
            launchFlow(
                block = { apiService.cancelRiderOrder(RequestUtil.toRequestBody(request)) },
                ok = { ok(it) },
                showLoading = true
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun pickUp(ok: (Any?) -> Unit) {
        if (entityData.value != null) {
            // IsDebug is always sent as false, here and in reportLocation.
            val request = hashMapOf(
                "Data" to hashMapOf(
                    "ParentOrderNo" to entityData.value?.ParentOrderNo,
                    "IsDebug" to false
                )
            )
            // OrderType 1 goes to openCabinet; any other type, or a null one, goes to pickUpGoods.
            launchFlow(
                block = {
                    // Both replies go on as Res<Any>; ok tells the door-number list from any other
                    // reply.
                    if (entityData.value?.OrderType == 1) apiService.openCabinet(RequestUtil.toRequestBody(request)) as Res<Any>
                    else apiService.pickUpGoods(RequestUtil.toRequestBody(request))
                },
                ok = { ok(it) },
                showLoading = true
            )
        }
    }

    fun reportLocation(longitude: Double, latitude: Double, ok: (Void?) -> Unit) {
        if (entityData.value != null) {
            val request = hashMapOf(
                "Data" to hashMapOf(
                    "ParentOrderNo" to entityData.value?.ParentOrderNo,
                    "Longitude" to longitude,
                    "Latitude" to latitude,
                    "IsDebug" to false
                )
            )
            // No showLoading flag is passed, and the loading indicator is dismissed on success, on
            // error and, below, when no order is loaded, so every path clears it; on success it is
            // cleared before ok runs.
            launchFlow(
                block = { apiService.delivery(RequestUtil.toRequestBody(request)) },
                ok = {
                    events.dismissLoadingEvent.call()
                    ok(it)
                },
                error = {
                    events.dismissLoadingEvent.call()
                }
            )
        } else {
            events.dismissLoadingEvent.call()
        }
    }
}
