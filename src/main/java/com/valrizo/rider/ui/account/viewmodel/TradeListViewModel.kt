/*
 * Loads one page of trade records for a given page index and publishes the list through trades.
 */
package com.valrizo.rider.ui.account.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valrizo.rider.base.BaseViewModel
import com.valrizo.rider.data.entity.TradeEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.valrizo.rider.api.ApiService
import com.valrizo.rider.net.RequestUtil

@HiltViewModel
class TradeListViewModel @Inject constructor(
    val apiService: ApiService
) : BaseViewModel() {

    val trades = MutableLiveData<List<TradeEntity>>()

    /**
     * The request nests PageIndex, as the given Int, and PageSize, as the string "10", under Page.
     * Each success replaces trades with that page alone rather than appending to it.
     */
    fun loadTrades(page: Int) {
        launchFlow(
            block = {
                val params = hashMapOf(
                    "Page" to hashMapOf(
                        "PageSize" to "10",
                        "PageIndex" to page
                    )
                )
                apiService.getTradeList(RequestUtil.toRequestBody(params))
            },
            ok = {
                trades.value = it
            }
        )
    }

}
