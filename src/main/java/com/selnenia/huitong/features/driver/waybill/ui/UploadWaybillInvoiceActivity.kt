/*
 * Lets a driver enter a goods quantity and attach up to four document photos for one waybill, in
 * either a shipping or a delivery variant chosen by PageType. init wires the listeners and
 * collects the view model's states and effects, then asks for the waybill detail. A picked photo
 * is drawn at once, and its file is sent to the view model; the stored paths come back through
 * state and are cached in the mInvoiceNPicPath fields. Submitting runs validation, a confirm
 * dialog, a location fix and then a Submit event. A SubmitSuccess effect starts or stops the
 * waybill and its location reporting, asks for a list refresh and closes the page.
 */
package com.selnenia.huitong.features.driver.waybill.ui

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import coil.load
import com.amap.api.location.AMapLocation
import com.dylanc.longan.logE
import com.dylanc.longan.logI
import com.dylanc.longan.safeIntentExtras
import com.dylanc.longan.toast
import com.dylanc.longan.topActivity
import com.selnenia.huitong.R
import com.selnenia.huitong.base.BaseActivity
import com.selnenia.huitong.base.UiEffect
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.databinding.ActivityUploadWaybillInvoiceBinding
import com.selnenia.huitong.eventbus.Event
import com.selnenia.huitong.eventbus.EventBus
import com.selnenia.huitong.features.driver.waybill.models.WaybillApiModel
import com.selnenia.huitong.features.driver.waybill.vm.UploadWaybillInvoiceViewModel
import com.selnenia.huitong.library.amap.AMapLocationHelper
import com.selnenia.huitong.library.ministry.MinistrySdk
import com.selnenia.huitong.utils.ImagePicker
import com.selnenia.huitong.utils.Validator
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * 上传运单各类装卸货单据的页面界面
 *
 */
@AndroidEntryPoint
class UploadWaybillInvoiceActivity :
    Hilt_UploadWaybillInvoiceActivity<ActivityUploadWaybillInvoiceBinding>() {
    //waybill Invoice upload page type
    enum class PageType {
        /**
         * The value picks the labels, title, confirm wording and the WaybillHelper action that
         * runs after a successful submit.
         */
        SHIPPING_INVOICE, //装货页面
        DELIVERY_INVOICE //卸货页面
    }

    companion object {
        /**
         * The bundle keys must match the ones read by safeIntentExtras below. The enum goes in as
         * a Serializable extra, and the activity is started from the current top activity rather
         * than a passed context.
         */
        fun start(waybillId: String, pageType: PageType) {
            val bundle = bundleOf(
                "waybillId" to waybillId,
                "pageType" to pageType
            )
            val context: Context = topActivity
            val intent = Intent(context, UploadWaybillInvoiceActivity::class.java)
                .putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * Hilt injects this bus. It carries the list-refresh event and is handed to every
     * WaybillHelper call.
     */
    @Inject
    lateinit var mEventBus: EventBus

    /**
     * Stays 0 until the waybill detail arrives through state, and is sent unchanged in the Submit
     * event.
     */
    private var mFreightUnit: Int = 0
    private var mWaybill: WaybillApiModel? = null
    /**
     * The helper is built on first access, which is normally the first location request, and it is
     * released in onDestroy.
     */
    private val mLocationHelper: AMapLocationHelper by lazy {
        AMapLocationHelper(
            this@UploadWaybillInvoiceActivity
        )
    }

    //是否是第一次网络请求
    private var isOneShotRequest = true

    //货量单位
    private var mCargoUnit = ""

    private val mViewModel: UploadWaybillInvoiceViewModel by viewModels()
    /**
     * Both extras are read lazily from the intent that start built, so they are only valid once
     * that intent is attached.
     */
    private val mWaybillId: String by safeIntentExtras("waybillId")
    private val mPageType: PageType by safeIntentExtras("pageType")

    //各装货单据图片路径
    private var mInvoice1PicPath: String = ""
    /**
     * An empty string means no photo yet. clickInvoiceN and showConfirmDialog test for emptiness,
     * and setData overwrites all four on every state.
     */
    private var mInvoice2PicPath: String = ""
    private var mInvoice3PicPath: String = ""
    private var mInvoice4PicPath: String = ""

    override fun onDestroy() {
        super.onDestroy()
        mLocationHelper.release()
    }

    /**
     * Listeners and views are set up before the flows are collected. getDataForPage runs after
     * collection starts, so the detail result is handled by handleUIState.
     */
    override fun init() {
        setTitleText()
        initLoadingDialog()
        initListeners()
        initViews()
        collectUIStates(mViewModel)
        collectUIEffects(mViewModel)
        getDataForPage()
        ministrySdkAuth()
    }

    private fun ministrySdkAuth() {
        MinistrySdk.auth(applicationContext)
    }

    /**
     * The quantity is read again at the moment the location fix arrives, together with the fix's
     * latitude and longitude.
     */
    private fun sendSubmitEvent(location: AMapLocation) {
        val num = binding.etNum.text.toString()
        mViewModel.sendEvent(
            UploadWaybillInvoiceViewModel.Event.Submit(
                mWaybillId,
                location.latitude,
                location.longitude,
                mPageType,
                mFreightUnit,
                num,
                mInvoice1PicPath,
                mInvoice2PicPath,
                mInvoice3PicPath,
                mInvoice4PicPath
            )
        )
    }

    private fun initViews() {
        binding.apply {
            when (mPageType) {
                PageType.SHIPPING_INVOICE -> {
                    tvNumLabel.text = "发货数量"
                    etNum.hint = "请输入发货数量"
                    tvUploadPhotosTips.text = "请拍摄或上传发货单"
                    tvInvoice1Label.text = "发货磅单"
                    tvInvoice2Label.text = "发货单2"
                    tvInvoice3Label.text = "发货单3"
                    tvInvoice4Label.text = "装货照片(含车牌)"
                    tvTips.text = getString(R.string.tips_invoice_load_goods)
                }

                PageType.DELIVERY_INVOICE -> {
                    tvNumLabel.text = "交货数量"
                    etNum.hint = "请输入交货数量"
                    tvUploadPhotosTips.text = "请拍摄或上传交货单"
                    tvInvoice1Label.text = "交货磅单"
                    tvInvoice2Label.text = "交货单2"
                    tvInvoice3Label.text = "交货单3"
                    tvInvoice4Label.text = "卸货照片(含车牌)"
                    tvTips.text = getString(R.string.tips_invoice_unload_goods)
                }

                else -> {}
            }
        }
    }


    /**
     * The when has no else, so a new PageType value will not compile until it is handled here and
     * in showConfirmDialog and handleEffect.
     */
    private fun setTitleText() {
        val title = when (mPageType) {
            PageType.SHIPPING_INVOICE -> getString(R.string.title_upload_shipping_invoice)
            PageType.DELIVERY_INVOICE -> getString(R.string.title_upload_delivery_invoice)
        }
        setToolbar(title)
    }

    private fun initListeners() {
        binding.apply {

            // Submitting always goes through validation and confirmation first, never straight to
            // location.
            btnSubmit.setOnClickListener {
                showConfirmDialog()
            }

            //点击各装货单据图片时上传图片，点击各布局跳转查看单据图片详情
            ivInvoice1Photo.setOnClickListener {
                clickInvoice1()
            }
            tvUploadPhotoInvoice1.setOnClickListener {
                clickInvoice1()
            }
            clInvoice1.setOnClickListener {
                clickInvoice1(true)
            }
            ivInvoice2Photo.setOnClickListener {
                clickInvoice2()
            }
            tvUploadPhotoInvoice2.setOnClickListener {
                clickInvoice2()
            }
            clInvoice2.setOnClickListener {
                clickInvoice2(true)
            }
            ivInvoice3Photo.setOnClickListener {
                clickInvoice3()
            }
            tvUploadPhotoInvoice3.setOnClickListener {
                clickInvoice3()
            }
            clInvoice3.setOnClickListener {
                clickInvoice3(true)
            }
            ivInvoice4Photo.setOnClickListener {
                clickInvoice4()
            }
            tvUploadPhotoInvoice4.setOnClickListener {
                clickInvoice4()
            }
            clInvoice4.setOnClickListener {
                clickInvoice4(true)
            }
        }
    }


    /**
     * With pickOrShow false, a pick always starts and replaces any existing photo. With true and
     * an empty path, a pick starts; with true and a path, the stored photo is shown instead.
     */
    private fun clickInvoice1(pickOrShow: Boolean = false) {
        if (pickOrShow) {
            if (mInvoice1PicPath.isEmpty()) {
                pickInvoice1Pic(binding)
            } else {
                //点击已有图片的布局,则显示图片
                ImagePicker.showPhoto(this@UploadWaybillInvoiceActivity, mInvoice1PicPath)
            }
        } else {
            pickInvoice1Pic(binding)
        }
    }

    private fun clickInvoice2(pickOrShow: Boolean = false) {
        if (pickOrShow) {
            if (mInvoice2PicPath.isEmpty()) {
                pickInvoice2Pic(binding)
            } else {
                ImagePicker.showPhoto(this@UploadWaybillInvoiceActivity, mInvoice2PicPath)
            }
        } else {
            pickInvoice2Pic(binding)
        }
    }

    private fun clickInvoice3(pickOrShow: Boolean = false) {
        if (pickOrShow) {
            if (mInvoice3PicPath.isEmpty()) {
                pickInvoice3Pic(binding)
            } else {
                ImagePicker.showPhoto(this@UploadWaybillInvoiceActivity, mInvoice3PicPath)
            }
        } else {
            pickInvoice3Pic(binding)
        }
    }

    private fun clickInvoice4(pickOrShow: Boolean = false) {
        if (pickOrShow) {
            if (mInvoice4PicPath.isEmpty()) {
                pickInvoice4Pic(binding)
            } else {
                ImagePicker.showPhoto(this@UploadWaybillInvoiceActivity, mInvoice4PicPath)
            }
        } else {
            pickInvoice4Pic(binding)
        }
    }


    /**
     * The picked image is drawn into ivInvoice1 by pickImageAndShow. The
     * file itself goes to the view model, and the stored path comes back through state.
     */
    private fun pickInvoice1Pic(binding: ActivityUploadWaybillInvoiceBinding) {
        binding.apply {
            ImagePicker.pickImageAndShow(
                this@UploadWaybillInvoiceActivity,
                imageView = ivInvoice1
            ) {
                // Only the on-screen hint changes here. mInvoice1PicPath keeps its old value until
                // the view model publishes a new state, so the required-photo check in
                // showConfirmDialog depends on that state.
                ivInvoice1Photo.isVisible = false
                tvUploadPhotoInvoice1.isVisible = true
                mViewModel.sendEvent(
                    UploadWaybillInvoiceViewModel.Event.PickInvoice1Pic(
                        it
                    )
                )
            }
        }
    }

    private fun pickInvoice2Pic(binding: ActivityUploadWaybillInvoiceBinding) {
        binding.apply {
            ImagePicker.pickImageAndShow(
                this@UploadWaybillInvoiceActivity,
                imageView = ivInvoice2
            ) {
                // Same flow as invoice 1: the hint views change, and the path arrives later
                // through setData.
                ivInvoice2Photo.isVisible = false
                tvUploadPhotoInvoice2.isVisible = true
                mViewModel.sendEvent(
                    UploadWaybillInvoiceViewModel.Event.PickInvoice2Pic(
                        it
                    )
                )
            }

        }
    }

    private fun pickInvoice3Pic(binding: ActivityUploadWaybillInvoiceBinding) {
        binding.apply {
            // Passes the image view positionally; the behaviour is otherwise the same as the other
            // pickers.
            ImagePicker.pickImageAndShow(
                this@UploadWaybillInvoiceActivity, ivInvoice3
            ) {
                // Same flow as invoice 1: the hint views change, and the path arrives later
                // through setData.
                ivInvoice3Photo.isVisible = false
                tvUploadPhotoInvoice3.isVisible = true
                mViewModel.sendEvent(
                    UploadWaybillInvoiceViewModel.Event.PickInvoice3Pic(
                        it
                    )
                )
            }

        }
    }

    private fun pickInvoice4Pic(binding: ActivityUploadWaybillInvoiceBinding) {
        binding.apply {
            ImagePicker.pickImageAndShow(
                this@UploadWaybillInvoiceActivity,
                imageView = ivInvoice4
            ) {
                // Same flow as invoice 1: the hint views change, and the path arrives later
                // through setData.
                ivInvoice4Photo.isVisible = false
                tvUploadPhotoInvoice4.isVisible = true
                mViewModel.sendEvent(
                    UploadWaybillInvoiceViewModel.Event.PickInvoice4Pic(
                        it
                    )
                )
            }

        }
    }

    /**
     * Checks run in this order: blank quantity, then format, then the first photo. Photos 2 to 4
     * are optional. For example, "  " stops at the blank check, and a valid quantity with no
     * invoice 1 path stops at the photo check.
     */
    private fun showConfirmDialog() {
        val title = when (mPageType) {
            PageType.SHIPPING_INVOICE -> "发货"
            PageType.DELIVERY_INVOICE -> "交货"
        }
        val num = binding.etNum.text.toString()
        if (num.isBlank()) {
            toast("${title}数量不能为空")
            return
        } else if (!Validator.isValidGoodsNumber(num)) {
            toast("请输入正确的${title}数量,允许保留三位正整数四位小数")
            return
        } else if (mInvoice1PicPath.isEmpty()) {
            toast("请上传${title}磅单图片")
            return
        }
        // The unit comes from the waybill detail and is empty if it has not loaded. For example,
        // num "12.5" with an empty unit shows just "12.5".
        MaterialDialog.Builder(this)
            .title("确认${title}数量")
            .content("${title}数量: $num${mCargoUnit}")
            .positiveText("确定")
            .negativeText("取消")
            .onPositive { dialog, which ->
                startLocation()
            }
            .show()
    }

    /**
     * 开始定位
     */
    private fun startLocation() {
        // The dialog is shown before the fix and hidden here only on failure. On success, the
        // following states' showLoading decides it.
        handleLoadingDialog(true)
        mLocationHelper.location(lifecycleScope) { location ->
            if (location != null) {
                logI("定位成功：$location")
                sendSubmitEvent(location)
            } else {
                handleLoadingDialog(false)
                toast("定位失败")
                logE("定位失败")
            }
        }
    }


    override fun getDataForPage() {
        // The detail is requested only while the flag from the latest state is still true, so
        // later calls do nothing once state clears it.
        if (isOneShotRequest) {
            mViewModel.sendEvent(UploadWaybillInvoiceViewModel.Event.GetWaybillDetail(mWaybillId))
        }
    }

    override fun handleUIState(uiState: UiState) {
        // An unchecked cast: any other UiState type throws ClassCastException.
        val state = uiState as UploadWaybillInvoiceViewModel.State
        isOneShotRequest = state.isOneShotRequest

        logI("state:$state")
        // Loading view 状态处理
        handleLoadingView(state.loadingView)

        // Loading Dialog 状态处理
        handleLoadingDialog(state.showLoading)

        // setData runs after the loading handlers on every state, so cached paths and units always
        // reflect the newest state.
        setData(state)
    }

    override fun handleEffect(uiEffect: UiEffect) {
        val effect = uiEffect as UploadWaybillInvoiceViewModel.Effect
        // Only SubmitSuccess is acted on; any other effect is ignored.
        if (effect is UploadWaybillInvoiceViewModel.Effect.SubmitSuccess) {
            // The branch uses the page type carried by the effect, not mPageType.
            when (effect.pageType) {
                PageType.SHIPPING_INVOICE -> {
                    //开始运送货物，开始运输订单
                    WaybillHelper.start(
                        applicationContext,
                        mWaybill,
                        mEventBus,
                        lifecycleScope
                    )
                    /*****************************************
                     * 开始上传运单位置
                     *****************************************/
                    startReportLocation()
                }

                PageType.DELIVERY_INVOICE -> {
                    //完成运送货物，完成运输订单
                    WaybillHelper.stop(applicationContext, mWaybill, mEventBus, lifecycleScope)
                    /*****************************************
                     * 停止上传运单位置
                     *****************************************/
                    stopReportLocation()
                }
            }
            // Both branches end by asking for a refresh and closing this page.
            backToHome()
        }
    }

    /*****************************************
     * 开始上传运单位置
     *****************************************/
    private fun startReportLocation() {
        // Reporting is skipped when there is no detail. A mutable property cannot be smart-cast,
        // which is why !! follows the null check.
        if (mWaybill != null) {
            WaybillHelper.startReportLocation(
                mWaybill!!.id,
                mWaybill!!.transportNo,
                mEventBus,
                lifecycleScope
            )
        }
    }

    /*****************************************
     * 停止上传运单位置
     *****************************************/
    private fun stopReportLocation() {
        // Unlike starting, stopping needs no waybill fields.
        WaybillHelper.stopReportLocation(mEventBus, lifecycleScope)
    }

    private fun backToHome() {
        // The post runs in a coroutine on lifecycleScope, and finish() is called right after
        // launching it.
        lifecycleScope.launch {
            mEventBus.post(Event.RefreshWaybillList)
        }
        finish()
    }

    /**
     * Each state replaces all four paths. An empty path in the state clears the cache but leaves
     * any image already drawn in place.
     */
    private fun setData(uiState: UploadWaybillInvoiceViewModel.State) {
        mInvoice1PicPath = uiState.sendImgFile
        mInvoice2PicPath = uiState.sendImgFile1
        mInvoice3PicPath = uiState.sendImgFile2
        mInvoice4PicPath = uiState.sendImgFile3

        mWaybill = uiState.waybillDetail
        mWaybill?.run {
            // The units change only when the state holds a detail; otherwise the previous values
            // stay.
            mFreightUnit = freightUnit
            mCargoUnit = cargoUnit
        }
        binding.apply {
            tvShippingNumUnit.text = mCargoUnit
            if (mInvoice1PicPath.isNotEmpty()) {
                // Coil loads the stored path into the same view the picker drew into, so the
                // server copy replaces the local preview.
                ivInvoice1.load(mInvoice1PicPath)
            }
            if (mInvoice2PicPath.isNotEmpty()) {
                ivInvoice2.load(mInvoice2PicPath)
            }
            if (mInvoice3PicPath.isNotEmpty()) {
                ivInvoice3.load(mInvoice3PicPath)
            }
            if (mInvoice4PicPath.isNotEmpty()) {
                ivInvoice4.load(mInvoice4PicPath)
            }

        }
    }

}
