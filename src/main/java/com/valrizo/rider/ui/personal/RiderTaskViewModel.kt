package com.valrizo.rider.ui.personal

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.valrizo.rider.base.BaseViewModel
import com.valrizo.rider.data.entity.RiderTaskEntity
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.ApiService
import unnamed.ContentType
import unnamed.HttpBody

@HiltViewModel
class RiderTaskViewModel @Inject constructor(val apiService: ApiService) : BaseViewModel() {
    /**
     * Starts false and only the success path sets it true, so a failed load leaves it false.
     */
    val loaded = MutableLiveData(false)
    val taskList = MutableLiveData<List<RiderTaskEntity>>()

    /**
     * Always requests page 1 with 10 items, sent as strings:
     * {"Page":{"PageSize":"10","PageIndex":"1"}}.
     */
    fun loadTaskList() {
        launchSafely(
            block = {
                val map = hashMapOf(
                    "Page" to hashMapOf(
                        "PageSize" to "10",
                        "PageIndex" to "1",
                    )
                )
                val json = Gson().toJson(map)
                val body = HttpBody.create(json, ContentType.parse("application/json"))
                apiService.fetchTaskList(body)
            },
            onSuccess = { list ->
                loaded.value = true
                taskList.value = list
                Log.d("TAG", "getTaskList: ${Gson().toJson(list)}")
            }
        )
    }

    /**
     * Sends {"Data":{"TaskId":id}}; ok is called from the success callback with its Void? result.
     */
    fun submitTask(id: String, ok: (Void?) -> Unit) {
        launchSafely(
            block = {
                val map = hashMapOf(
                    "Data" to hashMapOf(
                        "TaskId" to id,
                    )
                )
                val json = Gson().toJson(map)
                val body = HttpBody.create(json, ContentType.parse("application/json"))
                apiService.submitTaskData(body)
            },
            onSuccess = {
                ok(it)
            }
        )
    }
}
