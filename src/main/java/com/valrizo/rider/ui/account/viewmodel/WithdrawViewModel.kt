/*
 * Holds the withdrawal screen's state. On creation it fetches withdrawal types and accounts from
 * the API in parallel, and reads the stored rider from Room using the cached token. submitWithdraw
 * matches the chosen account, posts the amount, and in launchFlow's ok callback subtracts the
 * amount from the in-memory balance, republishes the rider, writes it to Room and then calls the
 * caller's callback. The three LiveData fields are the state the UI observes, and a submit depends
 * on withdrawAccounts and rider having loaded first.
 */
package com.valrizo.rider.ui.account.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valrizo.rider.base.BaseViewModel
import com.valrizo.rider.data.entity.RiderEntity
import com.valrizo.rider.data.entity.WithdrawAccountEntity
import com.valrizo.rider.data.entity.WithdrawTypeEntity
import com.valrizo.rider.data.room.dao.RiderDao
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import com.valrizo.rider.api.ApiService
import com.valrizo.rider.net.RequestUtil
import com.valrizo.rider.util.CacheManager

@HiltViewModel
class WithdrawViewModel @Inject constructor(
    val apiService: ApiService,
    val riderDao: RiderDao)
    : BaseViewModel() {

    val withdrawTypes = MutableLiveData<List<WithdrawTypeEntity>>()
    val withdrawAccounts = MutableLiveData<List<WithdrawAccountEntity>>()
    val rider = MutableLiveData<RiderEntity>()

    /**
     * Both loads start at once and finish in any order, so rider may still be null when a
     * withdrawal succeeds, in which case the balance update is skipped.
     */
    init {
        loadWithdrawData()
        loadRider()
    }

    fun submitWithdraw(accountName: String,  amount: String, ok: (Void?) -> Unit) {
        // accountName must equal some account's Account field, or first throws; if no accounts
        // have loaded yet, TypeId and AccountId are sent as null.
        val account = withdrawAccounts.value?.first { it.Account == accountName }
        // The body is wrapped as {"Data": {...}}, and the amount is sent as the raw string the
        // caller passed.
        val params = hashMapOf(
            "Data" to hashMapOf(
                "Amount" to amount,
                "TypeId" to account?.AccountType,
                "AccountId" to account?.AccountId
            )
        )

        launchFlow(
            block = {
                apiService.applyWithdraw(
                    RequestUtil.toRequestBody(params)
                )
            },
            ok = {
                rider.value?.let {
                    // Going through BigDecimal and toString avoids double rounding, e.g. 10.1
                    // minus 3.3 gives 6.8 rather than 6.799999999999999. amount must parse as a
                    // plain decimal number here, or BigDecimal throws.
                    val balance = BigDecimal(it.Balance.toString()).subtract(BigDecimal(amount)).toDouble()
                    it.Balance = balance
                    // Observers are notified only because the same mutated object is assigned back
                    // to rider.value.
                    rider.value = it
                }
                rider.value?.let {updated->
                    launchSafely {
                        // The Room write runs in its own coroutine, so ok(it) below can be called
                        // before the row is saved.
                        riderDao.update(updated)
                    }
                }
                ok(it)
            },
            showLoading = true
        )
    }

    fun loadRider(){

        launchSafely {
            rider.postValue(riderDao.getRiderByToken(CacheManager.instance.getToken()))
        }
    }

    fun loadWithdrawData() {
        // A failed request shows its message instead of ending the app.
        viewModelScope.launch(CoroutineExceptionHandler { _, e -> events.toastEvent.postValue(e.message) }) {
            // Types and accounts are requested in parallel
            val typesDeferred = async(Dispatchers.IO) { apiService.getWithDrawType() }
            val accountsDeferred = async(Dispatchers.IO) { apiService.getWithDrawAccount() }

            // Neither list is assigned until both requests return, so a failure in either one
            // means both stay unset.
            val typesResponse = typesDeferred.await()
            val accountsResponse = accountsDeferred.await()

            // A Tag of 1 marks success. Otherwise the server's Message is shown and the list keeps
            // its previous value, which is null at first.
            if (typesResponse.Tag == 1) {
                withdrawTypes.value = typesResponse.Data
            } else {
                events.toastEvent.postValue(typesResponse.Message)
            }

            if (accountsResponse.Tag == 1) {
                withdrawAccounts.value = accountsResponse.Data
            } else {
                events.toastEvent.postValue(accountsResponse.Message)
            }
        }
    }
}
