/*
 * Builds the paged statistics request for a date range and publishes the decoded result in
 * statistics for the fragment to observe.
 */
package com.valrizo.rider.ui.statistical

import androidx.lifecycle.MutableLiveData
import com.valrizo.rider.api.ApiService
import com.valrizo.rider.base.BaseViewModel
import com.valrizo.rider.data.entity.StatisticsEntity
import com.valrizo.rider.net.RequestUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class StatisticalViewModel @Inject constructor(val apiService: ApiService) : BaseViewModel() {

    val statistics: MutableLiveData<StatisticsEntity> = MutableLiveData()

    /**
     * start and end are sent unchanged as FromDate and ToDate, and page is sent as PageIndex.
     */
    fun fetchStatistics(page: Int, start: String, end: String, error: (String) -> Unit) {
        // Request body: date range plus paging info
        val map = HashMap<String, Any>().apply {
            put("Data", HashMap<String, Any>().apply {
                put("FromDate", start)
                put("ToDate", end)
            })

            put("Page", HashMap<String, Any>().apply {
                // Page size is fixed at ten rows and sent as a string, while PageIndex stays a
                // number.
                put("PageSize", "10")
                put("PageIndex", page)
            })
        }

        // Success replaces statistics' value; on failure the message goes to error.
        launchFlow({ apiService.getStatisticsList(RequestUtil.toRequestBody(map)) }, {
            statistics.value = it
        }, error)
    }
}
