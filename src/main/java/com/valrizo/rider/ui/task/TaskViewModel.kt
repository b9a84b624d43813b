/*
 * Fetches the rider's profile as soon as the view model is created, saves it through the DAO and
 * publishes it on rider. Fetches one page of orders for a location and list type and publishes it
 * on orders. Submits a grab-order request for one order number. Every network call goes through
 * launchFlow: the request runs in block, and its result goes to the ok callback. The two LiveData
 * fields are the only state the screen observes, and each is written only from its own loader.
 */
package com.valrizo.rider.ui.task

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valrizo.rider.api.ApiService
import com.valrizo.rider.base.BaseViewModel
import com.valrizo.rider.data.entity.RiderEntity
import com.valrizo.rider.data.entity.RiderOrderEntity
import com.valrizo.rider.data.room.dao.RiderDao
import com.valrizo.rider.net.RequestUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TaskViewModel @Inject constructor(
    val apiService: ApiService,
    val riderDao: RiderDao
) : BaseViewModel() {

    /**
     * Written only when loadRider gets a non-null entity, so after a failed or empty fetch the
     * last rider stays on screen.
     */
    private val riderMutable = MutableLiveData<RiderEntity>()
    val rider: LiveData<RiderEntity> = riderMutable

    /**
     * Each loadOrders call replaces the whole list instead of appending to it, so a caller that
     * pages must merge the pages itself.
     */
    private val ordersMutable = MutableLiveData<List<RiderOrderEntity>>()
    val orders: LiveData<List<RiderOrderEntity>> = ordersMutable

    /**
     * The rider request starts during construction, before any observer is attached.
     */
    init {
        loadRider()
    }

    fun loadRider() {
        launchFlow(
            block = { apiService.getRiderInfo() },
            ok = object : Function1<RiderEntity?, Unit> {
                override fun invoke(entity: RiderEntity?) {
                    // A null entity is dropped here, so neither the DAO nor rider changes.
                    if (entity != null) {
                        // The DAO write goes through launchSafely, while rider is set directly on
                        // the following statement.
                        launchSafely {
                            riderDao.update(entity)
                        }
                        riderMutable.value = entity
                    }
                }
            }
        )
    }

    /**
     * Builds {"Data": {ListType, Longitude, Latitude}, "Page": {PageIndex: pageNumber, PageSize:
     * 10}}, so every page holds at most 10 orders. Latitude comes before longitude in this
     * signature, the reverse of submitOrder.
     */
    fun loadOrders(latitude: Double, longitude: Double, listType: Int, pageNumber: Int) {
        launchFlow(
            block = {
                val body = RequestUtil.toRequestBody(
                    hashMapOf(
                        "Data" to hashMapOf(
                            "ListType" to listType,
                            "Longitude" to longitude,
                            "Latitude" to latitude
                        ),
                        "Page" to hashMapOf("PageIndex" to pageNumber, "PageSize" to 10)
                    )
                )
                apiService.getRiderOrderList(body)
            },
            ok = object : Function1<List<RiderOrderEntity>?, Unit> {
                override fun invoke(list: List<RiderOrderEntity>?) {
                    // A null result is published as null, not as an empty list.
                    ordersMutable.value = list
                }
            }
        )
    }

    /**
     * The body has only "Data", with no "Page" block, and showLoading is set here. The caller's
     * lambda receives a Void?, so a grab response carries no data.
     */
    fun submitOrder(longitude: Double, latitude: Double, orderNo: String, ok: (Void?) -> Unit) {
        launchFlow(
            block = {
                val body = RequestUtil.toRequestBody(
                    hashMapOf(
                        "Data" to hashMapOf(
                            "Longitude" to longitude,
                            "Latitude" to latitude,
                            "OrderNo" to orderNo
                        )
                    )
                )
                apiService.grabOrder(body)
            },
            ok = VoidCallback(ok),
            showLoading = true
        )
    }

    /**
     * Adapts the caller's lambda to the Function1 that ok takes and passes the result
     * through unchanged.
     */
    private class VoidCallback(private val ok: (Void?) -> Unit) : Function1<Void?, Unit> {
        override fun invoke(result: Void?) {
            ok(result)
        }
    }

}
