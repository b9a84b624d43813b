/*
 * Fetches the first page of rider tasks and accepts a task by id, each through BaseViewModel's
 * launchFlow with a nested map body built by RequestUtil. A successful list load stores the result
 * in taskList and sets loaded to true for observers.
 */
package com.valrizo.rider.ui.personal

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.valrizo.rider.api.ApiService
import com.valrizo.rider.base.BaseViewModel
import com.valrizo.rider.data.entity.RiderTaskEntity
import com.valrizo.rider.net.RequestUtil
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RiderTaskViewModel @Inject constructor(val apiService: ApiService) : BaseViewModel() {
    /**
     * Starts false and turns true only after a successful load; the error path leaves it
     * unchanged.
     */
    val loaded = MutableLiveData(false)
    val taskList = MutableLiveData<List<RiderTaskEntity>>()

    fun loadTaskList() {
        // Requests only page 1 with a page size of 10, both sent as strings under a Page key, so
        // at most the first ten tasks are asked for.
        launchFlow(
            block = {
                val map = hashMapOf(
                    "Page" to hashMapOf(
                        "PageSize" to "10",
                        "PageIndex" to "1",
                    )
                )
                val body = RequestUtil.toRequestBody(map)
                apiService.getRiderTaskList(body)
            },
            ok = { list ->
                loaded.value = true
                taskList.value = list
                Log.d("TAG", "getTaskList: ${Gson().toJson(list)}")
            },
            // A failed load sets the list it had again, so the screen still ends its refresh.
            error = { taskList.value = taskList.value }
        )
    }

    /**
     * Sends the task id under a Data key to receiveTask and passes the result to the caller's ok
     * callback; no error lambda is passed here.
     */
    fun submitTask(id: String, ok: (Void?) -> Unit) {
        launchFlow(
            block = {
                val map = hashMapOf(
                    "Data" to hashMapOf(
                        "TaskId" to id,
                    )
                )
                val body = RequestUtil.toRequestBody(map)
                apiService.receiveTask(body)
            },
            ok = {
                ok(it)
            }
        )
    }
}
