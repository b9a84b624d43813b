/*
 * Shows PayeeCodeEntity rows through data binding. Each item view is bound once when its holder is
 * created. convert later fetches that binding, sets payee and the fragment's ClickProxy as
 * itemListener, then executes pending bindings so the row updates at once.
 */
package com.valrizo.rider.ui.account.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.valrizo.rider.R
import com.valrizo.rider.data.entity.PayeeCodeEntity
import com.valrizo.rider.databinding.RecyclerItemAccountListBinding
import com.valrizo.rider.ui.account.fragment.AccountListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AccountListAdapter(private var clickProxy: AccountListFragment.ClickProxy) :
    BaseQuickAdapter<PayeeCodeEntity, BaseViewHolder>(R.layout.recycler_item_account_list) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Creating the binding here is what lets getBinding in convert find it; a row with no
        // binding is left unchanged.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: PayeeCodeEntity) {
        val binding = DataBindingUtil.getBinding<RecyclerItemAccountListBinding>(holder.itemView)
        binding?.let { b ->
            b.payee = item
            b.itemListener = clickProxy
            b.executePendingBindings()
        }
    }
}
