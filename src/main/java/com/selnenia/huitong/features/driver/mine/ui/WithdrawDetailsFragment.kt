/*
 * Shows withdrawal records as a paged list in a RecyclerView inside a refresh layout that supports
 * pull-to-refresh and load-more. onViewCreated first wires the state collector, adapter and
 * refresh callbacks, then sends Init to the view model. Each state is passed to handleLoadingView
 * and then to handleUIState. handleUIState ends the refresh or load-more, switches load-more on or
 * off, and replaces or extends the adapter's rows. appendedList is the only state kept between
 * renders.
 */
package com.selnenia.huitong.features.driver.mine.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selnenia.huitong.R
import com.selnenia.huitong.base.BaseFragment
import com.selnenia.huitong.base.LoadingView
import com.selnenia.huitong.databinding.FragmentWithdrawDetailsBinding
import com.selnenia.huitong.databinding.ItemWithdrawDetailBinding
import com.selnenia.huitong.extensions.toTimeString3
import com.selnenia.huitong.features.driver.mine.models.WithdrawDetailApiModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WithdrawDetailsFragment :
    Hilt_WithdrawDetailsFragment<FragmentWithdrawDetailsBinding>() {

    companion object {
        fun newInstance() = WithdrawDetailsFragment()
    }

    private val viewModel: WithdrawDetailsViewModel by viewModels()

    /**
     * Created with the fragment rather than with the view. After a view is recreated, the new
     * RecyclerView gets this same instance and its current items.
     */
    private val mAdapter: WithdrawAdapter = WithdrawAdapter()

    /**
     * Holds the last list appended for a page after the first, compared by identity. A new state
     * object carrying that same list instance therefore does not add its rows twice.
     */
    private var appendedList: List<WithdrawDetailApiModel.Data>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Wiring comes before the Init event so the refresh callbacks and adapter are already
        // attached when results arrive.
        initListeners()
        getDataForPage()
    }

    override fun getDataForPage() {
        viewModel.sendEvent(WithdrawDetailsViewModel.Event.Init)
    }

    private fun initListeners() {
        lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on each return
            // to STARTED; a state already rendered is not rendered again.
            var rendered: WithdrawDetailsViewModel.State? = null
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect {
                    if (it === rendered) return@collect
                    rendered = it
                    // 加载视图
                    handleLoadingView(it.loadingView)
                    // UI状态
                    handleUIState(it)
                }
            }
        }
        binding.apply {
            recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mAdapter
            }
            refreshLayout.apply {
                setOnRefreshListener {
                    viewModel.sendEvent(WithdrawDetailsViewModel.Event.Refresh)
                }
                setOnLoadMoreListener {
                    viewModel.sendEvent(WithdrawDetailsViewModel.Event.LoadMore)
                }
            }
        }
    }

    private fun handleUIState(uiState: WithdrawDetailsViewModel.State) {
        // For any LoadingView other than Content, this method does nothing: neither the refresh
        // indicators nor the list change.
        if (uiState.loadingView != LoadingView.Content) {
            return
        }
        binding.apply {
            // 结束刷新、加载
            if (uiState.page == 1) {
                refreshLayout.finishRefresh()
            } else {
                refreshLayout.finishLoadMore()
            }
            // Load-more stays on only while rows are still missing. For example, with pageSize 10
            // and total 25, page 2 gives 20 < 25 (on), and page 3 gives 30 < 25 (off).
            refreshLayout.setEnableLoadMore(
                uiState.page * uiState.pageSize < uiState.total
            )
        }
        // An empty page leaves the adapter as it is; page 1 replaces the list, and later pages
        // append to it once each.
        if (uiState.list.isNotEmpty()) {
            if (uiState.page == 1) {
                // Replaces every row, dropping pages appended before the refresh.
                mAdapter.submitList(uiState.list)
            } else if (uiState.list !== appendedList) {
                appendedList = uiState.list
                mAdapter.addAll(uiState.list)
            }
        }
    }

    class WithdrawAdapter : BaseQuickAdapter<WithdrawDetailApiModel.Data, WithdrawAdapter.VH>() {

        override fun onBindViewHolder(
            holder: WithdrawAdapter.VH,
            position: Int,
            item: WithdrawDetailApiModel.Data?
        ) {
            // A null item leaves the holder's views unchanged.
            if (item == null) return

            // One decimal place in the default locale, so 12.34 becomes "12.3".
            val amountStr = String.format("%.1f", item.amount)
            val binding = holder.binding
            binding.tvNum.text = context.getString(R.string.place_holder_money, amountStr)
            binding.tvTime.text = item.applyTime.toTimeString3()
            binding.tvType.text = item.statusDesc
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): VH {
            return VH(parent)
        }

        /**
         * The item layout is inflated against the parent for layout params but not attached,
         * because RecyclerView attaches it itself.
         */
        class VH(
            parent: ViewGroup,
            val binding: ItemWithdrawDetailBinding = ItemWithdrawDetailBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        ) : RecyclerView.ViewHolder(binding.root)
    }
}
