/*
 * Shows a screen titled 参考价 that lists steel-plate reference prices for one order. start()
 * launches it from the top activity with the order id as an extra. init() sets the toolbar, starts
 * collecting view-model states, sends a GetData event for that id and then attaches the adapter to
 * the list. Each SteelPlateReferencePriceViewModel.State hands its list to the adapter.
 */
package com.selnenia.huitong.features.driver.order.ui

import android.content.Intent
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.dylanc.longan.safeIntentExtras
import com.dylanc.longan.topActivity
import com.selnenia.huitong.base.BaseActivity
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.databinding.ActivitySteelPlateReferencePriceBinding
import com.selnenia.huitong.features.driver.order.vm.SteelPlateReferencePriceViewModel
import com.selnenia.huitong.features.driver.waybill.ui.adapter.SteelPlateReferencePriceAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SteelPlateReferencePriceActivity :
    Hilt_SteelPlateReferencePriceActivity<ActivitySteelPlateReferencePriceBinding>() {

    /**
     * Read lazily from the intent extras under KEY_ID, which start() supplies.
     */
    private val mOrderId: String by safeIntentExtras(KEY_ID)

    private val mViewModel: SteelPlateReferencePriceViewModel by viewModels()

    private val mAdapter = SteelPlateReferencePriceAdapter()

    override fun init() {
        setToolbar("参考价")

        collectUIStates(mViewModel)

        getDataForPage()

        initViews()
    }

    private fun initViews() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@SteelPlateReferencePriceActivity)
            adapter = mAdapter
        }
    }

    override fun getDataForPage() {
        mViewModel.sendEvent(SteelPlateReferencePriceViewModel.Event.GetData(mOrderId))
    }

    /**
     * A state of any other type submits an empty list, which clears the rows.
     */
    override fun handleUIState(uiState: UiState) {
        val list = if (uiState is SteelPlateReferencePriceViewModel.State) {
            handleLoadingView(uiState.loadingView)
            uiState.list
        } else emptyList()
        mAdapter.submitList(list)
    }

    companion object {
        const val KEY_ID = "orderId"

        /**
         * Uses topActivity as the launching context, so callers need no Activity reference of
         * their own.
         */
        fun start(orderId: String) {
            val activity = topActivity
            activity.startActivity(
                Intent(activity, SteelPlateReferencePriceActivity::class.java)
                    .putExtras(bundleOf(KEY_ID to orderId))
            )
        }
    }
}
