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
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import unnamed.ApiService
import unnamed.DispatcherProvider
import unnamed.RequestBodyFactory
import unnamed.TokenStore

@HiltViewModel
class WithdrawViewModel @Inject constructor(
    val apiService: ApiService,
    val riderDao: RiderDao)
    : BaseViewModel() {

    val withdrawTypes = MutableLiveData<List<WithdrawTypeEntity>>()
    val withdrawAccounts = MutableLiveData<List<WithdrawAccountEntity>>()
    val rider = MutableLiveData<RiderEntity>()

    init {
        loadWithdrawData()
        loadRider()
    }

    fun submitWithdraw(selectedItem: String,  text: String, ok: (Nothing?) -> Unit) {
        // selectedItem must equal some account's account field, or first throws; if no accounts
        // have loaded yet, TypeId and AccountId are sent as null.
        val account = withdrawAccounts.value?.first { it.account == selectedItem }
        val params = hashMapOf(
            "Data" to hashMapOf(
                "Amount" to text,
                "TypeId" to account?.accountType,
                "AccountId" to account?.accountId
            )
        )

        launchWithCallbacks(
            block = {
                apiService.withdraw(
                    RequestBodyFactory.Companion.create(params)
                )
            },
            onSuccess = {
                rider.value?.let {
                    // Going through BigDecimal and toString avoids double rounding, e.g. 10.1
                    // minus 3.3 gives 6.8 rather than 6.799999999999999. text must parse as a
                    // plain decimal number here, or BigDecimal throws.
                    val balance = BigDecimal(it.balance.toString()).subtract(BigDecimal(text)).toDouble()
                    rider.value?.balance = balance
                    // The balance was changed in place, which alone does not notify observers;
                    // reassigning the same object does.
                    rider.value = it
                }
                rider.value?.let {r1->
                    launchSafely {
                        // Saves the reduced balance so a later loadRider reads it from the
                        // database.
                        riderDao.update(r1)
                    }
                }
                ok(it)
            },
            showLoading = true
        )
    }

    fun loadRider(){

        launchSafely {
            val token = TokenStore.Companion.getInstance().getToken()
            val rider = riderDao.getRiderByToken(token)
            this@WithdrawViewModel.rider.postValue(rider)
        }
    }

    fun loadWithdrawData() {
        viewModelScope.launch {
            // Types and accounts are requested in parallel
            val typesDeferred = async(DispatcherProvider.background()) { apiService.getWithdrawTypes() }
            val accountsDeferred = async(DispatcherProvider.background()) { apiService.getWithdrawAccounts() }

            // Both calls finish before either result is applied, so neither list updates until
            // both have returned.
            val typesResponse = typesDeferred.await()
            val accountsResponse = accountsDeferred.await()

            // Only a tag of 1 counts as success; any other tag shows the server message instead.
            if (typesResponse.tag == 1) {
                withdrawTypes.value = typesResponse.data
            } else {
                getEvents().getErrorMessage().postValue(typesResponse.message ?: "")
            }

            if (accountsResponse.tag == 1) {
                withdrawAccounts.value = accountsResponse.data
            } else {
                getEvents().getErrorMessage().postValue(accountsResponse.message ?: "")
            }
        }
    }
}
