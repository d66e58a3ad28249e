/*
 * Shows the user's contracts as a paged list backed by HistoryContractViewModel. Refresh and
 * load-more gestures, and the first load in onCreate, become events sent to the view model. While
 * the screen is started, the activity collects uiState and draws each new state. Page 1 replaces
 * the adapter contents through the stateful layout, and later pages are appended. Tapping a row
 * opens EContractDetailActivity in a mode chosen by the row's contractType, and the nested adapter
 * fills each row with its start and end times.
 */
package com.selnenia.huitong.features.driver.mine.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.dylanc.longan.startActivity
import com.dylanc.longan.topActivity
import com.selnenia.huitong.R
import com.selnenia.huitong.base.BaseActivity
import com.selnenia.huitong.databinding.ActivityHistoryContractBinding
import com.selnenia.huitong.databinding.ContractListItemBinding
import com.selnenia.huitong.extensions.toTimeString1
import com.selnenia.huitong.features.common.data.Enum.ContentViewState
import com.selnenia.huitong.features.driver.mine.models.HistoryContractApiModel
import com.selnenia.huitong.features.driver.mine.vm.HistoryContractEvent
import com.selnenia.huitong.features.driver.mine.vm.HistoryContractUiState
import com.selnenia.huitong.features.driver.mine.vm.HistoryContractViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HistoryContractActivity : Hilt_HistoryContractActivity<ActivityHistoryContractBinding>() {

    companion object {
        /**
         * Uses topActivity as the launching context, so callers need no Context of their own.
         */
        fun start() {
            topActivity.startActivity<HistoryContractActivity>()
        }
    }

    private val viewModel by viewModels<HistoryContractViewModel>()
    private val mAdapter = HistoryContractAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewsAndListeners()
        // Sent only after the list, listeners and collector are set up.
        viewModel.sendEvent(HistoryContractEvent.Init)
    }

    private fun initViewsAndListeners() {
        setToolbar(R.string.title_my_contract)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@HistoryContractActivity)
            mAdapter.setOnItemClickListener { _, _, position ->
                val item = mAdapter.getItem(position) ?: return@setOnItemClickListener
                // Type 0 opens VIEW_CONTRACT with contractId and localUrl, and type 1 opens
                // E_VIEW_CONTRACT with the row id. Any other type makes the tap do nothing.
                if (item.contractType == 0) {
                    EContractDetailActivity.start(
                        "电子合同",
                        EContractDetailActivity.Type.VIEW_CONTRACT,
                        item.contractId,
                        item.localUrl
                    )
                } else if (item.contractType == 1) {
                    EContractDetailActivity.start(
                        "电子合同",
                        EContractDetailActivity.Type.E_VIEW_CONTRACT,
                        item.id
                    )
                }
            }
            adapter = mAdapter
        }

        binding.refreshLayout.setOnRefreshListener {
            viewModel.sendEvent(HistoryContractEvent.Refresh)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.sendEvent(HistoryContractEvent.LoadMore)
        }

        lifecycleScope.launch {
            // Collection stops below STARTED and restarts from the current state on return; a
            // state already shown is not shown again, so a later page is not appended twice.
            var shown: HistoryContractUiState? = null
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect {
                    if (it === shown) return@collect
                    shown = it
                    handleLoadingView(it.loadingView)
                    handleUIState(it)
                }
            }
        }
    }


    private fun handleUIState(uiState: HistoryContractUiState) {
        showList(
            contentView = uiState.contentView,
            list = uiState.list,
            page = uiState.page,
            pageSize = uiState.pageSize,
            total = uiState.total,
            timestamp = uiState.timestamp,
        )
    }

    /**
     * The page number decides between replacing and appending. page * pageSize < total decides
     * whether more can load: with pageSize 10 and total 25, pages 1 and 2 leave load-more on, and
     * page 3 (30 ≥ 25) ends it.
     */
    private fun showList(
        contentView: ContentViewState,
        list: List<HistoryContractApiModel.Data>,
        page: Int,
        pageSize: Int,
        total: Int,
        timestamp: Long,
    ) {
        // A first page comes from the initial load or a pull-to-refresh, so it goes through the
        // stateful layout, which picks content, empty or error views.
        if (page == 1) {
            handleStatefulLayout(
                contentView = contentView,
                statefulLayout = binding.statefulLayout,
                refreshLayout = binding.refreshLayout,
                onShowContent = {
                    mAdapter.submitList(list)
                    binding.refreshLayout.resetNoMoreData()
                    binding.refreshLayout.setEnableLoadMore(page * pageSize < total)
                },
                retry = { binding.refreshLayout.autoRefresh() },
            )
            // The refresh indicator is finished only when the state carries a nonzero timestamp.
            if (timestamp != 0L) {
                binding.refreshLayout.finishRefresh()
            }
            if (list.isNotEmpty()) {
                // Returns to the top so a refreshed list is seen from its first row.
                binding.recyclerView.smoothScrollToPosition(0)
            }
        } else {
            // An empty later page adds nothing, but the load-more indicator is still finished
            // below.
            if (list.isNotEmpty()) {
                mAdapter.addAll(list)
            }
            if (page * pageSize < total) {
                binding.refreshLayout.finishLoadMore()
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    class HistoryContractAdapter :
        BaseQuickAdapter<HistoryContractApiModel.Data, HistoryContractAdapter.VH>() {

        /**
         * A null item leaves the row showing whatever it last held.
         */
        override fun onBindViewHolder(holder: VH, position: Int, item: HistoryContractApiModel.Data?) {
            val item = item ?: return
            holder.binding.run {
                tvContractTime.text = item.contractStartTime.toTimeString1(true)
                tvContractExpirationDate.text = item.contractEndTime.toTimeString1(true)
            }
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
            return VH(parent)
        }

        /**
         * The row binding is inflated from the parent's context but not attached, since
         * RecyclerView adds the view itself.
         */
        class VH(
            parent: ViewGroup,
            val binding: ContractListItemBinding = ContractListItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        ) : RecyclerView.ViewHolder(binding.root)

    }
}
