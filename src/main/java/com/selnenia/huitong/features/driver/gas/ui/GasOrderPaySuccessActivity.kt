/*
 * Shows the result of a fuel order payment. The static start call packs the order id and a
 * direct-payment flag into the intent, init asks GasOrderViewModel for that order, and each
 * emitted state updates the loading view and the order fields. When the flag is set, a clock label
 * is refreshed every second between onResume and onPause. The one-shot flag from the latest state
 * decides whether a later getDataForPage call fetches again.
 */
package com.selnenia.huitong.features.driver.gas.ui

import android.content.Intent
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.dylanc.longan.safeIntentExtras
import com.dylanc.longan.topActivity
import com.selnenia.huitong.R
import com.selnenia.huitong.base.BaseActivity
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.databinding.ActivityGasOrderPaySuccessBinding
import com.selnenia.huitong.extensions.toFixedDecimal
import com.selnenia.huitong.extensions.toHhMmSsTimeStr
import com.selnenia.huitong.features.driver.gas.vm.GasOrderViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GasOrderPaySuccessActivity :
    Hilt_GasOrderPaySuccessActivity<ActivityGasOrderPaySuccessBinding>() {

    /**
     * Starts true so the first getDataForPage call in init sends the request; after that it
     * mirrors the latest state's value.
     */
    private var isOneShotRequest: Boolean = true

    /**
     * Holds the running clock coroutine so onPause can cancel it; null while stopped.
     */
    private var job: Job? = null

    override fun onResume() {
        super.onResume()
        // The timer runs only in direct-payment mode, matching the clock label's visibility set in
        // initViews.
        if (mDirectlyPayment) {
            startTimer()
        }
    }

    override fun onPause() {
        super.onPause()
        if (mDirectlyPayment) {
            stopTimer()
        }
    }

    // Refreshes the displayed clock every second while the page is visible
    private fun startTimer() {
        // Each start creates a fresh scope, and the loop ends only when stopTimer cancels the job.
        job = CoroutineScope(Dispatchers.Main).launch {
            while (true) {
                binding.tvCurrentTime.text = System.currentTimeMillis().toHhMmSsTimeStr()
                delay(1000)
            }
        }
    }

    private fun stopTimer() {
        job?.cancel()
        job = null
    }

    companion object {
        /**
         * Uses topActivity both as the intent context and as the launcher, so a foreground
         * activity must exist.
         */
        fun start(orderId: String, isDirectlyPayment: Boolean) {
            val bundle = bundleOf(
                ORDER_ID to orderId,
                DIRECTLY_PAYMENT to isDirectlyPayment
            )
            val intent = Intent(topActivity, GasOrderPaySuccessActivity::class.java).putExtras(bundle)
            topActivity.startActivity(intent)
        }

        private const val ORDER_ID = "ORDER_ID"
        private const val DIRECTLY_PAYMENT = "DIRECTLY_PAYMENT"
    }

    private val mViewModel: GasOrderViewModel by viewModels()
    private val mOrderId: String by safeIntentExtras(ORDER_ID)
    private val mDirectlyPayment: Boolean by safeIntentExtras(DIRECTLY_PAYMENT)

    override fun init() {
        setToolbar("支付明细") {
            navIcon = R.drawable.ic_close_24
        }
        initViews()
        collectUIStates(mViewModel)
        getDataForPage()
    }

    private fun initViews() = binding.run {
        tvCurrentTime.isVisible = mDirectlyPayment
    }

    override fun getDataForPage() {
        if (isOneShotRequest) {
            mViewModel.sendEvent(GasOrderViewModel.Event.GetOrder(mOrderId))
        }
    }

    override fun handleUIState(uiState: UiState) {
        // The cast is unchecked, so any other UiState type throws ClassCastException.
        val state = uiState as GasOrderViewModel.State
        handleLoadingView(state.loadingView)
        setData(state)
    }

    private fun setData(state: GasOrderViewModel.State) {
        isOneShotRequest = state.isOneShotRequest

        state.order.run {
            binding.run {
                tvStationName.text = stationName
                // The amount is formatted with toFixedDecimal and shown with a leading minus sign.
                tvMoney.text = "-" + fuelAmount.toFixedDecimal()
                // Status 1 shows success; any other value, including 0, shows failure.
                tvPayStatus.text = if (paymentStatus == 1) "支付成功" else "支付失败"

                tvOrderNo.text = orderNo
                // Volume and unit are joined with no space between them.
                tvAmount.text = "${fuelVolume.toFixedDecimal()}${fuelUnit}"
                tvFuelType.text = fuelTypeName
                tvPayTime.text = paymentTime
            }
        }
    }

}
