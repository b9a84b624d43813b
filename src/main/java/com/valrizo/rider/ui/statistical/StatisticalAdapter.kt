/*
 * Shows statistics detail rows through a data-binding layout with load-more paging. A binding is
 * attached once per new view holder, and each convert call fetches it, loads the avatar and hands
 * over the item.
 */
package com.valrizo.rider.ui.statistical

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import coil.load
import coil.transform.CircleCropTransformation
import com.valrizo.rider.R
import com.valrizo.rider.data.entity.StatisticsEntity
import com.valrizo.rider.databinding.RecyclerItemStatisticsListBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StatisticalAdapter :
    BaseQuickAdapter<StatisticsEntity.Detail, BaseViewHolder>(R.layout.recycler_item_statistics_list),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: StatisticsEntity.Detail) {
        val binding = DataBindingUtil.getBinding<RecyclerItemStatisticsListBinding>(holder.itemView)
        if (binding != null) {
            // Avatar is cropped to a circle, and the user icon stands in while loading, on error
            // and when Avatar is null.
            binding.icon.load(item.Avatar) {
                crossfade(true)
                placeholder(R.drawable.pic_user_icon)
                error(R.drawable.pic_user_icon)
                fallback(R.drawable.pic_user_icon)
                transformations(CircleCropTransformation())
            }
            binding.detail = item
            binding.executePendingBindings()
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Without this bind, getBinding in convert returns null and the row is never filled.
        DataBindingUtil.bind<ViewDataBinding?>(viewHolder.itemView)
    }
}
