/*
 * Loads the locally stored rider that matches the cached token as soon as the view model is
 * created, and exposes it read-only as riderLiveData. The lookup runs inside launchSafely, and the
 * result is published with postValue, which can be called off the main thread.
 */
package com.valrizo.rider.ui.personal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valrizo.rider.api.ApiService
import com.valrizo.rider.base.BaseViewModel
import com.valrizo.rider.data.entity.RiderEntity
import com.valrizo.rider.data.room.dao.RiderDao
import com.valrizo.rider.util.CacheManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ScoreViewModel @Inject constructor(
    private val apiService: ApiService,
    val riderDao: RiderDao
) : BaseViewModel() {

    private val _riderLiveData = MutableLiveData<RiderEntity>()

    val riderLiveData: LiveData<RiderEntity>
        get() = _riderLiveData

    init {
        loadRider()
    }

    fun loadRider() {
        launchSafely {
            val rider = riderDao.getRiderByToken(CacheManager.instance.getToken())
            _riderLiveData.postValue(rider)
        }
    }
}
