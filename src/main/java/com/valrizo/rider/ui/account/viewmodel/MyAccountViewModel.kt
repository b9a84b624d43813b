/*
 * When the view model is created, reads from Room the rider whose token matches the cached token
 * and exposes it, possibly null, through riderState.
 */
package com.valrizo.rider.ui.account.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valrizo.rider.base.BaseViewModel
import com.valrizo.rider.data.entity.RiderEntity
import com.valrizo.rider.data.room.dao.RiderDao
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.valrizo.rider.util.CacheManager

@HiltViewModel
class MyAccountViewModel @Inject constructor(
    val riderDao: RiderDao
) : BaseViewModel() {
    val riderState = MutableLiveData<RiderEntity?>()

    init {
        loadRider()
    }

    fun loadRider() {
        launchSafely {
            riderState.postValue(riderDao.getRiderByToken(CacheManager.instance.getToken()))
        }
    }
}
