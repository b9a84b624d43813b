package com.valrizo.rider.ui.personal

import androidx.lifecycle.MutableLiveData
import com.valrizo.rider.base.BaseViewModel
import com.valrizo.rider.data.entity.RiderEntity
import com.valrizo.rider.data.room.dao.RiderDao
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.AccountManager
import unnamed.ApiService
import unnamed.MediaType
import unnamed.RequestBody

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

    init {
        // Loads the stored rider at creation so the activity's observer can fill the name and
        // phone fields.
        loadRider()
    }

    fun loadRider() {
        launchSafely {
            riderLiveData.postValue(riderDao.getRiderByToken(AccountManager.instance.token()))
        }
    }

    // endregion

    // region actions

    fun saveRider(ok:(Void?) -> Unit) {
        val param = hashMapOf(
            "ContactName" to contactNameLiveData.value,
            "ContactPhone" to contactPhoneLiveData.value
        )
        // The second lambda runs only after the submit request succeeds, so the stored rider never
        // changes on failure.
        launchFlow({
            val body = RequestBody.create(Gson().toJson(param), MediaType.parse("application/json"))
            (apiService.submitContact(body))
        }, {
            // If no rider was loaded, the server is still updated and ok still runs, but nothing
            // is written locally.
            riderLiveData.value?.let {
                it.emeContactName = contactNameLiveData.value.toString()
                it.emeContactPhone = contactPhoneLiveData.value.toString()
                launchSafely {
                    riderDao.update(it)
                }
            }
            ok(it)
        })
    }

    // endregion
}
