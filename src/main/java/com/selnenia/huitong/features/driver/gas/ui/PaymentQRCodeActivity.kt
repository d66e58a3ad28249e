/*
 * Shows a payment QR code for a gas station and watches for the payment to complete.
 * getDataForPage sends GetQRCode for the station id. The resulting State updates the image and
 * mUniqueId, and the GetQRCodeSuccess effect sets the reload interval. Two coroutine loops share
 * these fields: one reloads the code, and one polls payment status with mUniqueId while the screen
 * is resumed. A PaymentSuccess effect opens the success screen and closes this one.
 */
package com.selnenia.huitong.features.driver.gas.ui

import android.content.Intent
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.dylanc.longan.getCompatColor
import com.dylanc.longan.logInfo
import com.dylanc.longan.safeIntentExtras
import com.dylanc.longan.toast
import com.dylanc.longan.topActivity
import com.selnenia.huitong.R
import com.selnenia.huitong.base.BaseActivity
import com.selnenia.huitong.base.UiEffect
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.databinding.ActivityPaymentQrcodeBinding
import com.selnenia.huitong.features.driver.gas.vm.PaymentQRCodeViewModel
import com.selnenia.huitong.features.driver.gas.vm.PaymentQRCodeViewModel.Effect
import com.selnenia.huitong.features.driver.gas.vm.PaymentQRCodeViewModel.Event
import com.selnenia.huitong.features.driver.gas.vm.PaymentQRCodeViewModel.State
import com.selnenia.huitong.library.loadingstateview.setHideLine
import com.selnenia.huitong.library.loadingstateview.setTitleTextColor
import com.selnenia.huitong.library.loadingstateview.setToolBarBackGroundColor
import com.zackratos.ultimatebarx.ultimatebarx.statusBarOnly
import dagger.hilt.android.AndroidEntryPoint
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PaymentQRCodeActivity : Hilt_PaymentQRCodeActivity<ActivityPaymentQrcodeBinding>() {

    private val mViewModel: PaymentQRCodeViewModel by viewModels()

    private val mStationId by safeIntentExtras<String>(STATION_ID)
    private val mBalance by safeIntentExtras<Double>(BALANCE)

    /**
     * Reload interval in minutes, taken from GetQRCodeSuccess; 0 means no automatic reload.
     */
    private var mTimeOut = 0
    /**
     * Stays blank until the first QR state arrives, so polling sends nothing before then.
     */
    private var mUniqueId: String = ""

    private var jobQRCode: Job? = null
    private var jobPaymentStatus: Job? = null

    override fun onResume() {
        super.onResume()
        // Polling runs only while the activity is in the foreground; each resume starts a fresh
        // loop.
        startPaymentStatusTimer()
    }

    override fun onPause() {
        super.onPause()
        stopPaymentStatusTimer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The QR reload loop keeps running across pauses and is cancelled only here.
        stopQrCodeTimer()
    }

    // Reloads the QR code every mTimeOut minutes
    private fun startQRCodeTimer() {
        // With 0 the delay would be zero and the loop would request codes back to back.
        if (mTimeOut == 0) return
        // Each successful fetch restarts the countdown, including fetches made by this loop. With
        // timeOut 3, a code fetched at 0 min is replaced at 3 min, then at 6 min.
        stopQrCodeTimer()
        logInfo("=========> startQRCodeTimer")
        jobQRCode = lifecycleScope.launch {
            while (true) {
                // Waits before fetching, because getDataForPage has already loaded the first code.
                delay(mTimeOut.minutes)
                getQRCode()
            }
        }
    }

    // Polls the payment status every 5 seconds once a unique id is known
    private fun startPaymentStatusTimer() {
        logInfo("=========> startPaymentStatusTimer")
        jobPaymentStatus = lifecycleScope.launch {
            while (true) {
                if (mUniqueId.isNotBlank()) {
                    mViewModel.sendEvent(Event.GetPaymentStatus(mUniqueId))
                }
                // Sends first and then waits, so a poll goes out as soon as the screen resumes.
                delay(5.seconds)
            }
        }
    }

    private fun stopQrCodeTimer() {
        logInfo("=========> stopQrCodeTimer")
        jobQRCode?.cancel()
        jobQRCode = null
    }

    private fun stopPaymentStatusTimer() {
        logInfo("=========> stopPaymentStatusTimer")
        jobPaymentStatus?.cancel()
        jobPaymentStatus = null
    }

    override fun init() {
        // Forces full screen brightness so the code is easier to scan.
        window.attributes.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
        setToolbar(title = "付款加油") {
            setToolBarBackGroundColor(getCompatColor(R.color.c_1080ff))
            setTitleTextColor(getCompatColor(R.color.white))
            setNavIcon(R.drawable.ic_arrow_back_white)
            setHideLine(true)
        }
        statusBarOnly {
            colorRes = R.color.c_1080ff
            light = false
            lvlColorRes = R.color.c_1080ff
        }
        initViews()
        initListeners()
        collectUIStates(mViewModel)
        collectUIEffects(mViewModel)
        // Runs after the collectors are set up; the first GetQRCode request starts the whole flow.
        getDataForPage()
    }

    private fun initViews() {
        binding.apply {
            tvQrcodeRemind.text = HtmlCompat.fromHtml(getString(R.string.qrcode_remind), HtmlCompat.FROM_HTML_MODE_COMPACT)
            // Shown as Double.toString, e.g. 100.0 for a balance of 100.
            tvBalance.text = mBalance.toString()
        }
    }

    private fun initListeners() {
        binding.apply {

        }
    }

    override fun getDataForPage() {
        getQRCode()
    }

    private fun getQRCode() {
        logInfo("=========> getQRCode")
        mViewModel.sendEvent(Event.GetQRCode(mStationId))
    }

    override fun handleUIState(uiState: UiState) {
        // Throws ClassCastException if the view model emits any state other than State.
        uiState as State
        handleLoadingView(uiState.loadingView)
        setData(uiState)
    }

    override fun handleEffect(uiEffect: UiEffect) {
        uiEffect as Effect
        when (uiEffect) {
            is Effect.PaymentSuccess -> {
                toast("付款成功")
                GasOrderPaySuccessActivity.start(uiEffect.orderId, false)
                // Closing here also fires onPause and onDestroy, which stop both loops.
                finish()
            }

            is Effect.ShowToast -> toast(uiEffect.msg)
            is Effect.GetQRCodeSuccess -> {
                // Interpreted as minutes by startQRCodeTimer.
                mTimeOut = uiEffect.timeOut
                logInfo("=========> Effect.GetQRCodeSuccess >>>> mTimeOut=${mTimeOut}")
                startQRCodeTimer()
            }
        }
    }

    private fun setData(state: State) {
        // Refreshed on every state, so a reloaded code also switches the id used for polling.
        mUniqueId = state.qrCode.uniqueStr
        binding.apply {
            // A plain colour placeholder stands in until the image loads.
            Glide.with(this@PaymentQRCodeActivity)
                .load(state.qrCode.refuelImgUrl)
                .placeholder(R.color.c_eee)
                .into(ivQrcode)
        }
    }

    companion object {

        private const val STATION_ID = "STATION_ID"
        private const val BALANCE = "BALANCE"

        /**
         * Uses the current top activity as context; the extras are read back through the same
         * STATION_ID and BALANCE keys.
         */
        fun start(stationId: String, balance: Double) {
            topActivity.startActivity(
                Intent(topActivity, PaymentQRCodeActivity::class.java)
                    .putExtras(
                        bundleOf(
                            STATION_ID to stationId,
                            BALANCE to balance
                        )
                    )
            )
        }
    }
}
