package com.valrizo.rider.ui.web

import androidx.lifecycle.MutableLiveData
import com.valrizo.rider.base.BaseViewModel
import com.valrizo.rider.data.entity.HtmlTextEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.ApiService
import unnamed.RequestBodyFactory

@HiltViewModel
class WebViewModel @Inject constructor(
    val apiService: ApiService
) : BaseViewModel() {
    val htmlText = MutableLiveData<HtmlTextEntity>()

    fun loadHtmlText(type: Int) {
        // Unlike the order requests, type is sent at the top level, not inside a "Data" object.
        val requestFields = hashMapOf("type" to type)
        launchFlow(
            request = { apiService.getHtmlText(RequestBodyFactory.Companion.create(requestFields)) },
            success = {
                htmlText.value = it
            },
            showProgress = true
        )
    }
}
