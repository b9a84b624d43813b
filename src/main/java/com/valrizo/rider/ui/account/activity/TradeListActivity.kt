/*
 * Shows a paged list of trades with pull-to-refresh and load-more. The page field is shared by
 * loadData, the load-more listener and the trades observer. Every request updates the same
 * viewModel.trades LiveData. The observer uses the current page to decide whether to replace the
 * list, append to it or end loading more. A refresh resets page to 1, and each load-more raises it
 * by one.
 */
package com.valrizo.rider.ui.account.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.valrizo.rider.BR
import com.valrizo.rider.R
import com.valrizo.rider.base.ViewConfig
import com.valrizo.rider.databinding.ActivityTradeListBinding
import com.valrizo.rider.ui.account.adapter.TradeListAdapter
import com.valrizo.rider.ui.account.viewmodel.TradeListViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref

@AndroidEntryPoint
class TradeListActivity : Hilt_TradeListActivity<TradeListViewModel, ActivityTradeListBinding>() {

    /**
     * Page 1 means a fresh load that replaces the list. loadData resets it, and load-more raises
     * it.
     */
    private var page: Int = 1

    override fun layoutConfig(): ViewConfig {
        val config = ViewConfig(R.layout.activity_trade_list)
        config.setViewModelVariableId(BR.viewModel)
        return config
    }

    override fun initViews() {
        val ref = Ref.LongRef()
        ref.element = 0L
        binding.toolbarBinding.backIcon.setOnClickListener(TradeListBackClickListener(ref, this))
        binding.toolbarBinding.titleText.text = "明细"
        // The spinner is turned on before the first load, and only the page-1 branch of the
        // observer turns it off.
        binding.swipeRefreshLayout.isRefreshing = true
        loadData()
        binding.swipeRefreshLayout.setOnRefreshListener {
            loadData()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        val tradeListAdapter = TradeListAdapter()
        binding.recyclerView.adapter = tradeListAdapter
        tradeListAdapter.loadMoreModule.setOnLoadMoreListener {
            // The pre-increment requests the next page, for example loadTrades(2) when page was 1.
            viewModel.loadTrades(++page)
        }
        // The replace-or-append choice depends on page when the value arrives, not on which
        // request produced it.
        viewModel.trades.observe(this) {
            if (page == 1) {
                binding.swipeRefreshLayout.isRefreshing = false
                tradeListAdapter.setList(it)
            } else {
                // A null or empty later page stops load-more. Otherwise the rows are appended and
                // the next load-more is allowed.
                if (it == null || it.isEmpty()) {
                    tradeListAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    tradeListAdapter.addData(it)
                    tradeListAdapter.loadMoreModule.loadMoreComplete()
                }
            }
            // The empty view is set again on every emission.
            tradeListAdapter.setEmptyView(R.layout.view_load_empty)
        }
    }

    override fun loadData() {
        super.loadData()
        // Reset after super.loadData so the next emission replaces the list.
        page = 1
        viewModel.loadTrades(page)
    }

}
