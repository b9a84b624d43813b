package com.valrizo.rider.ui.account.fragment

import android.util.Log
import androidx.lifecycle.Observer
import com.valrizo.rider.data.entity.PayeeCodeEntity
import com.valrizo.rider.ui.account.adapter.AccountListAdapter
import com.google.gson.Gson

class AccountListObserver(private val adapter: AccountListAdapter) : Observer<List<PayeeCodeEntity>?> {


    // the adapter's data setter is internal to the adapter library
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun onChanged(value: List<PayeeCodeEntity>?) {
        // The whole list is logged as JSON on every change.
        Log.d("TAG", "getAccountList: ${Gson().toJson(value)}")
        // The list must be mutable at runtime. A null value shows an empty list.
        adapter.data = (value ?: arrayListOf()) as MutableList<PayeeCodeEntity>
        adapter.notifyDataSetChanged()
    }
}
