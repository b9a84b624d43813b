/*
 * Holds the rider read from the local database and the emergency contact name and phone edited on
 * the contact screen. It sends that contact to the server through apiService, then writes the same
 * values into the held rider and saves it back with riderDao.update.
 */
package com.valrizo.rider.ui.personal

import androidx.lifecycle.MutableLiveData
import com.valrizo.rider.api.ApiService
import com.valrizo.rider.base.BaseViewModel
import com.valrizo.rider.data.entity.RiderEntity
import com.valrizo.rider.data.room.dao.RiderDao
import com.valrizo.rider.net.RequestUtil
import com.valrizo.rider.util.CacheManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ContactViewModel @Inject constructor( // 关键字 . 根据类型，自动注入对象
    private val apiService: ApiService
) : BaseViewModel() {
    @Inject
    lateinit var riderDao: RiderDao

    // region 变量

    val riderLiveData = MutableLiveData<RiderEntity>()

    val contactNameLiveData = MutableLiveData("")
    val contactPhoneLiveData = MutableLiveData("")

    // endregion

    // region 初始

    /**
     * Called by the activity, not from init: riderDao is member-injected only after the
     * constructor returns.
     */
    fun loadRider() {
        launchSafely {
            riderLiveData.postValue(riderDao.getRiderByToken(CacheManager.instance.getToken()))
        }
    }

    // endregion

    // region actions

    fun saveRider(ok:(Void?) -> Unit) {
        // The map is built from the LiveData values at call time, so it carries whatever the
        // fields hold when submit passes validation.
        val param = hashMapOf(
            "ContactName" to contactNameLiveData.value,
            "ContactPhone" to contactPhoneLiveData.value
        )
        launchFlow({
            val body = RequestUtil.toRequestBody(param)
            (apiService.setEMEContact(body))
        }, {
            // If loadRider has not yet delivered a rider, the local update is skipped, but ok
            // still runs.
            riderLiveData.value?.let {
                it.EMEContactName = contactNameLiveData.value.toString()
                it.EMEContactPhone = contactPhoneLiveData.value.toString()
                // The database write runs in its own launchSafely block, so ok is called without
                // waiting for the update to finish.
                launchSafely {
                    riderDao.update(it)
                }
            }
            ok(it)
        })
    }

    // endregion
}
