/*
 * Shows the cargo specification list of either an order or a waybill. The id and a From value come
 * from the intent extras. getDataForPage sends GetOrderDetail to OrderDetailViewModel when From is
 * ORDER, and sends GetWaybillDetail to WaybillDetailViewModel otherwise. Both view models' states
 * are collected into handleUIState, which takes orderSpecList from whichever state arrives and
 * submits it to SpecDetailsAdapter. start opens the page from topActivity with both extras.
 */
package com.selnenia.huitong.features.driver.order.ui

import android.content.Intent
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.dylanc.longan.safeIntentExtras
import com.dylanc.longan.topActivity
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.databinding.ActivitySpecDetailsBinding
import com.selnenia.huitong.features.driver.order.models.OrderSpec
import com.selnenia.huitong.features.driver.order.vm.OrderDetailViewModel
import com.selnenia.huitong.features.driver.waybill.ui.adapter.SpecDetailsAdapter
import com.selnenia.huitong.features.driver.waybill.vm.WaybillDetailViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 货物规格详情
 */
@AndroidEntryPoint
class SpecificationDetailsActivity : Hilt_SpecificationDetailsActivity<ActivitySpecDetailsBinding>() {
    
    /**
     * Both extras are read under the keys that start writes, so the two must stay in step.
     */
    private val mId by safeIntentExtras<String>(KEY_ID)
    private val mFrom by safeIntentExtras<From>(KEY_FROM)
    
    private val mViewModel by viewModels<OrderDetailViewModel>()
    private val mWaybillViewModel by viewModels<WaybillDetailViewModel>()
    /**
     * The adapter exists from construction, so handleUIState can submit a list even before
     * initViews attaches it.
     */
    private val mAdapter = SpecDetailsAdapter()
    
    override fun init() {
        setToolbar("规格详情")
        // Both view models are collected because the page does not know in advance which one it
        // will ask.
        collectUIStates(mViewModel)
        collectUIStates(mWaybillViewModel)
        getDataForPage()
        initViews()
    }
    
    private fun initViews() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@SpecificationDetailsActivity)
            adapter = mAdapter
        }
    }
    
    override fun getDataForPage() {
        // Only ORDER goes to the order view model; every other From value requests a waybill
        // detail with the same id.
        when (mFrom) {
            From.ORDER -> {
                mViewModel.sendEvent(OrderDetailViewModel.Event.GetOrderDetail(mId))
            }
            else -> {
                mWaybillViewModel.sendEvent(WaybillDetailViewModel.Event.GetWaybillDetail(mId))
            }
        }
    }
    
    override fun handleUIState(uiState: UiState) {
        // Each state that arrives replaces the whole list, and any other state type submits an
        // empty list, which clears the rows.
        val specList: List<OrderSpec> = when (uiState) {
            is OrderDetailViewModel.State -> {
                handleLoadingView(uiState.loadingView)
                uiState.orderDetail.orderSpecList
            }
            is WaybillDetailViewModel.State -> {
                handleLoadingView(uiState.loadingView)
                uiState.waybillDetail.orderSpecList
            }
            else -> emptyList()
        }
        mAdapter.submitList(specList)
    }
    
    companion object {
        const val KEY_ID = "orderId"
        const val KEY_FROM = "from"
        
        fun start(orderId: String, from: From) {
            // From is an enum, so bundleOf stores it as a Serializable; the id goes under the
            // "orderId" key even when it is a waybill id.
            val bundle = bundleOf(KEY_ID to orderId, KEY_FROM to from)
            val activity = topActivity
            activity.startActivity(Intent(activity, SpecificationDetailsActivity::class.java).putExtras(bundle))
        }
    }
    
    enum class From {
        ORDER_LIST, ORDER, WAYBILL
    }
}
