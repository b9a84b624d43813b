/*
 * Shows rider orders in a quick-adapter list with load-more support. Each row gets a data binding
 * holding the order and the shared click handler. Every order is prepared for this adapter's list
 * type before it is bound.
 */
package com.valrizo.rider.ui.task.adapter

import androidx.databinding.DataBindingUtil
import com.valrizo.rider.R
import com.valrizo.rider.data.entity.RiderOrderEntity
import com.valrizo.rider.databinding.RecyclerItemTaskOrderListBinding
import com.valrizo.rider.enums.OrderListType
import com.valrizo.rider.ui.task.TaskListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * clickProxy is a var, and only rows bound after it changes pick up the new handler.
 */
class TaskListAdapter(var clickProxy: TaskListFragment.OrderActions, private val orderListType: OrderListType)
    : BaseQuickAdapter<RiderOrderEntity, BaseViewHolder>(R.layout.recycler_item_task_order_list), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: RiderOrderEntity) {
        DataBindingUtil.getBinding<RecyclerItemTaskOrderListBinding>(holder.itemView)?.let {
            // Runs on every bind, before the order is assigned to the binding, so the row always
            // shows the state for this adapter's list type.
            item.init(orderListType)
            it.order = item
            it.listener = clickProxy
            it.executePendingBindings()
        }
    }

    /**
     * Creates the binding once per holder for convert to look up later.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<RecyclerItemTaskOrderListBinding>(viewHolder.itemView)
    }

}
