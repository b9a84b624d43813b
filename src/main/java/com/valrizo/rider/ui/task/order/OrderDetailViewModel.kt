package com.valrizo.rider.ui.task.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valrizo.rider.base.BaseViewModel
import com.valrizo.rider.data.entity.OrderDetailEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.ApiService
import unnamed.RequestBodyFactory

@HiltViewModel
class OrderDetailViewModel @Inject constructor(val apiService: ApiService) : BaseViewModel() {
    private val entityData = MutableLiveData<OrderDetailEntity>()
    val entity: LiveData<OrderDetailEntity>
        get() = entityData

    fun loadOrderDetail(orderNo: String) {
        // The server expects the order number nested under a "Data" object as "ParentOrderNo".
        val request = hashMapOf("Data" to hashMapOf("ParentOrderNo" to orderNo))
        launchFlow(
            request = { apiService.getOrderDetail(RequestBodyFactory.Companion.create(request)) },
            success = { entity ->
                entity?.init(entity.status)
                entityData.value = entity
            },
            showProgress = true
        )
    }

    /**
     * Without a loaded detail, no request is sent and ok is never called.
     */
    fun confirmOrder(ok: (Void?) -> Unit) {
        if (entityData.value != null) {
            val request = hashMapOf(
                "Data" to hashMapOf(
                    "ParentOrderNo" to entityData.value?.parentOrderNo
                )
            )
            launchFlow(
                request = { apiService.confirmOrder(RequestBodyFactory.Companion.create(request)) },
                success = { ok(it) },
                showProgress = true
            )
        }
    }

    fun fetchOrderStatus(ok: (Any?) -> Unit) {
        if (entityData.value != null) {
            val request = hashMapOf(
                "Data" to hashMapOf(
                    "ParentOrderNo" to entityData.value?.parentOrderNo,
                    "IsDebug" to false
                )
            )
            launchFlow(
                request = {
                    if (entityData.value?.orderType == 1) apiService.fetchTypeOneOrderStatus(RequestBodyFactory.Companion.create(request))
                    else apiService.fetchOrderStatus(RequestBodyFactory.Companion.create(request))
                },
                success = { ok(it) },
                showProgress = true
            )
        }
    }

    /**
     * The dialog is dismissed on success, failure, and when no detail is loaded, so it never stays
     * open.
     */
    fun reportLocation(longitude: Double, latitude: Double, ok: (Void?) -> Unit) {
        if (entityData.value != null) {
            val request = hashMapOf(
                "Data" to hashMapOf(
                    "ParentOrderNo" to entityData.value?.parentOrderNo,
                    "Longitude" to longitude,
                    "Latitude" to latitude,
                    "IsDebug" to false
                )
            )
            launchFlow(
                request = { apiService.reportLocation(RequestBodyFactory.Companion.create(request)) },
                success = {
                    events.dismissDialog().call()
                    ok(it)
                },
                failure = {
                    events.dismissDialog().call()
                }
            )
        } else {
            events.dismissDialog().call()
        }
    }
}
