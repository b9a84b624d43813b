/*
 * Binds each task to a data-binding item layout and hands the activity's click proxy to every row,
 * so row clicks reach RiderTaskActivity.
 */
package com.valrizo.rider.ui.personal

import androidx.databinding.DataBindingUtil
import com.valrizo.rider.R
import com.valrizo.rider.data.entity.RiderTaskEntity
import com.valrizo.rider.databinding.RecyclerItemRiderTaskListBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RiderTaskAdapter(private val clickProxy: RiderTaskActivity.RiderTaskClickProxy) :
    BaseQuickAdapter<RiderTaskEntity, BaseViewHolder>(R.layout.recycler_item_rider_task_list) {

    override fun convert(holder: BaseViewHolder, item: RiderTaskEntity) {
        DataBindingUtil.getBinding<RecyclerItemRiderTaskListBinding>(holder.itemView)?.apply {
            this.task = item
            // init is called with TaskStatus before executePendingBindings, so the bound views see
            // the entity as init leaves it.
            item.init(item.TaskStatus)
            this.handler = this@RiderTaskAdapter.clickProxy
            executePendingBindings()
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // The binding is created once per view holder here, so getBinding in convert finds it;
        // without this it would return null and the row would stay unbound.
        DataBindingUtil.bind<RecyclerItemRiderTaskListBinding>(viewHolder.itemView)
    }
}
