/*
 * Shows a gas station's three certificate images and lets the user tap each one to open it with
 * ImagePicker.showPhoto. init sets the toolbar, starts collecting states from
 * GasStationDetailViewModel, then sends a GetStationDetail event. Each emitted state goes through
 * handleUIState, which updates the loading view and rebinds the images. The isOneShotRequest flag
 * is copied from every state, so the view model's last state decides whether a later
 * getDataForPage call sends the request again.
 */
package com.selnenia.huitong.features.driver.gas.ui

import androidx.activity.viewModels
import coil.load
import com.dylanc.loadingstateview.LoadingState
import com.dylanc.longan.safeIntentExtras
import com.dylanc.longan.startActivity
import com.dylanc.longan.topActivity
import com.selnenia.huitong.base.BaseActivity
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.databinding.ActivityGasStationCertBinding
import com.selnenia.huitong.features.driver.gas.vm.GasStationDetailViewModel
import com.selnenia.huitong.utils.ImagePicker
import dagger.hilt.android.AndroidEntryPoint

/**
 * for 营业资质
 */
@AndroidEntryPoint
class GasStationCertActivity : Hilt_GasStationCertActivity<ActivityGasStationCertBinding>() {

    private val mViewModel by viewModels<GasStationDetailViewModel>()

    private val mStationId by safeIntentExtras<String>(STATION_ID)

    /**
     * Starts true so the first getDataForPage call always sends the request; setData then
     * overwrites it from each state.
     */
    private var isOneShotRequest = true

    companion object {
        private const val STATION_ID = "StationId"

        /**
         * The id is put under STATION_ID, the same key mStationId reads back from the intent
         * extras.
         */
        fun start(stationId: String) {
            topActivity.startActivity<GasStationCertActivity>(STATION_ID to stationId)
        }
    }

    override fun init() {
        setToolbar("油站营业资质")
        collectUIStates(mViewModel)
        getDataForPage()
    }

    override fun getDataForPage() {
        // Sends the station id, two fixed numeric values and false only while the last state
        // allowed another request.
        if (isOneShotRequest) {
            mViewModel.sendEvent(
                GasStationDetailViewModel.Event.GetStationDetail(
                    mStationId,
                    111.502564,
                    33.280901,
                    false
                )
            )
        }
    }

    override fun handleUIState(uiState: UiState) {
        // Unchecked cast: any state of another type throws ClassCastException here.
        uiState as GasStationDetailViewModel.State
        handleLoadingView(uiState.loadingView)
        setData(uiState)
    }

    private fun setData(uiState: GasStationDetailViewModel.State) = with(binding) {
        isOneShotRequest = uiState.isOneShotRequest
        val station = uiState.stationDetail
        ivCert1.load(station.businessLicenseImgUrl)
        // Each listener captures the station from this state, and every new state replaces it, so
        // a tap opens the URL from the latest state.
        ivCert1.setOnClickListener { ImagePicker.showPhoto(ivCert1.context, station.businessLicenseImgUrl) }
        ivCert2.load(station.oilBusinessCertImgUrl)
        ivCert2.setOnClickListener { ImagePicker.showPhoto(ivCert2.context, station.oilBusinessCertImgUrl) }
        ivCert3.load(station.hazardousBusinessCertImgUrl)
        ivCert3.setOnClickListener { ImagePicker.showPhoto(ivCert3.context, station.hazardousBusinessCertImgUrl) }
    }

}
