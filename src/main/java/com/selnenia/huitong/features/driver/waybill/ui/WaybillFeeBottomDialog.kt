/*
 * Bottom sheet that lists the fees of one waybill. newInstance stores the id and number as
 * arguments. init collects view-model state, requests fees by id and makes the close icon dismiss
 * the sheet. handleUIState always updates the loading view. It fills the waybill number, the
 * driver total and a fresh fee list only when the state is Content.
 */
package com.selnenia.huitong.features.driver.waybill.ui

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dylanc.longan.safeArguments
import com.dylanc.longan.withArguments
import com.selnenia.huitong.base.BaseBottomDialogFragment
import com.selnenia.huitong.base.LoadingView
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.databinding.DialogWaybillFeeBinding
import com.selnenia.huitong.features.driver.waybill.ui.adapter.WaybillFeeAdapter
import com.selnenia.huitong.features.driver.waybill.vm.WaybillFeeViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WaybillFeeBottomDialog : Hilt_WaybillFeeBottomDialog<DialogWaybillFeeBinding>() {

    companion object {
        const val TAG ="WaybillFeeBottomDialog"
        /**
         * Both argument keys must match the safeArguments reads below.
         */
        fun newInstance(waybillId: String, waybillNo: String): WaybillFeeBottomDialog =
            WaybillFeeBottomDialog().withArguments("waybillId" to waybillId, "waybillNo" to waybillNo)
    }


    private val mViewModel by viewModels<WaybillFeeViewModel>()
    private val mWaybillId by safeArguments<String>("waybillId")
    private val mWaybillNo by safeArguments<String>("waybillNo")

    override fun init() {
        collectUIStates(mViewModel)
        getDataForPage()
        binding.ivClose.setOnClickListener { dismiss() }
    }

    override fun getDataForPage() {
        mViewModel.sendEvent(WaybillFeeViewModel.Event.GetData(mWaybillId))
    }

    override fun handleUIState(uiState: UiState) {
        uiState as WaybillFeeViewModel.State
        handleLoadingView(uiState.loadingView)

        // Other loading states leave any previously shown text and list untouched.
        if(uiState.loadingView == LoadingView.Content) {
            with(binding) {
                tvWaybillNo.setText(mWaybillNo)
                // driverTotal is shown through its own toString, with no extra formatting.
                tvRemainingReceivables.setText(uiState.feeModel.driverTotal.toString())
                // A new layout manager and adapter are built on each Content state, so a repeated
                // Content state swaps the whole list rather than diffing it.
                recyclerView.layoutManager = LinearLayoutManager(requireActivity())
                val feeAdapter = WaybillFeeAdapter()
                feeAdapter.submitList(uiState.dataList)
                recyclerView.adapter = feeAdapter
            }
        }
    }

}
