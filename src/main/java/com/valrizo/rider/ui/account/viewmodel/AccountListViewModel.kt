/*
 * Keeps the payee code list for a screen and sends delete requests. Each call builds a Gson JSON
 * body for ApiService and runs it through launchFlow from BaseViewModel. loadAccounts publishes
 * the fetched list into payeeCodes. removeAccount reports only through the ok callback and does
 * not touch payeeCodes, so a caller that wants a fresh list must call loadAccounts again.
 */
package com.valrizo.rider.ui.account.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valrizo.rider.base.BaseViewModel
import com.valrizo.rider.data.entity.PayeeCodeEntity
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import com.valrizo.rider.api.ApiService

@HiltViewModel
class AccountListViewModel @Inject constructor(val apiService: ApiService) : BaseViewModel() {
    val payeeCodes = MutableLiveData<List<PayeeCodeEntity>>()

    fun removeAccount(id: String?, ok: (Void?) -> Unit) {

        // The JSON body wraps the value under the key "Data"; deletePayeeCode takes that shape in
        // place of a bare value.
        launchFlow({
            apiService.deletePayeeCode(
                Gson().toJson(hashMapOf("Data" to id)).toRequestBody("application/json".toMediaType())
            )
        }, { ok(it) })
    }

    fun loadAccounts(type: Int) {
        launchFlow({
            apiService.getPayeeCodeList(
                Gson().toJson(hashMapOf("Data" to type)).toRequestBody("application/json".toMediaType())
            )
        }, {
            // Each load replaces the whole list rather than merging it with the old one.
            payeeCodes.value = it
        })
    }
}
