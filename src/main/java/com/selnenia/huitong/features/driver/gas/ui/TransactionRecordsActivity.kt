/*
 * Shows transaction records as a paged list with pull-to-refresh and load-more. Refresh and
 * load-more gestures become Refresh and LoadMore events on the view model, and each State it emits
 * comes back through handleUIState. A first page replaces the list and resets paging, while any
 * later page is appended. init attaches the listeners before getDataForPage, because the automatic
 * refresh fires through them.
 */
package com.selnenia.huitong.features.driver.gas.ui

import android.content.Intent
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.dylanc.longan.topActivity
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.databinding.ActivityTransactionRecordsBinding
import com.selnenia.huitong.features.driver.gas.ui.adapter.TransactionRecordAdapter
import com.selnenia.huitong.features.driver.gas.vm.TransactionRecordsViewModel
import com.selnenia.huitong.features.driver.gas.vm.TransactionRecordsViewModel.Event
import com.selnenia.huitong.features.driver.gas.vm.TransactionRecordsViewModel.State
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TransactionRecordsActivity : Hilt_TransactionRecordsActivity<ActivityTransactionRecordsBinding>() {

    private val mViewModel: TransactionRecordsViewModel by viewModels()
    private val mAdapter = TransactionRecordAdapter()

    override fun init() {
        setToolbar("收支明细")
        initRefreshLayout()
        initRecyclerView()
        collectUIStates(mViewModel)
        getDataForPage()
    }

    override fun getDataForPage() {
        // autoRefresh fires the refresh listener set in initRefreshLayout, so the first load is an
        // ordinary Event.Refresh.
        binding.refreshLayout.autoRefresh()
    }

    /**
     * 初始化RefreshLayout
     */
    private fun initRefreshLayout() {
        binding.refreshLayout.apply {
            setOnRefreshListener { mViewModel.sendEvent(Event.Refresh) }
            setOnLoadMoreListener { mViewModel.sendEvent(Event.LoadMore) }
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
    }

    override fun handleUIState(uiState: UiState) {
        uiState as State
        val page = uiState.page
        val items = page.dataList.map { it.convert() }
        // Page 1 is a refresh result; any other page number is a load-more result to append.
        if (page.pageNum == 1) {
            handleStatefulLayout(
                uiState.contentView, binding.statefulLayout, binding.refreshLayout,
                {
                    mAdapter.submitList(items)
                    binding.refreshLayout.apply {
                        resetNoMoreData()
                        // Load-more stays on while the rows fetched so far fall short of total,
                        // e.g. page 1 of size 10 with total 25 gives 10 < 25.
                        setEnableLoadMore(page.pageNum * page.pageSize < page.total)
                    }
                },
                { binding.refreshLayout.autoRefresh() }
            )
            // A zero timestamp skips finishRefresh, leaving the refresh header running.
            if (uiState.timestamp != 0L) {
                binding.refreshLayout.finishRefresh()
            }
            if (items.isNotEmpty()) {
                binding.recyclerView.smoothScrollToPosition(0)
            }
        } else {
            if (items.isNotEmpty()) {
                mAdapter.addAll(items)
            }
            binding.refreshLayout.apply {
                // With pageSize 10 and total 25, page 2 gives 20 and loading continues; page 3
                // gives 30 and ends paging.
                if (page.pageNum * page.pageSize >= page.total) {
                    finishLoadMoreWithNoMoreData()
                } else {
                    finishLoadMore()
                }
            }
        }
    }

    companion object {
        fun start() {
            // The bundle is empty, so the screen takes no arguments; topActivity is used as the
            // context.
            val bundle = bundleOf()
            val intent = Intent(topActivity, TransactionRecordsActivity::class.java).putExtras(bundle)
            topActivity.startActivity(intent)
        }
    }
}
