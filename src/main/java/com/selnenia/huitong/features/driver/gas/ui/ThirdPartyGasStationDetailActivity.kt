/*
 * Shows a third-party gas station's details for the station id passed in the launch intent, and
 * lets the driver pick a fuel and go on to payment. On init it gets the device location through
 * the location helper, sends a GetStationDetail event with the id and coordinates, and renders
 * each State the view model emits through handleUIState and setData. setData caches the detail,
 * balance and first listed fuel in fields. The fuel picker dialog's fragment result changes those
 * fields, and the pay and navigation buttons read them.
 */
package com.selnenia.huitong.features.driver.gas.ui

import androidx.activity.viewModels
import androidx.core.os.BundleCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.dylanc.longan.safeIntentExtras
import com.dylanc.longan.startActivity
import com.dylanc.longan.toast
import com.dylanc.longan.topActivity
import com.selnenia.huitong.R
import com.selnenia.huitong.base.BaseActivity
import com.selnenia.huitong.base.UiEffect
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.databinding.ActivityThirdPartyGasStationDetailBinding
import com.selnenia.huitong.extensions.toFixedDecimal
import com.selnenia.huitong.features.common.models.FlexBox
import com.selnenia.huitong.features.driver.gas.models.GasStationDetailModel
import com.selnenia.huitong.features.driver.gas.vm.GasStationDetailViewModel
import com.selnenia.huitong.library.amap.AMapLocationHelper
import com.selnenia.huitong.utils.AppUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ThirdPartyGasStationDetailActivity :
    Hilt_ThirdPartyGasStationDetailActivity<ActivityThirdPartyGasStationDetailBinding>() {

    companion object {

        const val STATION_ID = "StationId"

        /**
         * Launches from the current top activity with the id stored under STATION_ID, which
         * mStationId reads back from the intent extras.
         */
        fun start(stationId: String) {
            topActivity.startActivity<ThirdPartyGasStationDetailActivity>(
                STATION_ID to stationId
            )
        }
    }

    private val mViewModel by viewModels<GasStationDetailViewModel>()

    /**
     * Copied from each received detail and handed to the payment screen; stays 0.0 until a detail
     * arrives.
     */
    private var mBalance: Double = 0.0

    private val mStationId by safeIntentExtras<String>(STATION_ID)

    private val mLocationHelper by lazy { AMapLocationHelper(this) }

    private var mStationId2: String = ""

    /**
     * Fuel currently shown in the price row; the type stays -1 and the name stays empty until a
     * detail with a non-empty price list arrives or the dialog picks a match.
     */
    private var mGasType: Int = -1
    private var mGasTypeName: String = ""
    private var mGasPrice: Double = 0.0
    private var mGasUnit: String = ""

    /**
     * Starts true so the first getDataForPage call fetches; setData then overwrites it from every
     * State, so once the view model reports false, later calls return without requesting location.
     */
    private var isOneShotRequest = true
    private var mSelectedProduct: FlexBox? = null
    private var mSelectedType: FlexBox? = null
    private var mStationDetail: GasStationDetailModel? = null

    override fun onDestroy() {
        super.onDestroy()
        mLocationHelper.release()
    }

    /**
     * getDataForPage runs last, after the listeners, loading dialog and state and effect
     * collectors are set up.
     */
    override fun init() {
        setToolbar("确认订单")
        initListeners()
        initLoadingDialog()
        collectUIStates(mViewModel)
        collectUIEffects(mViewModel)
        getDataForPage()
    }

    override fun getDataForPage() {
        if (!isOneShotRequest) return
        // A null location means no station request is sent; the page shows a toast and the error
        // view instead.
        mLocationHelper.location(lifecycleScope) {
            if (it != null)
                mViewModel.sendEvent(
                    GasStationDetailViewModel.Event.GetStationDetail(
                        mStationId,
                        it.longitude,
                        it.latitude
                    )
                )
            else {
                toast("位置信息获取失败")
                showErrorView()
            }
        }
    }

    private fun setData(state: GasStationDetailViewModel.State) = with(binding) {
        isOneShotRequest = state.isOneShotRequest
        state.stationDetail.let { detail ->
            mBalance = detail.balance
            mStationId2 = detail.stationId2
            mStationDetail = detail
            tvGasStationName.text = detail.stationName
            rbBusinessStatus.isVisible = detail.inBusiness
            // Builds the fuel label from the two flags: both true gives the combined label, only
            // one gives that fuel, neither gives an empty string.
            val oils = when {
                detail.supportDiesel and detail.supportGas -> "柴油/燃气"
                detail.supportDiesel -> "柴油"
                detail.supportGas -> "燃气"
                else -> ""
            }
            // The separator is added only for non-blank tags, so the HTML label has no dangling
            // separator when there are no tags.
            val tags = if (detail.tags.isBlank()) "" else "｜" + detail.tags
            tvLabels.text = HtmlCompat.fromHtml(
                getString(R.string.oil_gas_labels, oils, tags),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
            detail.apply {
                tvAddress.text = address
                tvDistance.text = distance
                // Oil prices win over gas prices: if both lists have entries, the first oil entry
                // is shown. If both are empty, the fuel fields keep their previous values and the
                // row is not refreshed.
                if (oilPrices.isNotEmpty()) {
                    mGasType = oilPrices[0].type
                    mGasTypeName = oilPrices[0].name
                    mGasPrice = oilPrices[0].price
                    mGasUnit = oilPrices[0].unit
                    setFuelInfo()
                } else if (gasPrices.isNotEmpty()) {
                    mGasType = gasPrices[0].type
                    mGasTypeName = gasPrices[0].name
                    mGasPrice = gasPrices[0].price
                    mGasUnit = gasPrices[0].unit
                    setFuelInfo()
                }
            }
            tvBalance.text = "加油金余额：${detail.balance.toFixedDecimal()}"
        }

    }

    private fun setFuelInfo(): Unit = with(binding) {
        tvGasType.text = mGasTypeName
        // Price goes through toFixedDecimal, and the unit gets a leading slash, so a unit of "L"
        // displays as "/L".
        tvPrice.text = mGasPrice.toFixedDecimal()
        tvUnit.text = "/$mGasUnit"
    }

    private fun initListeners() = with(binding) {
        // Result of GasTypeDialog: selected product (0 = oil, 1 = gas) and fuel type
        supportFragmentManager.setFragmentResultListener(
            "GasTypeDialogRequestKey",
            this@ThirdPartyGasStationDetailActivity
        ) { requestKey, bundle ->
            if (requestKey != "GasTypeDialogRequestKey") return@setFragmentResultListener
            // Either parcelable may be missing; its value then falls back to -1, which matches
            // neither product branch, so the price fields stay unchanged.
            mSelectedProduct = BundleCompat.getParcelable(
                bundle,
                "result_key_product_type",
                FlexBox::class.java
            )
            mSelectedType =
                BundleCompat.getParcelable(bundle, "result_key_type", FlexBox::class.java)
            val productType = mSelectedProduct?.value ?: -1
            val type = mSelectedType?.value ?: -1
            // Uses the first price entry whose type equals the chosen type; if none matches, the
            // cached fuel and price row are left as they were.
            mStationDetail?.apply {
                if (productType == 0) {
                    oilPrices.firstOrNull { it.type == type }?.let {
                        mGasPrice = it.price
                        mGasType = it.type
                        mGasTypeName = it.name
                        mGasUnit = it.unit
                        setFuelInfo()
                    }
                } else if (productType == 1) {
                    gasPrices.firstOrNull { it.type == type }?.let {
                        mGasPrice = it.price
                        mGasType = it.type
                        mGasTypeName = it.name
                        mGasUnit = it.unit
                        setFuelInfo()
                    }
                }
            }
            // Runs whether or not a price matched, so the type text follows the dialog's label; a
            // null selection sets the text to null.
            tvGasType.text = mSelectedType?.label
        }

        ivNav.setOnClickListener {
            // Does nothing before the detail has loaded; note the dialog takes latitude before
            // longitude.
            mStationDetail?.let {
                AppUtils.showMapDialog(
                    this@ThirdPartyGasStationDetailActivity,
                    it.address,
                    it.stationName,
                    it.latitude,
                    it.longitude
                )
            }
        }

        btnToPay.setOnClickListener {
            // Passes the id from the intent, not the one from the detail, plus the cached balance.
            PaymentQRCodeActivity.start(mStationId, mBalance)
        }

        clGasType.setOnClickListener {
            // The dialog opens only after the detail has loaded; it gets the current selection (-1
            // when none) and both price lists converted for display.
            mStationDetail?.apply {
                val fuels = oilPrices.map {
                    it.convert()
                }
                val gases = gasPrices.map {
                    it.convert()
                }
                GasTypeDialog.newInstance(
                    mSelectedProduct?.value ?: -1,
                    mSelectedType?.value ?: -1,
                    fuels,
                    gases
                )
                    .show(supportFragmentManager, "GasTypeDialog")
            }
        }
    }

    override fun handleUIState(uiState: UiState) {
        // The cast assumes this activity only receives this view model's State; any other UiState
        // throws ClassCastException.
        uiState as GasStationDetailViewModel.State
        handleLoadingView(uiState.loadingView)
        handleLoadingDialog(uiState.showLoading)
        setData(uiState)
    }

    override fun handleEffect(uiEffect: UiEffect) {
        // Only ShowToast is acted on; any other effect is ignored.
        uiEffect as GasStationDetailViewModel.Effect
        when (uiEffect) {
            is GasStationDetailViewModel.Effect.ShowToast -> {
                toast(uiEffect.msg)
            }
            else -> {}
        }
    }
}
