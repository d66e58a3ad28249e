/*
 * Runs the driver's order-grabbing list screen. Filter picks, search terms and the
 * all-lines/subscribed-lines toggle are held in fragment fields, and each change to them ends in
 * refreshLayout.autoRefresh(). The refresh and load-more listeners then pack those fields into a
 * GrabOrderViewModel event. The view model answers with a State, which handleUIState draws into
 * the list and the auth banner, and with Effects such as the grab dialog, toasts and the loading
 * dialog. Most taps go through checkAuthStatus, which sends drivers who are not authenticated to
 * the identity page instead of running the action.
 */
package com.selnenia.huitong.features.driver.order.ui

import android.content.Intent
import android.content.res.Resources
import android.util.TypedValue
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.dylanc.longan.activityresult.registerForStartActivityResult
import com.dylanc.longan.copyToClipboard
import com.dylanc.longan.getCompatColor
import com.dylanc.longan.hideKeyboard
import com.dylanc.longan.logI
import com.dylanc.longan.toast
import com.dylanc.longan.topActivity
import com.dylanc.longan.viewTags
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.selnenia.huitong.R
import com.selnenia.huitong.base.BaseFragment
import com.selnenia.huitong.base.UiEffect
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.databinding.FragmentGrabOrderBinding
import com.selnenia.huitong.eventbus.Event
import com.selnenia.huitong.eventbus.EventBus
import com.selnenia.huitong.extensions.addOnSearchActionListener
import com.selnenia.huitong.extensions.setOnDebouncedClickListener
import com.selnenia.huitong.extensions.setOnLongPressRepeatClickListener
import com.selnenia.huitong.features.common.data.DataProvider
import com.selnenia.huitong.features.common.data.Enum.ContentViewState
import com.selnenia.huitong.features.common.data.VehicleType
import com.selnenia.huitong.features.common.user.ui.QRCodeScanActivity
import com.selnenia.huitong.features.common.user.ui.WebViewActivity
import com.selnenia.huitong.features.driver.home.data.AuthStatusLocalStorage
import com.selnenia.huitong.features.driver.mine.ui.IdentityAuthActivity
import com.selnenia.huitong.features.driver.order.models.GrabOrderListApiModel
import com.selnenia.huitong.features.driver.order.models.GrabOrderModel
import com.selnenia.huitong.features.driver.order.vm.GrabOrderViewModel
import com.selnenia.huitong.library.permissions.PermissionInterceptor
import com.selnenia.huitong.library.xui.picker.Area
import com.selnenia.huitong.library.xui.picker.CityPicker
import com.selnenia.huitong.library.xui.picker.Picker
import com.selnenia.huitong.widget.MyPopWindow
import com.xuexiang.xui.adapter.simple.AdapterItem
import com.xuexiang.xui.utils.XToastUtils
import com.xuexiang.xui.widget.button.roundbutton.RoundButton
import com.xuexiang.xui.widget.button.roundbutton.RoundDrawable
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder
import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt injects cityPicker and mEventBus into this fragment; the binding type parameter gives the
 * `binding` property used by every init and handler method below.
 */
@AndroidEntryPoint
class GrabOrderFragment : Hilt_GrabOrderFragment<FragmentGrabOrderBinding>() {

    /**
     * Shared area data source: getCityData fills it, showCityPickerDialog reads its three option
     * lists by index, and onDestroy releases it.
     */
    @Inject
    lateinit var cityPicker: CityPicker

    /**
     * Set only inside the load-finished callback, so a city picker opened before loading completes
     * shows an error toast instead of indexing empty lists.
     */
    private var mCityDataLoaded = false

    @Inject
    lateinit var mEventBus: EventBus

    private lateinit var mMenuPopup: MyPopWindow

    /**
     * Stores a String in the view's tag under R.id.value. A null value means nothing is chosen: it
     * holds the subscribed-lines vehicle filter on clFilterVehicleModels and the chosen vehicle id
     * on vVehicleSelect.
     */
    internal var android.view.View.value: String? by viewTags(R.id.value)

    internal val mViewModel: GrabOrderViewModel by viewModels()

    private val mAdapter = GrabOrderAdapter()

    /**
     * Starts as true, so gated taps redirect to the auth page until the first State reports
     * otherwise.
     */
    private var isNotAuthed: Boolean = true

    /**
     * Snapshot of the stored auth status, refreshed on each State; handleEvent compares against it
     * to decide whether a reload is needed.
     */
    private var mAuthStatus: Int = AuthStatusLocalStorage.entireAuthStatus

    /**
     * Chooses which vehicle filter is sent: mVehicleType in all-lines mode, the
     * clFilterVehicleModels tag value in subscribed mode.
     */
    private var mAllLines: Boolean = true
    /**
     * An empty code means "no filter". The province code's emptiness also decides whether the
     * place icon opens the picker or clears the filter.
     */
    internal var mStartProvinceCode: String = ""
    private var mStartCityCode: String = ""
    private var mStartCountyCode: String = ""
    internal var mEndProvinceCode: String = ""
    private var mEndCityCode: String = ""
    private var mEndCountyCode: String = ""
    internal var mVehicleType: String = ""
    /**
     * Search terms sent with every Refresh and LoadMore until resetSearchInput blanks them.
     */
    private var mOrderNo: String = ""
    private var mCustomerName: String = ""
    private var mGoodsTypeName: String = ""

    override fun onDestroy() {
        super.onDestroy()
        // Frees the area data when the fragment goes away, matching the load in getCityData.
        cityPicker.releaseResources()
    }

    private fun getCityData() {
        // Loads the area lists from the app's assets within lifecycleScope, so the load is tied to
        // the fragment's lifecycle.
        cityPicker.loadAreaData(
            lifecycleScope,
            requireActivity().assets,
            true
        ) {
            mCityDataLoaded = true
        }
    }

    override fun getDataForPage() {
        // Pulling, filtering and searching all reuse this one path: autoRefresh fires the refresh
        // listener, which sends the Refresh event.
        binding.refreshLayout.autoRefresh()
    }

    override fun init() {
        // launcher is lateinit and used by goDetail, so it is assigned first. The result comes
        // back from OrderDetailActivity.
        launcher = registerForStartActivityResult { result ->
            val resultData = result.data
            val extraResult =
                resultData?.getBooleanExtra("result_grab_order_success", false)
            // extraResult is a nullable Boolean, so comparing with true also covers a result with
            // no data Intent.
            if (extraResult == true) lifecycleScope.launch { mEventBus.post(Event.NavToWaybill) }
        }
        initTitleRightPopWindow()
        initLoadingDialog()
        initRecycleView()
        initFilters()
        initTitleBar()
        initSearch()
        initRefreshLayout()
        initGrabOrderRemind()
        initAuthRemind()
        // Collectors start before getDataForPage triggers the first refresh, so the first emitted
        // state and effects have a receiver.
        collectEvents(mEventBus)
        collectUIStates(mViewModel)
        collectUIEffects(mViewModel)
        getCityData()
        getDataForPage()
    }

    private fun initTitleRightPopWindow() {
        val menuList = listOf(
            AdapterItem("竞价记录", R.drawable.ic_bidding),
            AdapterItem("扫码抢单", R.drawable.ic_qr_can),
        )
        // Menu position 0 opens the bidding records without any check. Position 1 starts the QR
        // scan only for authenticated drivers.
        mMenuPopup = MyPopWindow(requireActivity(), menuList)
            .create { _, _, position ->
                when (position) {
                    0 -> GrabOrderRecordActivity.start()
                    1 -> checkAuthStatus { scanQrCode() }
                }
            }
            .apply { setHasDivider(true) }
    }

    /**
     * The banner and its button both lead to the same identity page.
     */
    private fun initAuthRemind() =
        binding.apply {
            fun go() = go2AuthPage()
            clAuth.setOnClickListener { go() }
            btnAuth.setOnClickListener { go() }
        }

    private fun go2AuthPage() {
        IdentityAuthActivity.start()
    }

    /**
     * Tapping the dimmed mask or the close icon both dismiss the grab dialog.
     */
    private fun initGrabOrderRemind() =
        binding.apply {
            vTopMask.setOnClickListener { closeGrabOrderDialog() }
            clGrabOrderDialog.ivCloseGrabOrderDialog.setOnClickListener { closeGrabOrderDialog() }
        }

    private fun initTitleBar() =
        binding.apply {

            ivTitleRight.setOnClickListener { mMenuPopup.showDown(ivTitleRight) }

            ivSearch.setOnClickListener { checkAuthStatus { showSearchLayout() } }

            // rbLeft is the all-lines tab. It starts selected to match mAllLines = true.
            rbLeft.let {
                it.isSelected = true
                it.setOnClickListener {
                    if (isNotAuthed) {
                        go2AuthPage()
                        return@setOnClickListener
                    }
                    // Tapping the tab that is already selected, or tapping during a refresh, does
                    // nothing, so filters are not reset while a request is in flight.
                    if (this.rbLeft.isSelected || refreshLayout.isRefreshing) return@setOnClickListener
                    // mAllLines must change before onAllLinesBtnClick, because hideSearchLayout
                    // and the refresh listener both read it.
                    mAllLines = true
                    updateRoundButtonState(rbLeft, true)
                    updateRoundButtonState(rbRight, false)
                    onAllLinesBtnClick()
                }
            }
            rbRight.let {
                it.isSelected = false
                it.setOnClickListener {
                    if (isNotAuthed) {
                        go2AuthPage()
                        return@setOnClickListener
                    }
                    // Same guard as the left tab; here mAllLines becomes false before the reset,
                    // so the subscribed filter group shows and the tag-based vehicle code is sent.
                    if (this.rbRight.isSelected || refreshLayout.isRefreshing) return@setOnClickListener
                    mAllLines = false
                    updateRoundButtonState(rbRight, true)
                    updateRoundButtonState(rbLeft, false)
                    onSubscribeLinesBtnClick()
                }
            }

        }

    internal fun scanQrCode() {
        // Reads AuthStatusLocalStorage.status directly, separately from the isNotAuthed flag that
        // checkAuthStatus uses.
        if (AuthStatusLocalStorage.status != 1) {
            toast("请先进行认证")
            return
        }
        // The camera permission goes through XXPermissions. If any requested permission is
        // refused, the system settings page opens and the scanner does not start.
        XXPermissions.with(this).permission(Permission.CAMERA)
            .interceptor(PermissionInterceptor())
            .request { _, allGranted ->
                if (!allGranted) {
                    toast("相机权限未授予，授权后才能继续")
                    XXPermissions.startPermissionActivity(requireActivity(), Permission.CAMERA) // 如果用户没有授权，那么就需要引导用户到设置中手动打开权限
                    return@request
                }

                // The scanner is started from topActivity with an empty extras bundle.
                topActivity.startActivity(
                    Intent(topActivity, QRCodeScanActivity::class.java).putExtras(bundleOf())
                )
            }
    }

    private fun initSearch() = binding.apply {

        // Each field's keyboard search action sets only its own term; the other two keep whatever
        // they held before.
        listOf(etOrderNumber, etGoodsName, etCustomerName).forEach {
            it.addOnSearchActionListener { content: String ->
                if (content.isEmpty()) {
                    // The toast names the field whose search was empty.
                    toast("${if(it == binding.etOrderNumber) "订单号" else if (it == binding.etCustomerName) "客户名称" else "货物名称"}不能为空")
                    return@addOnSearchActionListener
                }
                when (it) {
                    etOrderNumber -> mOrderNo = content
                    etGoodsName -> mGoodsTypeName = content
                    else -> mCustomerName = content
                }
                refreshLayout.autoRefresh()
                hideSearchLayout()
            }
        }

        rbCancel.setOnClickListener { hideSearchLayout() }
        vBottomBg.setOnClickListener { hideSearchLayout() }
        // The search button reads all three fields at once and needs at least one of them to be
        // non-blank.
        rbSearch.setOnClickListener {
            mOrderNo = etOrderNumber.text.toString()
            mCustomerName = etCustomerName.text.toString()
            mGoodsTypeName = etGoodsName.text.toString()
            if (mOrderNo.isBlank() && mCustomerName.isBlank() && mGoodsTypeName.isBlank()) {
                toast("搜索条件不能为空")
                return@setOnClickListener
            }
            hideSearchLayout()
            refreshLayout.autoRefresh()
        }
        // Clears both the stored terms and the text fields, then reloads with no search terms.
        rbReset.setOnClickListener {
            toast("已重置搜索条件")
            resetSearchInput()
            refreshLayout.autoRefresh()
        }

    }

    /**
     * Central auth gate: callback runs only when isNotAuthed is false, otherwise the identity page
     * opens.
     */
    private fun checkAuthStatus(callback: () -> Unit) {
        if (isNotAuthed) {
            go2AuthPage()
        } else {
            callback()
        }
    }

    private fun initFilters() = binding.apply {

        // The icons pick a filter when it is empty and clear it when it is set
        clStartPlace.setOnClickListener { checkAuthStatus { pickStartPlace() } }
        ivStartPlace.setOnClickListener {
            checkAuthStatus { if (mStartProvinceCode.isEmpty()) pickStartPlace() else clearStartPlace() }
        }
        clEndPlace.setOnClickListener { checkAuthStatus { pickEndPlace() } }
        ivEndPlace.setOnClickListener {
            checkAuthStatus { if (mEndProvinceCode.isEmpty()) pickEndPlace() else clearEndPlace() }
        }
        clVehicleType.setOnClickListener { checkAuthStatus { pickVehicleType() } }
        ivVehicleType.setOnClickListener {
            checkAuthStatus { if (mVehicleType.isEmpty()) pickVehicleType() else clearVehicleType() }
        }
        clFilterVehicleModels.setOnClickListener { checkAuthStatus { pickFilterVehicleModels() } }
        ivFilterVehicleModels.setOnClickListener {
            // This filter uses a null tag rather than an empty string as its "unset" marker.
            checkAuthStatus {
                if (clFilterVehicleModels.value == null) pickFilterVehicleModels() else clearFilterVehicleModels()
            }
        }

        // Managing lines is not gated by auth status.
        clManageLines.setOnClickListener { LinesActivity.start() }
    }

    private fun initRefreshLayout() = binding.apply {

        refreshLayout.setOnRefreshListener {
            // Elvis binds to the else branch only. With mAllLines false and no subscribed vehicle
            // picked, "" is sent; with mAllLines true, mVehicleType is sent as is.
            val vehicleCode = if (mAllLines) mVehicleType else clFilterVehicleModels.value ?: ""
            mViewModel.sendEvent(
                GrabOrderViewModel.Event.Refresh(
                    mAllLines,
                    mStartProvinceCode,
                    mStartCityCode,
                    mStartCountyCode,
                    mEndProvinceCode,
                    mEndCityCode,
                    mEndCountyCode,
                    vehicleCode,
                    mOrderNo,
                    mCustomerName,
                    mGoodsTypeName
                )
            )
        }
        // Load-more sends the same filter snapshot as refresh, so appended pages match the first
        // page's query.
        refreshLayout.setOnLoadMoreListener {
            val vehicleCode = if (mAllLines) mVehicleType else clFilterVehicleModels.value ?: ""
            mViewModel.sendEvent(
                GrabOrderViewModel.Event.LoadMore(
                    mAllLines,
                    mStartProvinceCode,
                    mStartCityCode,
                    mStartCountyCode,
                    mEndProvinceCode,
                    mEndCityCode,
                    mEndCountyCode,
                    vehicleCode,
                    mOrderNo,
                    mCustomerName,
                    mGoodsTypeName
                )
            )
        }
    }

    /**
     * Stores the chosen code in the view tag and swaps the icon to close, so the next icon tap
     * clears instead of picking.
     */
    internal fun FragmentGrabOrderBinding.pickFilterVehicleModels() {
        val vehicleTypeList = DataProvider.getFlattenedVehicleTypeList()
        val pickerView = clFilterVehicleModels
        Picker.showSinglePicker(
            requireActivity(),
            pickerView,
            "选择车型",
            vehicleTypeList.map { it.name }) { position ->
            val vehicleType = vehicleTypeList[position]
            clFilterVehicleModels.value = vehicleType.code
            ivFilterVehicleModels.load(R.drawable.ic_close)
            tvFilterVehicleModels.text = vehicleType.name
            refreshLayout.autoRefresh()
        }
    }

    /**
     * Writes mVehicleType, which the listeners send only in all-lines mode.
     */
    internal fun FragmentGrabOrderBinding.pickVehicleType() {
        showVehicleTypePicker { type ->
            mVehicleType = type.code
            ivVehicleType.load(R.drawable.ic_close)
            tvVehicleType.text = type.name
            refreshLayout.autoRefresh()
        }
    }

    /**
     * Province, city and county codes are always set together from one picker result.
     */
    internal fun FragmentGrabOrderBinding.pickStartPlace() {
        showCityPickerDialog(isStartPlace = true) { province, city, county ->
            mStartProvinceCode = province.code
            mStartCityCode = city.code
            mStartCountyCode = county.code
            ivStartPlace.load(R.drawable.ic_close)
            tvStartPlace.text =
                getString(R.string.placeholder_province_city_county, province.extName, city.extName, county.extName)
            refreshLayout.autoRefresh()
        }
    }

    internal fun FragmentGrabOrderBinding.pickEndPlace() {
        showCityPickerDialog(isStartPlace = false) { province, city, county ->
            mEndProvinceCode = province.code
            mEndCityCode = city.code
            mEndCountyCode = county.code
            ivEndPlace.load(R.drawable.ic_close)
            tvEndPlace.text =
                getString(R.string.placeholder_province_city_county, province.extName, city.extName, county.extName)
            refreshLayout.autoRefresh()
        }
    }

    /**
     * Resetting the stored picker positions to 0 makes the next picker open at the first entries.
     * needRefresh = false lets clearFilters batch several clears into one reload.
     */
    internal fun FragmentGrabOrderBinding.clearStartPlace(needRefresh: Boolean = true) {
        mStartProvinceCode = ""
        mStartCityCode = ""
        mStartCountyCode = ""
        ivStartPlace.load(R.drawable.ic_arrow_down)
        tvStartPlace.text = getString(R.string.start_place)
        clStartPlace.setTag(R.id.area_picker_pos1, 0)
        clStartPlace.setTag(R.id.area_picker_pos2, 0)
        clStartPlace.setTag(R.id.area_picker_pos3, 0)
        if (needRefresh) refreshLayout.autoRefresh()
    }

    internal fun FragmentGrabOrderBinding.clearEndPlace(needRefresh: Boolean = true) {
        mEndProvinceCode = ""
        mEndCityCode = ""
        mEndCountyCode = ""
        ivEndPlace.load(R.drawable.ic_arrow_down)
        tvEndPlace.text = getString(R.string.end_place)
        clEndPlace.setTag(R.id.area_picker_pos1, 0)
        clEndPlace.setTag(R.id.area_picker_pos2, 0)
        clEndPlace.setTag(R.id.area_picker_pos3, 0)
        if (needRefresh) refreshLayout.autoRefresh()
    }

    internal fun FragmentGrabOrderBinding.clearFilterVehicleModels(needRefresh: Boolean = true) {
        // Only the tag is reset; this picker keeps no stored position.
        clFilterVehicleModels.value = null
        ivFilterVehicleModels.load(R.drawable.ic_arrow_down)
        tvFilterVehicleModels.text = getString(R.string.filter_vehicle_type)
        if (needRefresh) refreshLayout.autoRefresh()
    }

    internal fun FragmentGrabOrderBinding.clearVehicleType(needRefresh: Boolean = true) {
        mVehicleType = ""
        ivVehicleType.load(R.drawable.ic_arrow_down)
        tvVehicleType.text = getString(R.string.vehicle_type)
        if (needRefresh) refreshLayout.autoRefresh()
    }

    /**
     * Clears start place, end place and vehicle type without refreshing each, then reloads once if
     * asked.
     */
    private fun FragmentGrabOrderBinding.clearFilters(needRefresh: Boolean = true) {
        clearStartPlace(false)
        clearEndPlace(false)
        clearVehicleType(false)
        if (needRefresh) refreshLayout.autoRefresh()
    }

    private fun initRecycleView() = binding.apply {
        recyclerView.let {
            it.layoutManager = LinearLayoutManager(it.context)
            // A row tap opens the order detail only for authenticated drivers; a position with no
            // item is ignored.
            mAdapter.setOnItemClickListener { _, _, position ->
                val item = mAdapter.getItem(position) ?: return@setOnItemClickListener
                checkAuthStatus { goDetail(item.id) }
            }
            mAdapter.addOnItemChildClickListener(R.id.btn_grab_order) { _, _, position ->
                val item = mAdapter.getItem(position) ?: return@addOnItemChildClickListener
                // The grab button runs a GrabOrderItemClick built from the item and this fragment,
                // passed as the checkAuthStatus callback.
                checkAuthStatus(GrabOrderItemClick(item, this@GrabOrderFragment))
            }
            mAdapter.addOnItemChildClickListener(R.id.tv_copy) { _, _, position ->
                val item = mAdapter.getItem(position) ?: return@addOnItemChildClickListener
                item.orderNo.copyToClipboard()
                toast("订单号已复制")
            }
            mAdapter.addOnItemChildClickListener(R.id.location) { _, _, position ->
                val item = mAdapter.getItem(position) ?: return@addOnItemChildClickListener
                // The page address carries the order id as a query parameter and is opened in the
                // in-app web view.
                val url =
                    "https://app.example/driver/grabOrderArea.html?orderId=${item.id}"
                WebViewActivity.start("抢单范围", WebViewActivity.Type.OPEN_URL, url)
            }
            it.adapter = mAdapter
        }
    }

    private fun showGrabOrderDialog(orderModel: GrabOrderModel) {
        binding.apply {
            // The top bar's elevation drops to 0 dp while the dialog shows; closeGrabOrderDialog
            // sets it back to 3 dp, using system display metrics to convert.
            groupGrabOrder.isVisible = true
            clTop.elevation =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    0f,
                    Resources.getSystem().displayMetrics
                )
            clGrabOrderDialog.apply {
                // The reminder string is parsed as compact HTML, and which string is used depends
                // on whether the order is a bidding order.
                tvImportantReminder1.text = HtmlCompat.fromHtml(
                    getString(
                        if (orderModel.isBiddingOrder) R.string.grab_bidding_order_remind else R.string.grab_order_remind
                    ),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
                tvRemainNum.text = getString(
                    R.string.grab_order_remain,
                    "${orderModel.remainOrderNum}${orderModel.freightUnitText}",
                    "${orderModel.remainGrabOrderNum}${orderModel.freightUnitText}"
                )

                groupPrice1.isVisible = !orderModel.isBiddingOrder
                groupPrice2.isVisible = orderModel.isBiddingOrder
                // Bidding orders with reduceFlag label the editable amount as a price cut; every
                // other case labels it as freight.
                tvTransFeeLabel.text = if (orderModel.isBiddingOrder && orderModel.reduceFlag) {
                    "降价金额："
                } else {
                    "运费："
                }
                if (orderModel.isBiddingOrder) {
                    this.tvTransFeeUnit2.text = "元${orderModel.priceUnit}"
                    this.tvTransFee2.text =
                        if (orderModel.reduceFlag) "0" else orderModel.unitPrice.toString()
                    ivAdd.setOnLongPressRepeatClickListener(lifecycleScope) {
                        // Each repeat step parses the current text, with unparsable text counting
                        // as 0, and adds 1. For example, "12.5" becomes "13.5", and an empty field
                        // becomes "1".
                        val price = tvTransFee2.text.toString().toBigDecimalOrNull() ?: BigDecimal.ZERO
                        tvTransFee2.text = (price + BigDecimal.ONE).toPlainString()
                    }
                    ivMinus.setOnLongPressRepeatClickListener(lifecycleScope) {
                        val price = tvTransFee2.text.toString().toBigDecimalOrNull() ?: BigDecimal.ZERO
                        tvTransFee2.text = (price - BigDecimal.ONE).toPlainString()
                    }
                } else {
                    this.tvTransFee.text = "${orderModel.unitPrice}元"
                    this.tvTransFeeUnit.text = orderModel.priceUnit
                }

                tvVehicle.text = orderModel.vehicleNo
                rbDefault.isVisible = true
                vVehicleSelect.let {
                    // Preloads the order's vehicle id so confirming works without opening the
                    // vehicle picker.
                    it.value = orderModel.vehicleId
                    it.setOnClickListener {
                        Picker.showSinglePicker(
                            requireActivity(),
                            vVehicleSelect,
                            "请选择车辆",
                            orderModel.vehicleList.map { vi -> vi.vehicleNo },
                            VehicleSelected(orderModel, this, this@GrabOrderFragment)
                        )
                    }
                }
                btnConfirm.text = if (orderModel.isBiddingOrder) "确认竞价" else "确认抢单"
                btnConfirm.setOnDebouncedClickListener {
                    // Bidding orders send the edited amount text; fixed-price orders send the unit
                    // price. Without a vehicle id, only a toast is shown.
                    val vehicleCode = vVehicleSelect.value
                    if (vehicleCode != null)
                        mViewModel.sendEvent(
                            GrabOrderViewModel.Event.GrabOrder(
                                vehicleCode, if (orderModel.isBiddingOrder) {
                                    tvTransFee2.text.toString()
                                } else orderModel.unitPrice.toString()
                            )
                        )
                    else toast("请选择车辆")
                }
            }

        }
    }

    /**
     * Hides the dialog, restores the top bar's elevation, and blanks the fixed-price texts and
     * vehicle label.
     */
    private fun closeGrabOrderDialog() {
        binding.apply {
            groupGrabOrder.isVisible = false
            clTop.elevation =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    3f,
                    Resources.getSystem().displayMetrics
                )
            clGrabOrderDialog.apply {
                tvTransFee.text = ""
                tvTransFeeUnit.text = ""
                tvVehicle.let {
                    it.text = ""
                    it.tag = null
                }
            }
        }
    }

    internal fun goDetail(orderId: String) {
        // An empty id is ignored. Otherwise the detail screen opens through launcher, so its
        // result reaches the callback registered in init.
        if (orderId.isEmpty()) return
        launcher.launch(Intent(topActivity, OrderDetailActivity::class.java).putExtras(bundleOf("orderId" to orderId)))
    }

    private lateinit var launcher: ActivityResultLauncher<Intent>

    /**
     * Which filter group reappears depends on the current mAllLines. isReset also clears the
     * search terms.
     */
    private fun hideSearchLayout(isReset: Boolean = false) = binding.apply {
        groupSearch.hideKeyboard()
        groupSearch.isVisible = false
        ivSearch.load(R.drawable.ic_search)
        groupFilter.isVisible = mAllLines
        groupFilterSubscribe.isVisible = !mAllLines
        if (isReset) resetSearchInput()
    }

    private fun resetSearchInput() =
        binding.apply {
            mOrderNo = ""
            mCustomerName = ""
            mGoodsTypeName = ""
            etOrderNumber.text.clear()
            etCustomerName.text.clear()
            etGoodsName.text.clear()
        }

    /**
     * The blue icon marks the search panel as open; hideSearchLayout restores the plain one.
     */
    internal fun showSearchLayout() = binding.apply {
        ivSearch.load(R.drawable.ic_search_blue)
        groupSearch.isVisible = true
    }

    private fun showCityPickerDialog(
        isStartPlace: Boolean,
        onPicked: (province: Area, city: Area, county: Area) -> Unit
    ) {
        if (!mCityDataLoaded) {
            XToastUtils.error("区域数据加载失败")
            return
        }
        // Start and end places each keep their own position tags, so each picker reopens at its
        // own last choice.
        val targetView = if (isStartPlace) binding.clStartPlace else binding.clEndPlace
        val defaultOptions1 = targetView.getTag(R.id.area_picker_pos1) as? Int ?: 0
        val defaultOptions2 = targetView.getTag(R.id.area_picker_pos2) as? Int ?: 0
        val defaultOptions3 = targetView.getTag(R.id.area_picker_pos3) as? Int ?: 0
        OptionsPickerBuilder(requireActivity(), OnOptionsSelectListener { _, options1, options2, options3 ->
            targetView.setTag(R.id.area_picker_pos1, options1)
            targetView.setTag(R.id.area_picker_pos2, options2)
            targetView.setTag(R.id.area_picker_pos3, options3)
            //返回的分别是三个级别的选中位置
            val province: Area = cityPicker.option1()[options1]
            val city: Area = cityPicker.option2()[options1][options2]
            val county: Area = cityPicker.option3()[options1][options2][options3]
            val tx =
                ">>> ${province.extName} ${province.code} ${city.extName} ${city.code} ${county.extName} ${county.code} <<<"
            logI(tx)
            onPicked(province, city, county)
            false
        }).setTitleText("请选择${if (isStartPlace) "起运地" else "目的地"}")
            .setDividerColor(getCompatColor(R.color.colorPrimary)).isRestoreItem(true)
            .setSelectOptions(defaultOptions1, defaultOptions2, defaultOptions3).build<Area>()
            .apply { setPicker(cityPicker.option1(), cityPicker.option2(), cityPicker.option3()) }.show()
    }

    private fun showVehicleTypePicker(onPicked: (VehicleType) -> Unit) = binding.apply {
        val vehicleTypeList = DataProvider.getFlattenedVehicleTypeList()
        // clVehicleType.tag remembers the last picked index, so the picker reopens there; before
        // any pick it opens at 0.
        val defaultOption: Int = clVehicleType.tag as? Int ?: 0
        OptionsPickerBuilder(requireActivity(), OnOptionsSelectListener { _, position, _, _ ->
            clVehicleType.tag = position
            val vehicleType = vehicleTypeList[position]
            onPicked(vehicleType)
            val tx = "车型：${vehicleType.code} ${vehicleType.name}"
            logI(tx)
            false
        }).setTitleText("选择车型").setDividerColor(getCompatColor(R.color.colorPrimary))
            .setSelectOptions(defaultOption).setLineSpacingMultiplier(2.0f)
            .setTextColorCenter(getCompatColor(R.color.colorPrimary))
            .build<VehicleType>()
            .apply {
                setPicker(vehicleTypeList)
            }.show()
    }

    private fun onAllLinesBtnClick() {
        binding.apply {
            // Both tab switches clear the search terms and filters and then reload under the new
            // mode.
            hideSearchLayout(true)
            clearFilters(true)
        }
    }

    private fun onSubscribeLinesBtnClick() {
        binding.apply {
            hideSearchLayout(true)
            clearFilters(true)
        }
    }

    private fun updateRoundButtonState(button: RoundButton, selected: Boolean) {
        // The button background must be a RoundDrawable for the cast below. Colors follow the
        // selected flag: primary with white text when selected, light grey with black text
        // otherwise.
        val selectedBg = ContextCompat.getColorStateList(requireActivity(), R.color.colorPrimary)
        val normalBg = ContextCompat.getColorStateList(requireActivity(), R.color.c_eee)
        val selectedTextColor = ContextCompat.getColor(requireActivity(), R.color.white)
        val normalTextColor = ContextCompat.getColor(requireActivity(), R.color.black)
        button.isSelected = selected
        val bg = if (button.isSelected) selectedBg else normalBg
        val textColor = if (button.isSelected) selectedTextColor else normalTextColor
        (button.background as RoundDrawable).setBgData(bg)
        button.setTextColor(textColor)
    }

    override fun handleUIState(state: UiState) {
        state as GrabOrderViewModel.State

        // Auth state is taken from every State, and the stored auth status is re-read so
        // handleEvent compares against the latest value.
        isNotAuthed = state.isNotAuthed

        mAuthStatus = AuthStatusLocalStorage.entireAuthStatus
        handleAuthStatusChanged()

        when {
            // The list is drawn only when isListUpdate is set. The flag is then reset through the
            // view model so the same State is not drawn again.
            state.isListUpdate -> {
                // A driver who is not authenticated still sees the submitted list, but
                // pull-to-refresh is turned off.
                if (state.isNotAuthed) {
                    handleStatefulLayout(
                        state.contentView,
                        binding.statefulLayout,
                        binding.refreshLayout,
                        {
                            mAdapter.submitList(state.list)
                            binding.refreshLayout.isEnabled = false
                        },
                    )
                    // finishRefresh is called only when the State's timestamp is non-zero.
                    if (state.timestamp != 0L) binding.refreshLayout.finishRefresh()
                } else {
                    showList(state.contentView, state.list, state.page, state.pageSize, state.total, state.timestamp)
                }
                mViewModel.sendEvent(GrabOrderViewModel.Event.ChangeListUpdate(false))
            }
        }
    }

    private fun showList(
        contentView: ContentViewState,
        list: List<GrabOrderListApiModel.Order>,
        page: Int,
        pageSize: Int,
        total: Int,
        timestamp: Long
    ) =
        binding.apply {
            // Page 1 replaces the list; later pages append. For example, with pageSize 10 and
            // total 25, page 1 enables load-more (10 < 25), and page 3 reports no more data (30 >=
            // 25).
            when (page) {
                1 -> {
                    handleStatefulLayout(
                        contentView,
                        statefulLayout,
                        refreshLayout,
                        {
                            mAdapter.submitList(list)
                            refreshLayout.isEnabled = true
                            refreshLayout.resetNoMoreData()
                            refreshLayout.setEnableLoadMore(page * pageSize < total)
                        },
                        { refreshLayout.autoRefresh() }
                    )
                    if (timestamp != 0L) refreshLayout.finishRefresh()
                    // After a fresh first page, the list scrolls back to the top.
                    if (list.isNotEmpty()) recyclerView.smoothScrollToPosition(0)
                }
                else -> {
                    if (list.isNotEmpty()) mAdapter.addAll(list)
                    refreshLayout.run {
                        if (page * pageSize >= total) finishLoadMoreWithNoMoreData() else finishLoadMore()
                    }
                }
            }
        }

    override fun handleEffect(uiEffect: UiEffect) {
        uiEffect as GrabOrderViewModel.Effect
        when (uiEffect) {
            is GrabOrderViewModel.Effect.ShowToast -> toast(uiEffect.msg)
            is GrabOrderViewModel.Effect.ShowGrabOrderDialog -> showGrabOrderDialog(uiEffect.model)
            GrabOrderViewModel.Effect.CloseGrabOrderDialog -> closeGrabOrderDialog()
            is GrabOrderViewModel.Effect.GrabOrderSuccess -> {
                toast(uiEffect.message)
                // A successful bid opens the bidding records; a direct grab asks the event bus to
                // switch to the waybill screen.
                if (uiEffect.isBiddingOrder) {
                    GrabOrderRecordActivity.start()
                } else {
                    lifecycleScope.launch { mEventBus.post(Event.NavToWaybill) }
                }
            }
            is GrabOrderViewModel.Effect.Loading -> handleLoadingDialog(uiEffect.isLoading)
        }
    }

    private fun handleAuthStatusChanged(){
        when (isNotAuthed) {
            true -> {
                // The banner's visibility always follows isNotAuthed, which the latest State sets.
                binding.clAuth.isVisible = true // 显示未认证提醒
            }
            else -> {
                binding.clAuth.isVisible = false // 隐藏未认证提醒
            }
        }
    }

    override fun handleEvent(event: Event) {
        when (event) {
            is Event.AuthStatusRefresh -> {
                // Reloads only when the stored auth status differs from the snapshot taken at the
                // last State, so repeated refresh events with no change cost no request.
                if (mAuthStatus != AuthStatusLocalStorage.entireAuthStatus) {
                    getDataForPage()
                }
            }
            else -> {}
        }
    }

}
