/*
 * Binds each Good to one goods row of a quick-adapter list through data binding. It creates the
 * binding once per view holder and fills it on every bind.
 */
package com.valrizo.rider.ui.task.adapter

import androidx.databinding.DataBindingUtil
import com.valrizo.rider.R
import com.valrizo.rider.data.entity.Good
import com.valrizo.rider.databinding.RecyclerItemGoodsListBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GoodsAdapter : BaseQuickAdapter<Good, BaseViewHolder>(R.layout.recycler_item_goods_list) {

    override fun convert(holder: BaseViewHolder, item: Good) {
        // getBinding returns null if the view was never bound, and then the row is left as it is.
        DataBindingUtil.getBinding<RecyclerItemGoodsListBinding>(holder.itemView)?.let {
            it.goods = item
            it.executePendingBindings()
        }
    }

    /**
     * Binds once when the holder is created, so convert can fetch that binding each time the row
     * is reused.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<RecyclerItemGoodsListBinding>(viewHolder.itemView)
    }
}
