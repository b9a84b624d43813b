/*
 * Shows a date-range statistics list with pull-to-refresh and load-more paging. The two date text
 * views also hold the query range: their text goes to the view model as start and end, and picking
 * a date rewrites one of them and reloads. Results come back through the statistics LiveData,
 * where the shared page counter decides whether they replace the list or are appended. Failures
 * arrive through the error callback, which stops the spinner and marks load-more as failed.
 */
package com.valrizo.rider.ui.statistical

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrizo.rider.BR
import com.valrizo.rider.R
import com.valrizo.rider.base.ViewConfig
import com.valrizo.rider.data.entity.StatisticsEntity
import com.valrizo.rider.databinding.FragmentStatisticalBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date

@AndroidEntryPoint
class StatisticalFragment : Hilt_StatisticalFragment<StatisticalViewModel, FragmentStatisticalBinding>() {

    /**
     * The 1-based page of the latest request, reset by loadData and raised by load-more.
     */
    private var page = 1

    override fun getBindingConfig(): ViewConfig {
        val config = ViewConfig(R.layout.fragment_statistical)
        config.setViewModelVariableId(BR.viewModel)
        // Exposes the date picker handler to the layout under the click variable.
        config.addBindingParam(BR.click, DatePickerClickListener())
        return config
    }

    override fun loadData() {
        super.loadData()
        page = 1
        // tvRefresh holds the start date and tvIncome the end date, both sent as their formatted
        // text.
        viewModel.fetchStatistics(page, binding.tvRefresh.text.toString(), binding.tvIncome.text.toString()) {
            binding.swipeRefresh.isRefreshing = false
            (binding.recyclerView.adapter as BaseQuickAdapter<*, *>).loadMoreModule.loadMoreFail()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.swipeRefresh.isRefreshing = true
        // Both ends of the range default to today, so the first load covers a single day.
        binding.tvRefresh.text = SimpleDateFormat("yyyy年MM月dd日").format(Date())
        binding.tvIncome.text = SimpleDateFormat("yyyy年MM月dd日").format(Date())
        binding.swipeRefresh.setOnRefreshListener { loadData() }
        loadData()

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = StatisticalAdapter()
        binding.recyclerView.adapter = adapter
        adapter.loadMoreModule.setOnLoadMoreListener {
            val from = binding.tvRefresh.text.toString()
            val to = binding.tvIncome.text.toString()
            // page is raised before the request, and the observer reads it to choose between
            // append and replace; a failure lowers it again.
            viewModel.fetchStatistics(++page, from, to) {
                // The failed page is asked for again on retry.
                page--
                binding.swipeRefresh.isRefreshing = false
                adapter.loadMoreModule.loadMoreFail()
            }
        }
        viewModel.statistics.observe(this) {
            Log.d("Test", "测试")
            // For example, a refresh sets page to 1 and its result replaces the list, while a
            // load-more that raised page to 2 is appended.
            if (page == 1) {
                binding.swipeRefresh.isRefreshing = false
                val list = ArrayList<StatisticsEntity.Detail>()
                list.addAll(it.Details)
                adapter.setList(list)
            } else {
                if (it.Details.isEmpty()) {
                    // An empty later page means there is no more data, and false keeps the
                    // end-of-list footer visible.
                    adapter.loadMoreModule.loadMoreEnd(false)
                } else {
                    adapter.addData(it.Details)
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }

            adapter.setEmptyView(R.layout.view_load_empty)
        }
    }

    /** Opens a date picker for the clicked date field and reloads the data after a pick. */
    inner class DatePickerClickListener {

        @SuppressLint("SimpleDateFormat")
        fun showDatePicker(view: View) {
            val dateView = view as TextView
            TimePickerBuilder(activity) { date, _ ->
                dateView.text = SimpleDateFormat("yyyy年MM月dd日").format(date)
                loadData()
            }.build().show()
        }
    }
}
