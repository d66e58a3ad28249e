/*
 * Shows a paged list of the driver's income records. The fragment sends Init, Refresh and LoadMore
 * events to the view model and renders each state it emits. A Content state ends the
 * pull-to-refresh or load-more spinner. It also turns load-more on only while rows remain, and
 * either replaces the list (page 1) or appends the page. The nested adapter binds each record to
 * one item row.
 */
package com.selnenia.huitong.features.driver.mine.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selnenia.huitong.R
import com.selnenia.huitong.base.LoadingView
import com.selnenia.huitong.databinding.FragmentIncomeDetailsBinding
import com.selnenia.huitong.databinding.ItemIncomeDetailBinding
import com.selnenia.huitong.extensions.toTimeString3
import com.selnenia.huitong.features.driver.mine.models.IncomeDetailApiModel
import com.selnenia.huitong.features.driver.mine.vm.IncomeDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class IncomeDetailsFragment : Hilt_IncomeDetailsFragment<FragmentIncomeDetailsBinding>() {

    companion object {
        fun newInstance() = IncomeDetailsFragment()
    }

    private val viewModel: IncomeDetailsViewModel by viewModels()
    private val mAdapter: IncomeAdapter = IncomeAdapter()
    /**
     * Holds the last state whose rows were appended, so the same page is never added to the
     * adapter twice.
     */
    private var lastAppendedState: IncomeDetailsViewModel.State? = null

    override fun init() {
        initListeners()
        getDataForPage()
    }

    override fun getDataForPage() {
        viewModel.sendEvent(IncomeDetailsViewModel.Event.Init)
    }


    private fun initListeners() {
        lifecycleScope.launch {
            // Collects only while the view is at least STARTED and restarts on each return; a
            // state already rendered is not rendered again.
            var rendered: IncomeDetailsViewModel.State? = null
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect {
                    // On restart the collector can receive again the state it last saw. Rendering
                    // that state a second time would call finishLoadMore again and re-append its
                    // rows.
                    if (it === rendered) return@collect
                    rendered = it
                    handleLoadingView(it.loadingView)
                    handleUIState(it)
                }
            }
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }

        binding.refreshLayout.run {
            setOnRefreshListener {
                viewModel.sendEvent(IncomeDetailsViewModel.Event.Refresh)
            }
            setOnLoadMoreListener {
                viewModel.sendEvent(IncomeDetailsViewModel.Event.LoadMore)
            }
        }
    }


    private fun handleUIState(uiState: IncomeDetailsViewModel.State) {
        when (uiState.loadingView) {
            LoadingView.Content -> {
                with(binding.refreshLayout) {
                    // Page 1 comes from Init or Refresh, so it ends the refresh spinner. Any later
                    // page ends load-more.
                    if (uiState.page == 1) {
                        finishRefresh()
                    } else {
                        finishLoadMore()
                    }
                    // With pageSize 20 and total 45, page 2 gives 40 < 45, so load-more stays on.
                    // Page 3 gives 60, which turns it off.
                    setEnableLoadMore(uiState.page * uiState.pageSize < uiState.total)

                    // An empty page leaves the adapter as it was, so an empty refresh keeps the
                    // old rows shown.
                    if (uiState.list.isNotEmpty()) {
                        if (uiState.page == 1) {
                            // Replacing the whole list drops every page appended before the
                            // refresh.
                            mAdapter.submitList(uiState.list)
                        } else if (uiState !== lastAppendedState) {
                            lastAppendedState = uiState
                            mAdapter.addAll(uiState.list)
                        }
                    }
                }
            }

            else -> {
            }
        }
    }

    class IncomeAdapter : BaseQuickAdapter<IncomeDetailApiModel.Data, IncomeAdapter.VH>() {
        class VH(
            parent: ViewGroup,
            val binding: ItemIncomeDetailBinding = ItemIncomeDetailBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        ) : RecyclerView.ViewHolder(binding.root)


        override fun onBindViewHolder(holder: VH, position: Int, item: IncomeDetailApiModel.Data?) {
            /**
             * A null item binds nothing, so the row keeps whatever text it last held.
             */
            item ?: return

            /**
             * Rounds to one decimal using the default locale, so 3.456 becomes "3.5".
             */
            val money = String.format("%.1f", item.money)

            holder.binding.run {
                tvIncome.text = context.getString(R.string.place_holder_money, money)
                tvIncomeTime.text = item.tradeTime.toTimeString3()
                tvType.text = item.tradeTypeDesc
            }
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): VH {
            // The holder inflates its own item binding into parent without attaching it.
            return VH(parent)
        }
    }
}
