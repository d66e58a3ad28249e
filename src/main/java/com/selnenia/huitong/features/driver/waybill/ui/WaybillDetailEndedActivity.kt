/*
 * Shows the details of an ended waybill as a list. start launches the screen with the waybill id
 * as an intent extra. init sets the toolbar, attaches the adapter, starts collecting view-model
 * state and sends a GetData event for that id. Each state that reaches handleUIState updates the
 * loading view and replaces the adapter's rows.
 */
package com.selnenia.huitong.features.driver.waybill.ui

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dylanc.longan.logInfo
import com.dylanc.longan.safeIntentExtras
import com.dylanc.longan.startActivity
import com.selnenia.huitong.R
import com.selnenia.huitong.base.BaseActivity
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.databinding.ActivityEndedWaybillDetailBinding
import com.selnenia.huitong.features.driver.waybill.ui.adapter.WaybillDetailEndedAdapter
import com.selnenia.huitong.features.driver.waybill.vm.WaybillDetailEndedViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WaybillDetailEndedActivity : Hilt_WaybillDetailEndedActivity<ActivityEndedWaybillDetailBinding>() {

    companion object {
        /**
         * The "waybillId" key must match the one mWaybillId reads.
         */
        fun start(waybillId: String) {
            startActivity<WaybillDetailEndedActivity>("waybillId" to waybillId)
        }
    }

    private val mViewModel by viewModels<WaybillDetailEndedViewModel>()
    private val mWaybillId by safeIntentExtras<String>("waybillId")

    /**
     * Starts empty, and rows arrive only through submitList in handleUIState.
     */
    private val mAdapter = WaybillDetailEndedAdapter(emptyList())

    override fun init() {
        setToolbar(R.string.title_waybill_detail)
        initView()
        collectUIStates(mViewModel)
        getDataForPage()
    }

    private fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter
    }

    override fun getDataForPage() {
        mViewModel.sendEvent(WaybillDetailEndedViewModel.Event.GetData(mWaybillId))
    }

    override fun handleUIState(uiState: UiState) {
        // The cast throws ClassCastException if the view model emits any other UiState type.
        uiState as WaybillDetailEndedViewModel.State
        logInfo("state:$uiState")
        handleLoadingView(uiState.loadingView)
        with(binding) {

        }
        // Runs for every state, including loading ones, so the list always mirrors the state's
        // dataList.
        mAdapter.submitList(uiState.dataList)

    }

}
