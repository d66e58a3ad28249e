/*
 * Shows a gas station's order page: it gets the device location, asks the view model for the
 * station detail at that position, and renders the station, a current fuel and the fuel balance
 * from each emitted state. The user picks a fuel through GasTypeDialog, whose fragment result
 * rewrites the shared fuel fields (type, name, price, unit) and clears the amount. Typing an
 * amount recomputes the quantity as amount divided by price. The pay button checks the amount
 * against the balance and confirms before sending a Pay event, and a PaySuccess effect opens the
 * success page and closes this one.
 */
package com.selnenia.huitong.features.driver.gas.ui

import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.ImageRequest
import com.dylanc.longan.dial
import com.dylanc.longan.safeIntentExtras
import com.dylanc.longan.toast
import com.dylanc.longan.topActivity
import com.selnenia.huitong.R
import com.selnenia.huitong.base.BaseActivity
import com.selnenia.huitong.base.UiEffect
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.databinding.ActivityGasStationDetailBinding
import com.selnenia.huitong.extensions.toFixedDecimal
import com.selnenia.huitong.features.common.models.FlexBox
import com.selnenia.huitong.features.driver.gas.models.GasStationDetailModel
import com.selnenia.huitong.features.driver.gas.vm.GasStationDetailViewModel
import com.selnenia.huitong.library.amap.AMapLocationHelper
import com.selnenia.huitong.utils.AppUtils
import com.selnenia.huitong.utils.DecimalDigitsInputFilter
import com.selnenia.huitong.utils.ImagePicker
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * 加油站详情页
 */
@AndroidEntryPoint
class GasStationDetailActivity : Hilt_GasStationDetailActivity<ActivityGasStationDetailBinding>() {

    private val mViewModel: GasStationDetailViewModel by viewModels()
    /**
     * Created on first use and released in onDestroy.
     */
    private val mLocationHelper by lazy { AMapLocationHelper(this) }

    /**
     * Read from the intent extra under STATION_ID, which start() puts there.
     */
    private val mStationId: String by safeIntentExtras(STATION_ID)
    /**
     * Stays null until the first state arrives, so the phone, map, image and fuel-type clicks do
     * nothing before then.
     */
    private var mStationDetail: GasStationDetailModel? = null
    /**
     * The product and type chosen in GasTypeDialog are passed back to the dialog to preselect it,
     * with -1 when nothing is chosen.
     */
    private var mSelectedProduct: FlexBox? = null
    private var mSelectedType: FlexBox? = null
    /**
     * -1 means no fuel is set yet; setData applies a default only in that case.
     */
    private var mGasType: Int = -1
    private var mGasTypeName: String = ""
    private var mGasPrice: Double = 0.0
    private var mGasUnit: String = ""
    /**
     * Set from the parsed amount input, or 0.0 when the input is empty or not a number;
     * showPayDialog refuses 0.0.
     */
    private var mTotalMoney = 0.0
    private var mBalance = 0.0
    /**
     * Quantity text, amount divided by price, shown in tvNum and in the pay dialog.
     */
    private var mNum = ""
    /**
     * Starts true so the first load runs; each state then overwrites it, and once it is false
     * getDataForPage returns without requesting again.
     */
    private var isOneShotRequest = true

    override fun onDestroy() {
        super.onDestroy()
        mLocationHelper.release()
    }

    /**
     * getDataForPage runs last, after the listeners and the state and effect collectors are set
     * up.
     */
    override fun init() {
        initViews()
        initListeners()
        initLoadingDialog()
        collectUIStates(mViewModel)
        collectUIEffects(mViewModel)
        getDataForPage()
    }

    private fun initViews() {
        setToolbar("确认订单")
        binding.tvRemind.text = HtmlCompat.fromHtml(getString(R.string.gas_type_remind), HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    /**
     * On a location the station is requested with longitude before latitude; without one no
     * request is sent and the error view is shown.
     */
    override fun getDataForPage() {
        if (!isOneShotRequest) return
        mLocationHelper.location(lifecycleScope) {
            if (it != null) {
                mViewModel.sendEvent(GasStationDetailViewModel.Event.GetStationDetail(mStationId, it.longitude, it.latitude))
            } else {
                toast("位置信息获取失败")
                showErrorView()
            }
        }
    }

    private fun setData(state: GasStationDetailViewModel.State) = binding.run {
        isOneShotRequest = state.isOneShotRequest
        val station = state.stationDetail
        // Kept for the balance check in showPayDialog.
        mBalance = station.balance
        mStationDetail = station
        tvGasStationName.text = station.stationName
        Coil.imageLoader(ivGasStation.context).enqueue(
            ImageRequest.Builder(ivGasStation.context).data(station.stationImgUrl).target(ivGasStation).build()
        )
        rbBusinessStatus.visibility = if (station.inBusiness) View.VISIBLE else View.GONE
        // Supporting both gives "柴油/燃气", only one gives that one, and neither gives an empty
        // label.
        val labels = if (station.supportDiesel and station.supportGas) "柴油/燃气" else if (station.supportDiesel) "柴油" else if (station.supportGas) "燃气" else ""
        // The tags are prefixed with a full-width bar before being placed into the HTML resource.
        val fullLabel = getString(R.string.oil_gas_labels, labels, "｜${station.tags}")
        tvLabels.text = HtmlCompat.fromHtml(fullLabel, HtmlCompat.FROM_HTML_MODE_COMPACT)
        tvAddress.text = station.address
        tvDistance.text = station.distance
        // The default fuel is the first oil price, falling back to the first gas price. It is only
        // applied while no fuel is set yet; otherwise the current fuel fields are kept, starting
        // at type -1 and price 0.0.
        if (mGasType == -1 && station.oilPrices.isNotEmpty()) {
            mGasType = station.oilPrices[0].type
            mGasTypeName = station.oilPrices[0].name
            mGasPrice = station.oilPrices[0].price
            mGasUnit = station.oilPrices[0].unit
            setFuelInfo()
        } else if (mGasType == -1 && station.gasPrices.isNotEmpty()) {
            mGasType = station.gasPrices[0].type
            mGasTypeName = station.gasPrices[0].name
            mGasPrice = station.gasPrices[0].price
            mGasUnit = station.gasPrices[0].unit
            setFuelInfo()
        }
        tvBalance.text = "加油金余额：${station.balance.toFixedDecimal()}"
    }

    /**
     * For example, unit "L" shows as "/L" after the formatted price.
     */
    private fun setFuelInfo() = binding.run {
        tvGasType.text = mGasTypeName
        tvPrice.text = mGasPrice.toFixedDecimal()
        tvUnit.text = "/$mGasUnit"
    }

    /**
     * Clearing non-empty text fires the amount watcher, which resets the total and labels so no
     * quantity computed at the old price remains.
     */
    private fun clearInput() {
        binding.etRefuelingAmount.text.clear()
    }

    private fun initListeners() = binding.run {
        // 监听加油方式弹框的结果
        supportFragmentManager.setFragmentResultListener("GasTypeDialogRequestKey", this@GasStationDetailActivity) { requestKey, bundle ->
            if (requestKey != "GasTypeDialogRequestKey") return@setFragmentResultListener
            mSelectedProduct = BundleCompat.getParcelable(bundle, "result_key_product_type", FlexBox::class.java)
            mSelectedType = BundleCompat.getParcelable(bundle, "result_key_type", FlexBox::class.java)
            // Product 0 looks up the type in the oil prices and 1 in the gas prices; any other
            // value, including -1 when nothing came back, changes no fuel fields, nor does a type
            // with no matching entry.
            val product = mSelectedProduct?.value ?: -1
            val type: Int = mSelectedType?.value ?: -1
            mStationDetail?.let {
                if (product == 0) {
                    val selected = it.oilPrices.firstOrNull { value -> value.type == type }
                    if (selected != null) {
                        mGasPrice = selected.price
                        mGasType = selected.type
                        mGasTypeName = selected.name
                        mGasUnit = selected.unit
                        setFuelInfo()
                        clearInput()
                    }
                } else if (product == 1) {
                    val selected = it.gasPrices.firstOrNull { value -> value.type == type }
                    if (selected != null) {
                        mGasPrice = selected.price
                        mGasType = selected.type
                        mGasTypeName = selected.name
                        mGasUnit = selected.unit
                        setFuelInfo()
                        clearInput()
                    }
                }
            }
            // Afterwards the label always shows the selected type's label, replacing the name that
            // setFuelInfo wrote.
            tvGasType.text = mSelectedType?.label
        }

        ivPhone.setOnClickListener {
            mStationDetail?.let { station ->
                station.phone?.takeIf { it.isNotEmpty() }?.let { dial(it) }
            }
        }

        ivNav.setOnClickListener {
            mStationDetail?.let {
                AppUtils.showMapDialog(this@GasStationDetailActivity, it.address, it.stationName, it.latitude, it.longitude)
            }
        }

        ivGasStation.setOnClickListener {
            mStationDetail?.let { station ->
                ImagePicker.showPhoto(this@GasStationDetailActivity, station.stationImgUrl)
            }
        }

        // The preset amounts go through setText, so the watcher recomputes quantity and total; the
        // cursor is then moved to the end.
        tvAmount1.setOnClickListener {
            etRefuelingAmount.apply {
                setText("500")
                setSelection(binding.etRefuelingAmount.text.length)
            }
        }

        tvAmount2.setOnClickListener {
            etRefuelingAmount.apply {
                setText("1000")
                setSelection(binding.etRefuelingAmount.text.length)
            }
        }

        tvAmount3.setOnClickListener {
            etRefuelingAmount.apply {
                setText("3000")
                setSelection(binding.etRefuelingAmount.text.length)
            }
        }

        etRefuelingAmount.apply {
            filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(5, 2))
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Example: an amount of 500 at price 7.5 gives 66.666…, which toFixedDecimal
                    // formats for mNum, and the total shows as ¥ plus the formatted amount.
                    s?.toString()?.toDoubleOrNull()?.let {
                        mTotalMoney = it
                        mNum = (it / mGasPrice).toFixedDecimal()
                        tvNum.text = "$mNum$mGasUnit"
                        tvTotalPrice.text = "¥${mTotalMoney.toFixedDecimal()}"
                    } ?: run {
                        // Unparsable or empty input zeroes the total and shows zero labels.
                        mTotalMoney = 0.0
                        tvNum.text = "0.00$mGasUnit"
                        tvTotalPrice.text = "¥0.00"
                    }
                }
            })
        }

        btnToPay.setOnClickListener {
            showPayDialog()
        }

        // 选择加油方式
        clGasType.setOnClickListener {
            // The dialog gets the current selections, or -1 for each, plus both price lists
            // converted to its item type.
            mStationDetail?.let { station ->
                val oilList = station.oilPrices.map { it.convert() }
                val gasList = station.gasPrices.map { it.convert() }
                GasTypeDialog.newInstance(mSelectedProduct?.value ?: -1, mSelectedType?.value ?: -1, oilList, gasList)
                    .show(supportFragmentManager, "GasTypeDialog")
            }
        }
    }

    private fun showPayDialog() {
        // The checks run in order: a zero amount is refused first, then an amount above the
        // balance, e.g. 500 against a balance of 400.
        if (mTotalMoney == 0.0) {
            toast("请输入加油金额")
            return
        }
        if (mTotalMoney > mBalance) {
            toast("您的加油金余额不足以支付此订单")
            return
        }
        // With autoDismiss and cancelable off, the dialog closes only through the explicit dismiss
        // in each button handler.
        MaterialDialog.Builder(this)
            .title("温馨提示")
            .autoDismiss(false)
            .cancelable(false)
            .content(R.string.gas_pay_remind, mTotalMoney.toFixedDecimal(), mNum.toFixedDecimal() + mGasUnit, mGasTypeName)
            .contentColor(getColor(R.color.c_222))
            .positiveText("确认")
            .negativeText("取消")
            .onPositive { dialog, _ ->
                dialog.dismiss()
                // Only the station id, fuel type and amount are sent; the quantity is
                // display-only.
                mViewModel.sendEvent(GasStationDetailViewModel.Event.Pay(mStationId, mGasType, mTotalMoney))
            }
            .onNegative { dialog, _ ->
                dialog.dismiss()
            }
            .build()
            .show()
    }

    override fun handleUIState(uiState: UiState) {
        // Any other state type would throw a ClassCastException here.
        val state = uiState as GasStationDetailViewModel.State
        handleLoadingView(state.loadingView)
        handleLoadingDialog(state.showLoading)
        // setData runs on every state emission. It applies the first price entry as the current
        // fuel only while no fuel is set yet.
        setData(state)
    }

    override fun handleEffect(uiEffect: UiEffect) {
        val effect = uiEffect as GasStationDetailViewModel.Effect
        when (effect) {
            is GasStationDetailViewModel.Effect.ShowToast -> toast(effect.msg)
            is GasStationDetailViewModel.Effect.PaySuccess -> {
                // The success page gets the order id from the effect, and this page finishes so
                // back does not return to it.
                GasOrderPaySuccessActivity.start(effect.id, true)
                finish()
            }
        }
    }

    companion object {
        fun start(stationId: String) {
            val bundle = bundleOf(STATION_ID to stationId)
            // topActivity serves as both the intent's context and the activity that starts it.
            val intent = Intent(topActivity, GasStationDetailActivity::class.java).putExtras(bundle)
            topActivity.startActivity(intent)
        }

        const val STATION_ID = "StationId"
    }
}
