/*
 * Fetches the agreement HTML for a numeric type and publishes it through htmlText, which
 * WebActivity observes.
 */
package com.valrizo.rider.ui.web

import androidx.lifecycle.MutableLiveData
import com.valrizo.rider.api.ApiService
import com.valrizo.rider.base.BaseViewModel
import com.valrizo.rider.data.entity.HtmlTextEntity
import com.valrizo.rider.net.RequestUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WebViewModel @Inject constructor(
    val apiService: ApiService
) : BaseViewModel() {
    val htmlText = MutableLiveData<HtmlTextEntity>()

    fun loadHtmlText(type: Int) {
        // The body is a flat {"type": type} map, without the "Data" nesting of the order requests.
        val requestFields = hashMapOf("type" to type)
        launchFlow(
            block = { apiService.getAgreement(RequestUtil.toRequestBody(requestFields)) },
            ok = {
                htmlText.value = it
            },
            showLoading = true
        )
    }
}
