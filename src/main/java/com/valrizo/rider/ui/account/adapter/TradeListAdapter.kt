/*
 * Shows TradeEntity rows through data binding and adds LoadMoreModule for paged loading. Each view
 * is bound when its holder is created, and convert fills that binding.
 */
package com.valrizo.rider.ui.account.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.valrizo.rider.R
import com.valrizo.rider.data.entity.TradeEntity
import com.valrizo.rider.databinding.RecyclerItemAccountTradeDetailListBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TradeListAdapter : BaseQuickAdapter<TradeEntity, BaseViewHolder>(R.layout.recycler_item_account_trade_detail_list), LoadMoreModule {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: TradeEntity) {
        val binding = DataBindingUtil.getBinding<RecyclerItemAccountTradeDetailListBinding>(holder.itemView)
        binding?.let { b ->
            item.init(item.AccountType, item.BalanceType)
            b.trade = item
            b.executePendingBindings()
        }
    }
}
