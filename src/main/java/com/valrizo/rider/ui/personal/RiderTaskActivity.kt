/*
 * Shows the rider's task list with pull-to-refresh, loading it through RiderTaskViewModel and
 * clearing the spinner each time taskList emits. Item clicks come back from the adapter through
 * RiderTaskClickProxy: a task not yet received is accepted and the list reloaded, and a task still
 * to finish brings up a reminder tip.
 */
package com.valrizo.rider.ui.personal

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrizo.rider.BR
import com.valrizo.rider.R
import com.valrizo.rider.base.ViewConfig
import com.valrizo.rider.data.entity.RiderTaskEntity
import com.valrizo.rider.databinding.ActivityRiderTaskBinding
import com.valrizo.rider.enums.RiderTaskState
import com.valrizo.rider.ext.onClick
import com.valrizo.rider.widget.DialogUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RiderTaskActivity : Hilt_RiderTaskActivity<RiderTaskViewModel, ActivityRiderTaskBinding>() {

    /**
     * 任务进行中的提示：每次 show 都由 DialogUtil.showTips 弹出一个新的提示框
     */
    private val tipDialog = object {
        fun show() = DialogUtil.showTips(
            this@RiderTaskActivity,
            "任务进行中，请尽快完成任务",
            this@RiderTaskActivity
        )
    }

    override fun layoutConfig(): ViewConfig {
        return ViewConfig(R.layout.activity_rider_task).also {
            it.setViewModelVariableId(BR.viewModel)
        }
    }

    override fun initViews() {
        binding.toolbarBinding.titleText.text = "做任务赚奖励"
        binding.toolbarBinding.backIcon.onClick { finish() }
        // 加载任务
        binding.swipeRefreshLayout.isRefreshing = true
        viewModel.loadTaskList()

        val adapter = RiderTaskAdapter(RiderTaskClickProxy())
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        // 下拉请求数据
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.loadTaskList()
        }
        // Every emission replaces the whole list, so an empty result shows the empty-task layout
        // instead of stale rows.
        viewModel.taskList.observe(
            this
        ) {
            binding.swipeRefreshLayout.isRefreshing = false
            adapter.setList(it)
            adapter.setEmptyView(R.layout.empty_view_rider_task)
        }
    }

    inner class RiderTaskClickProxy {
        // 处理点击事件
        fun onItemClick(task: RiderTaskEntity) {
            // Only two states react to a click; any other state does nothing.
            when (task.riderState) {
                RiderTaskState.NOT_RECEIVED -> {
                    // 未接受的状态，接受任务
                    viewModel.submitTask(task.Id) {
                        // The list is reloaded after acceptance so the tapped item shows its new
                        // state.
                        viewModel.loadTaskList()
                        showToast("接受任务成功")
                    }
                }

                RiderTaskState.TO_FINISH -> {
                    tipDialog.show()
                }

                else -> {
                }
            }
        }
    }
}
