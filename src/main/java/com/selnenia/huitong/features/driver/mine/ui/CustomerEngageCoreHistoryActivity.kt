/*
 * Shows a paged, pull-to-refresh list of history records from CustomerEngageCoreHistoryViewModel
 * and lets the user open a record or rate a handled one. Pull and load-more gestures become
 * Refresh and LoadMore events, and the view model answers with UiState values that showList
 * renders, with page 1 replacing the list and later pages appending to it. One-off effects arrive
 * on a separate flow and either show a toast or start a refresh. The rating dialog sends an
 * EvaluateComplain event with the record id and the chosen score, and HistoryAdapter uses
 * dealStatus and degreeOfSatisfaction to decide for each row whether the rate button or the given
 * rating is shown.
 */
package com.selnenia.huitong.features.driver.mine.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.dylanc.longan.logError
import com.dylanc.longan.toast
import com.selnenia.huitong.databinding.ActivityCustomerEngageCoreHistoryBinding
import com.selnenia.huitong.databinding.CustomerEngageCoreHistoryListItemBinding
import com.selnenia.huitong.extensions.toTimeString2
import com.selnenia.huitong.features.common.data.Enum.ContentViewState
import com.selnenia.huitong.features.driver.mine.models.CustomerEngageCoreHistoryApiModel
import com.selnenia.huitong.features.driver.mine.vm.CustomerEngageCoreHistoryEffect
import com.selnenia.huitong.features.driver.mine.vm.CustomerEngageCoreHistoryEvent
import com.selnenia.huitong.features.driver.mine.vm.CustomerEngageCoreHistoryUiState
import com.selnenia.huitong.features.driver.mine.vm.CustomerEngageCoreHistoryViewModel
import com.selnenia.huitong.R
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import com.xuexiang.xui.widget.progress.ratingbar.ScaleRatingBar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CustomerEngageCoreHistoryActivity : Hilt_CustomerEngageCoreHistoryActivity<ActivityCustomerEngageCoreHistoryBinding>() {

    /**
     * Scoped to this activity, so the same view model and its state outlive configuration changes.
     */
    private val viewModel by viewModels<CustomerEngageCoreHistoryViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbar("历史记录")

        // The adapter is attached before any state is collected, so every submitList or addAll
        // call lands on a list that is already shown.
        binding.rvHistory.apply {
            layoutManager = LinearLayoutManager(this@CustomerEngageCoreHistoryActivity)
            adapter = mAdapter
        }

        initListeners()

        // This runs after initListeners, so the Refresh listener is already attached when this
        // first load starts.
        binding.refreshLayout.autoRefresh()
    }

    /**
     * A property initializer runs when the activity is constructed, so mAdapter is set before
     * onCreate uses it, even though it is declared below.
     */
    private val mAdapter = HistoryAdapter()
    private fun initListeners() {
        binding.refreshLayout.setOnRefreshListener {
            logError("===== OnRefresh")
            viewModel.sendEvent(CustomerEngageCoreHistoryEvent.Refresh)
        }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.sendEvent(CustomerEngageCoreHistoryEvent.LoadMore) }

        lifecycleScope.launch {
            // A state already shown before the page stopped is not shown again on its return.
            var shown: CustomerEngageCoreHistoryUiState? = null
            // Collection stops when the page leaves STARTED and restarts when it returns, so the
            // latest state is delivered again, which the identity check below then skips.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect {
                    if (it === shown) return@collect
                    shown = it
                    logError("===== uiState$it")
                    // Every state goes through showList; the page field decides whether the list
                    // is replaced or extended.
                    it.run { showList(contentView, list, page, pageSize, total, timestamp) }
                }
            }
        }

        // Each click handler is bound by child view id, so the detail row and the rate button in
        // one item lead to different actions.
        mAdapter.addOnItemChildClickListener(R.id.ll_detail, ::onItemChildClick)
        mAdapter.addOnItemChildClickListener(R.id.btn_evaluate, ::onEvaluateClick)

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Effects are one-off actions kept apart from uiState, so a toast or refresh
                // request is not replayed as part of the screen state.
                viewModel.effect.collect {
                    when (it) {
                        is CustomerEngageCoreHistoryEffect.ShowToast -> toast(it.message)

                        is CustomerEngageCoreHistoryEffect.autoRefresh -> binding.refreshLayout.autoRefresh()

                    }
                }
            }
        }
    }

    /**
     * 点击详情
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The adapter only holds CustomerEngageCoreHistoryApiModel.Data, so the cast matches every
        // row it shows.
        val data = adapter.getItem(position) as CustomerEngageCoreHistoryApiModel.Data
        CustomerEngageCoreHistoryDetailActivity.start(data)
    }

    /**
     * 满意度评价
     */
    @SuppressLint("SetTextI18n")
    private fun onEvaluateClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The row is captured here so that the submit callback later sends the id of the record
        // that was tapped.
        val data = adapter.getItem(position) as CustomerEngageCoreHistoryApiModel.Data

        val dialog = MaterialDialog.Builder(this)
            .customView(R.layout.dialog_evaluate, true)
            .title("满意度评价")
            .positiveText("提交")
            .negativeText("取消")
            .build()

        // Both views come from the dialog_evaluate layout that was passed to customView above.
        val srbEvaluate: ScaleRatingBar = dialog.getCustomView()!!.findViewById(R.id.srb_evaluate)
        val tvText: TextView = dialog.getCustomView()!!.findViewById(R.id.tv_text)
        // The dialog opens at the top score of 5, with its label set to match.
        srbEvaluate.rating = 5f
        tvText.text = getIntToText(5) //设置初始文字

        //评分改变监听
        srbEvaluate.setOnRatingChangeListener { ratingView, rating ->
            tvText.text = getIntToText(rating.toInt())
        }

        // The rating is truncated to an Int, so a half-star value such as 4.5 is sent as 4.
        dialog.builder.onPositive { dialog, _ ->
            viewModel.sendEvent(CustomerEngageCoreHistoryEvent.EvaluateComplain(data.id, srbEvaluate.rating.toInt()))
            dialog.dismiss()
        }

        dialog.builder.onNegative { dialog, _ ->
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun showList(
        contentView: ContentViewState,
        list: List<CustomerEngageCoreHistoryApiModel.Data>,
        page: Int,
        pageSize: Int,
        total: Int,
        timestamp: Long
    ) {
        val refreshLayout = binding.refreshLayout

        // Page 1 is a full reload: only here does contentView pick the layout state, and the list
        // is replaced rather than appended.
        if (page == 1) {
            when (contentView) {
                ContentViewState.CONTENT -> {
                    mAdapter.submitList(list)
                    refreshLayout.resetNoMoreData()
                    // Load-more is only enabled when rows are still missing, e.g. page 1 ×
                    // pageSize 10 = 10 < total 25 enables it, while total 8 does not.
                    refreshLayout.setEnableLoadMore(page * pageSize < total)
                    binding.statefulLayout.showContent()
                }

                ContentViewState.ERROR -> {
                    // The error and offline views retry by starting a new pull-to-refresh, which
                    // sends Refresh again.
                    binding.statefulLayout.showError { refreshLayout.autoRefresh() }
                    refreshLayout.setEnableLoadMore(false)
                }

                ContentViewState.EMPTY -> {
                    binding.statefulLayout.showEmpty()
                    refreshLayout.setEnableLoadMore(false)
                }

                ContentViewState.NO_NET -> {
                    binding.statefulLayout.showOffline { refreshLayout.autoRefresh() }
                    refreshLayout.setEnableLoadMore(false)
                }

                // LOADING only swaps the layout state and leaves load-more and the refresh spinner
                // as they were.
                ContentViewState.LOADING -> binding.statefulLayout.showLoading()
                else -> {}
            }

            // A zero timestamp leaves the refresh spinner running; any other value ends it.
            if (timestamp != 0L) {
                refreshLayout.finishRefresh()
            }
        } else {
            // An empty later page adds no rows but still ends the load-more below.
            if (list.isNotEmpty()) mAdapter.addAll(list)

            // With pageSize 10 and total 25, page 2 gives 20 < 25 and allows more, while page 3
            // gives 30 ≥ 25 and marks no more data.
            if (page * pageSize >= total) {
                refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                refreshLayout.finishLoadMore()
            }
        }
    }

    /**
     * Values 2 to 5 have their own labels; 1, 0, negatives and anything above 5 all fall back to
     * "不满意".
     */
    private fun getIntToText(intData: Int): String {
        return when (intData) {
            2 -> "一般"
            3 -> "良好"
            4 -> "满意"
            5 -> "非常满意"
            else -> "不满意"
        }
    }

    class HistoryAdapter : BaseQuickAdapter<CustomerEngageCoreHistoryApiModel.Data, HistoryAdapter.VH>() {
        class VH(
            parent: ViewGroup,
            val binding: CustomerEngageCoreHistoryListItemBinding = CustomerEngageCoreHistoryListItemBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        ) : RecyclerView.ViewHolder(binding.root)

        /**
         * Each row view holder inflates a fresh item binding into the RecyclerView's parent.
         */
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
            return VH(parent)
        }

        /**
         * A null item leaves the recycled row exactly as it was last bound.
         */
        override fun onBindViewHolder(holder: VH, position: Int, item: CustomerEngageCoreHistoryApiModel.Data?) {
            with(holder.binding) {
                if (item != null) {
                    tvComplainNo.text = item.complainNo
                    tvType.text = item.complainTypeText
                    // The color fields hold color resource ids, which are resolved against the
                    // row's context.
                    llType.setBackgroundColor(ContextCompat.getColor(context, item.complainTypeTextColor))
                    tvStatus.text = item.dealStatusText
                    llStatus.setBackgroundColor(ContextCompat.getColor(context, item.dealStatusTextColor))
                    tvCreateTime.text = item.createTime.toTimeString2()
                    // dealStatus 1 hides the rating, deal time and button; 2 shows the deal time;
                    // other values hide all three as well.
                    when (item.dealStatus) {
                        1 -> {
                            llDegreeContent.visibility = View.GONE
                            llDealTime.visibility = View.GONE
                            llButton.visibility = View.GONE
                        }

                        2 -> {
                            llDealTime.visibility = View.VISIBLE
                            tvDealTime.text = item.dealTime.toTimeString2()
                            tvDegreeContent.text = item.degreeOfSatisfactionText
                            // A handled record that already has a rating of 1, 2 or 3 shows that
                            // rating; any other value, such as 0, shows the rate button instead.
                            when (item.degreeOfSatisfaction) {
                                1, 2, 3 -> {
                                    llButton.visibility = View.GONE
                                    llDegreeContent.visibility = View.VISIBLE
                                }

                                else -> {
                                    llButton.visibility = View.VISIBLE
                                    llDegreeContent.visibility = View.GONE
                                }
                            }
                        }

                        else -> {
                            llDegreeContent.visibility = View.GONE
                            llDealTime.visibility = View.GONE
                            llButton.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }
}
