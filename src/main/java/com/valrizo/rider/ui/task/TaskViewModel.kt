package com.valrizo.rider.ui.task

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valrizo.rider.base.BaseViewModel
import com.valrizo.rider.data.entity.RiderEntity
import com.valrizo.rider.data.entity.RiderOrderEntity
import com.valrizo.rider.data.room.dao.RiderDao
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.ApiService
import unnamed.JsonBodyHelper

/**
 * Rider details are fetched once on creation; callers can call loadRider again to refresh them.
 */
@HiltViewModel
class TaskViewModel @Inject constructor(
    val apiService: ApiService,
    val riderDao: RiderDao
) : BaseViewModel() {

    private val riderMutable = MutableLiveData<RiderEntity>()
    val rider: LiveData<RiderEntity> = riderMutable

    private val ordersMutable = MutableLiveData<List<RiderOrderEntity>>()
    val orders: LiveData<List<RiderOrderEntity>> = ordersMutable

    init {
        loadRider()
    }

    fun loadRider() {
        launch(
            request = { apiService.getRider() },
            onSuccess = object : Function1<RiderEntity?, Unit> {
                override fun invoke(entity: RiderEntity?) {
                    // A null response leaves both the stored rider row and the rider LiveData
                    // unchanged.
                    if (entity != null) {
                        // The stored row is written inside its own launchSafely block, and rider
                        // is set right after that call.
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
     * Each request asks for PageSize 10, and pageNumber is sent unchanged as PageIndex.
     */
    fun loadOrders(latitude: Double, longitude: Double, listType: Int, pageNumber: Int) {
        launch(
            request = {
                val body = JsonBodyHelper.toBody(
                    hashMapOf(
                        "Data" to hashMapOf(
                            "ListType" to listType,
                            "Longitude" to longitude,
                            "Latitude" to latitude
                        ),
                        "Page" to hashMapOf("PageIndex" to pageNumber, "PageSize" to 10)
                    )
                )
                apiService.getOrders(body)
            },
            onSuccess = object : Function1<List<RiderOrderEntity>?, Unit> {
                override fun invoke(list: List<RiderOrderEntity>?) {
                    // A null response sets orders to null, so observers must handle null as well
                    // as an empty list.
                    ordersMutable.value = list
                }
            }
        )
    }

    /**
     * Longitude comes before latitude here, the reverse of loadOrders, so check the argument order
     * at call sites.
     */
    fun submitOrder(longitude: Double, latitude: Double, orderNo: String, ok: (Void?) -> Unit) {
        launch(
            request = {
                val body = JsonBodyHelper.toBody(
                    hashMapOf(
                        "Data" to hashMapOf(
                            "Longitude" to longitude,
                            "Latitude" to latitude,
                            "OrderNo" to orderNo
                        )
                    )
                )
                apiService.submitOrder(body)
            },
            onSuccess = VoidCallback(ok),
            isShowDialog = true
        )
    }

    /**
     * Adapts the caller's lambda to the Function1 that onSuccess takes and passes the result
     * through unchanged.
     */
    private class VoidCallback(private val ok: (Void?) -> Unit) : Function1<Void?, Unit> {
        override fun invoke(result: Void?) {
            ok(result)
        }
    }

}
