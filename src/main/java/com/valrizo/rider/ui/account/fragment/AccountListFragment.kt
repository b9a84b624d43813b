/*
 * Lists payee accounts of one type, read from the "Type" argument in onCreate and used for each
 * loadAccounts call. getBindingConfig puts a ClickProxy under BR.click, and initData fetches it
 * from there for the adapter, which passes it to each row. Tapping a row or add switches the host
 * AccountActivity to "add"; a row tap also posts the item on the "edit" LiveEventBus channel.
 * Deleting removes the row only after removeAccount runs its callback.
 */
package com.valrizo.rider.ui.account.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrizo.rider.BR
import com.valrizo.rider.R
import com.valrizo.rider.base.ViewConfig
import com.valrizo.rider.data.entity.PayeeCodeEntity
import com.valrizo.rider.databinding.FragmentAccountListBinding
import com.valrizo.rider.ui.account.activity.AccountActivity
import com.valrizo.rider.ui.account.adapter.AccountListAdapter
import com.valrizo.rider.ui.account.viewmodel.AccountListViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

@AndroidEntryPoint
class AccountListFragment : Hilt_AccountListFragment<AccountListViewModel, FragmentAccountListBinding>() , OnItemClickListener{

    companion object {

        @JvmStatic
        fun newInstance(type: Int): AccountListFragment {
            val args = Bundle()
            args.putInt("Type", type)
            val fragment = AccountListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Stays 0 when the fragment was created without arguments.
     */
    private var type: Int = 0

    override fun initData(savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Key BR.click matches the one used in getBindingConfig. The cast fails if that key holds
        // anything else.
        val clickProxy = getBindingConfig().bindingParams[BR.click] as ClickProxy
        val adapter = AccountListAdapter(clickProxy)
        adapter.setOnItemClickListener(this)
        binding.recyclerView.adapter = adapter
        // loadData repeats this call with the same type to reload the list.
        viewModel.loadAccounts(type)
        viewModel.payeeCodes.observe(this, AccountListObserver(adapter = adapter))
    }

    override fun getBindingConfig(): ViewConfig {
        val config = ViewConfig(R.layout.fragment_account_list)
        config.setViewModelVariableId(BR.viewModel)
        config.addBindingParam(BR.click, ClickProxy())
        return config
    }

    inner class ClickProxy {

        fun onAddClick() {
            // The context may be a FragmentContextWrapper, so it is unwrapped before the cast. The
            // cast throws if the host is any other activity.
            val activity = unwrapContext( context) as AccountActivity
            activity.showFragment("add")
        }

        fun onDeleteClick(item: PayeeCodeEntity) {
            Log.d("TAG", "onItemChildClick: ")
            // The adapter item is removed only inside the callback given to removeAccount.
            viewModel.removeAccount(item.Id) {
                val adapter = binding.recyclerView.adapter as AccountListAdapter
                adapter.remove(item)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun loadData() {
        viewModel.loadAccounts(type)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // requireArguments is reached only after the null check, so it cannot throw here.
        if (arguments != null)
            type = requireArguments().getInt("Type")
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as PayeeCodeEntity
        val activity = unwrapContext( context) as AccountActivity
        // The add fragment is shown before the item is posted on "edit".
        activity.showFragment("add")
        LiveEventBus.get("edit", PayeeCodeEntity::class.java).post(item)
    }


    /**
     * Returns the base context of a FragmentContextWrapper and any other context, including null,
     * unchanged.
     */
    private fun unwrapContext(context: Context?): Context? {
        if (context is FragmentContextWrapper) {
            return context.baseContext
        }
        return context
    }

}
