package com.valrizo.rider.ui.task

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.valrizo.rider.R
import com.valrizo.rider.base.ViewConfig
import com.valrizo.rider.databinding.FragmentTaskBinding
import com.valrizo.rider.enums.OrderListType
import dagger.hilt.android.AndroidEntryPoint

/**
 * 任务页（底部导航的一页）：抢单、进行中、已完成三个订单列表，每页一个 TaskListFragment
 */
@AndroidEntryPoint
class TaskFragment : Hilt_TaskFragment<TaskViewModel, FragmentTaskBinding>() {

    /**
     * The pages in tab order; each page's title is also the "Title" its TaskListFragment reads.
     */
    private val listTypes = listOf(OrderListType.GRAB, OrderListType.PROCESSING, OrderListType.COMPLETE)

    /**
     * 页面配置：布局不绑定任何变量
     */
    override fun getBindingConfig(): ViewConfig {
        return ViewConfig(R.layout.fragment_task)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The pages are child fragments tied to this view's lifecycle, so a recreated view (tab
        // switched away and back) gets a fresh adapter without leaking the old one.
        binding.viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
            override fun getItemCount(): Int = listTypes.size

            override fun createFragment(position: Int): Fragment =
                TaskListFragment.newInstance(listTypes[position].text)
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = listTypes[position].text
        }.attach()
    }
}
