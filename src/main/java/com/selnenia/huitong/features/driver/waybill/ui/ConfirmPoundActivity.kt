/*
 * Shows a waybill's weighing details and lets the driver confirm the shipped or received quantity.
 * init wires the list and submit button, starts collecting ViewModel state and effects, and then
 * asks for the waybill detail. Each state update caches that detail and fills the grouped list.
 * Submit first gets a location fix, then sends a Confirm event built from the cached detail. A
 * ConfirmSuccess effect starts or stops waybill tracking through WaybillHelper, posts a list
 * refresh on the event bus and closes the screen.
 */
package com.selnenia.huitong.features.driver.waybill.ui

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.chad.library.adapter4.BaseQuickAdapter
import com.dylanc.longan.logError
import com.dylanc.longan.logInfo
import com.dylanc.longan.safeIntentExtras
import com.dylanc.longan.toast
import com.dylanc.longan.topActivity
import com.selnenia.huitong.base.BaseActivity
import com.selnenia.huitong.base.UiEffect
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.databinding.ActivityConfirmPoundBinding
import com.selnenia.huitong.databinding.ItemLabelValueBinding
import com.selnenia.huitong.databinding.ItemRecyclerViewAddLineBinding
import com.selnenia.huitong.eventbus.Event
import com.selnenia.huitong.eventbus.EventBus
import com.selnenia.huitong.features.driver.waybill.models.ConfirmPoundModel
import com.selnenia.huitong.features.driver.waybill.models.WaybillApiModel
import com.selnenia.huitong.features.driver.waybill.ui.adapter.LabelValueVH
import com.selnenia.huitong.features.driver.waybill.vm.ConfirmPoundViewModel
import com.selnenia.huitong.library.amap.AMapLocationHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * 司机端 - 运单 - 确认过磅
 */
@AndroidEntryPoint
class ConfirmPoundActivity :
    Hilt_ConfirmPoundActivity<ActivityConfirmPoundBinding>() {


    /**
     * Picks the toolbar title, which quantity field is confirmed and what tracking action follows
     * a successful confirm.
     */
    enum class PageType {
        // 发货过磅
        SHIPPING,

        // 到货过磅
        DELIVERY
    }

    companion object {
        /**
         * The extras keys "waybillId" and "pageType" must match the keys that safeIntentExtras
         * reads below. The enum can go into bundleOf because Kotlin enums are Serializable.
         */
        fun start(waybillId: String, pageType: PageType) {
            val bundle = bundleOf("waybillId" to waybillId, "pageType" to pageType)
            val intent = Intent(topActivity, ConfirmPoundActivity::class.java).putExtras(bundle)
            topActivity.startActivity(intent)
        }
    }

    @Inject
    lateinit var mEventBus: EventBus

    // 运单详情
    private var mWaybillDetail: WaybillApiModel? = null
    private val mLocationHelper by lazy {
        AMapLocationHelper(this)
    }

    /**
     * Copied from each state in handleUIState. It starts true, so the first getDataForPage call
     * always requests the detail.
     */
    private var isOneShotRequest = true
    private val mPageType by safeIntentExtras<PageType>("pageType")
    private val mViewModel by viewModels<ConfirmPoundViewModel>()
    private val mWaybillId by safeIntentExtras<String>("waybillId")
    private val mAdapter = ConfirmPoundAdapter()

    /**
     * Collectors are registered before getDataForPage sends its first request.
     */
    override fun init() {
        initListeners()
        initLoadingDialog()
        collectUIStates(mViewModel)
        collectUIEffects(mViewModel)
        getDataForPage()
        initTitle()
    }

    private fun initTitle() {
        val title = when (mPageType) {
            PageType.SHIPPING -> "确认发货数量"
            PageType.DELIVERY -> "确认收货数量"
        }
        setToolbar(title)
    }

    private fun initListeners() {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@ConfirmPoundActivity)
            adapter = mAdapter
        }

        binding.btnSubmit.setOnClickListener {
            clickBtnSubmit()
        }

    }

    // 点击提交
    private fun clickBtnSubmit() {
        // The dialog closes here only when the location fix fails, or in sendConfirmEvent when no
        // detail is cached. Otherwise it stays open until a state with showLoading false reaches
        // handleUIState.
        handleLoadingDialog(true)
        mLocationHelper.location(lifecycleScope) {
            if (it != null) {
                logInfo("定位成功：$it")
                sendConfirmEvent(it)
            } else {
                handleLoadingDialog(false) // 关闭dialog
                toast("定位失败")
                logError("定位失败")
            }
        }
    }

    /**
     * Sends nothing, and closes the loading dialog, while the waybill detail has not yet arrived in
     * state. The quantity and unit both come from that detail.
     */
    private fun sendConfirmEvent(location: AMapLocation) {
        if (mWaybillDetail == null) handleLoadingDialog(false)
        mWaybillDetail?.run {
            // 发货数量、收货数量
            val sendOrReceiveNum = when (mPageType) {
                // SHIPPING sends the detail's shipped quantity and DELIVERY sends its received
                // quantity, both as text.
                PageType.SHIPPING -> poundSendGoodsNum.toString()
                PageType.DELIVERY -> poundReceiveGoodsNum.toString()
            }

            mViewModel.sendEvent(
                ConfirmPoundViewModel.Event.Confirm(
                    id = mWaybillId,
                    latitude = location.latitude,
                    longitude = location.longitude,
                    pageType = mPageType,
                    freightUnit = freightUnit,
                    goodsNum = sendOrReceiveNum
                )
            )
        }
    }

    /**
     * Sends the detail request only while the latest state still allows a one-shot request.
     */
    override fun getDataForPage() {
        if (isOneShotRequest) {
            mViewModel.sendEvent(ConfirmPoundViewModel.Event.GetWaybillDetail(mWaybillId))
        }
    }

    override fun handleUIState(uiState: UiState) {
        // Any other UiState type makes this cast throw a ClassCastException.
        uiState as ConfirmPoundViewModel.State
        isOneShotRequest = uiState.isOneShotRequest
        // Each state overwrites the cached detail, including with null. Submit and the success
        // handlers read this field later.
        mWaybillDetail = uiState.waybillDetail

        handleLoadingDialog(uiState.showLoading)
        handleLoadingView(uiState.loadingView)
        mAdapter.submitList(uiState.dataList)
    }

    override fun handleEffect(uiEffect: UiEffect) {
        // The branch follows the pageType carried by the effect, not mPageType.
        uiEffect as ConfirmPoundViewModel.Effect
        when (uiEffect) {
            is ConfirmPoundViewModel.Effect.ConfirmSuccess -> {
                when (uiEffect.pageType) {
                    PageType.SHIPPING -> {
                        // SHIPPING starts the waybill and then begins location reporting. DELIVERY
                        // stops the waybill and then stops reporting. Both branches pass the
                        // cached detail, which may be null.
                        WaybillHelper.start(applicationContext, mWaybillDetail, mEventBus, lifecycleScope)
                        // 发货 - 开始上传坐标
                        startReportLocation()
                    }

                    PageType.DELIVERY -> {
                        WaybillHelper.stop(applicationContext, mWaybillDetail, mEventBus, lifecycleScope)
                        // 收货 - 停止上传坐标
                        WaybillHelper.stopReportLocation(mEventBus, lifecycleScope)
                    }
                }
                backToHome()
            }
        }
    }

    private fun backToHome() {
        // The refresh event lets the waybill list reload once this screen has finished.
        lifecycleScope.launch {
            mEventBus.post(Event.RefreshWaybillList)
        }
        finish()
    }


    private fun startReportLocation() {
        // Location reporting needs the waybill id and transport number, so nothing starts when no
        // detail is cached.
        mWaybillDetail?.run {
            // 开启上传坐标
            WaybillHelper.startReportLocation(this.id, this.transportNo, mEventBus, lifecycleScope)
        }
    }

    /**
     * Renders one row per ConfirmPoundModel: a divider line above a nested list of label/value
     * pairs taken from its waybillInfos.
     */
    class ConfirmPoundAdapter :
        BaseQuickAdapter<ConfirmPoundModel, ConfirmPoundAdapter.VH>() {

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
            VH(parent)

        override fun onBindViewHolder(holder: VH, position: Int, item: ConfirmPoundModel?) {
            item ?: return

            // A row with no pound info returns before its divider or nested list is set.
            if (item.waybillInfos.isEmpty()) return

            holder.binding.apply {
                // The divider is hidden on the first row, so lines appear only between groups. For
                // example, with three groups, positions 1 and 2 show a line.
                if (position == 0) {
                    line.visibility = View.GONE
                } else {
                    line.visibility = View.VISIBLE
                }

                recyclerView.run {
                    // Every bind creates a new layout manager and a new inner adapter seeded with
                    // this item's waybillInfos.
                    layoutManager = LinearLayoutManager(context)
                    adapter = object : BaseQuickAdapter<ConfirmPoundModel.PoundInfo, LabelValueVH>(
                        item.waybillInfos
                    ) {
                        override fun onBindViewHolder(
                            holder: LabelValueVH,
                            position: Int,
                            item: ConfirmPoundModel.PoundInfo?
                        ) {

                            item ?: return

                            holder.binding.apply {
                                tvLabel.text = item.label
                                tvValue.text = item.value
                            }
                        }

                        override fun onCreateViewHolder(
                            context: Context,
                            parent: ViewGroup,
                            viewType: Int
                        ): LabelValueVH {
                            val binding = ItemLabelValueBinding.inflate(LayoutInflater.from(context), parent, false)
                            return LabelValueVH(binding)
                        }
                    }
                }
            }
        }

        /**
         * The binding parameter defaults to inflating the row layout from the parent's context
         * without attaching it, and its root becomes the holder's itemView.
         */
        class VH(
            parent: ViewGroup,
            val binding: ItemRecyclerViewAddLineBinding = ItemRecyclerViewAddLineBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ) : RecyclerView.ViewHolder(binding.root)
    }
}
