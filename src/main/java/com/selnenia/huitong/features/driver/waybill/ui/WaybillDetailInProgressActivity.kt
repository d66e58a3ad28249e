/*
 * Shows the detail of a waybill that is in progress and drives its next step. init sets up the
 * toolbar, loading dialog and copy button, subscribes to the view model's states and effects, then
 * requests the detail. Each state repaints the page through setOrderDetail, which also rebinds the
 * submit button for the current status. The settlement sheet is a group inside the layout. Asking
 * for the settlement list yields a ShowSettleDialog effect that fills the payee, card and
 * unload-type selectors. Those choices are kept as view tags and read back when confirm sends
 * ConfirmSettlement, while mCardList and mDefaultPayeePos are shared between the sheet and its
 * pickers.
 */
package com.selnenia.huitong.features.driver.waybill.ui

import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.lifecycleScope
import com.dylanc.longan.copyToClipboard
import com.dylanc.longan.getCompatDrawable
import com.dylanc.longan.logI
import com.dylanc.longan.safeIntentExtras
import com.dylanc.longan.startActivity
import com.dylanc.longan.toast
import com.dylanc.longan.topActivity
import com.dylanc.longan.viewTags
import com.selnenia.huitong.R
import com.selnenia.huitong.base.BaseActivity
import com.selnenia.huitong.base.UiEffect
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.databinding.ActivityWaybillDetailBinding
import com.selnenia.huitong.eventbus.Event
import com.selnenia.huitong.eventbus.EventBus
import com.selnenia.huitong.extensions.toTimeString3
import com.selnenia.huitong.features.common.data.DataProvider
import com.selnenia.huitong.features.driver.order.ui.SpecificationDetailsActivity
import com.selnenia.huitong.features.driver.waybill.models.SettleCardApiModel
import com.selnenia.huitong.features.driver.waybill.models.SettlementApiModel
import com.selnenia.huitong.features.driver.waybill.models.SettlementModel
import com.selnenia.huitong.features.driver.waybill.models.WaybillApiModel
import com.selnenia.huitong.features.driver.waybill.vm.WaybillDetailViewModel
import com.selnenia.huitong.library.xui.picker.Picker
import com.selnenia.huitong.utils.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WaybillDetailInProgressActivity : Hilt_WaybillDetailInProgressActivity<ActivityWaybillDetailBinding>() {

    companion object {
        /**
         * Opens this screen from the current top activity and passes the id under the "waybillId"
         * extra, which mWaybillId reads back.
         */
        fun start(waybillId: String) {
            topActivity.startActivity<WaybillDetailInProgressActivity>(
                "waybillId" to waybillId
            )
        }
    }

    /**
     * Used only by backToHome, to post a refresh of the waybill list.
     */
    @Inject
    lateinit var mEventBus: EventBus

    val mViewModel by viewModels<WaybillDetailViewModel>()
    private val mWaybillId by safeIntentExtras<String>("waybillId")

    /**
     * Holds the choices for the card picker. It is replaced both when a card-list effect arrives
     * and when the settlement sheet opens.
     */
    private var mCardList = listOf<SettleCardApiModel>()

    /**
     * These view-tag properties store picker state on the views themselves. settlement,
     * settleCard, unloadType and value all use the R.id.value key, so on any one view they
     * overwrite each other. They stay apart only because each is used on a different view: the
     * payee selector, the card selector, the unload-type selector and the waybill number.
     */
    private var View.settlement by viewTags<SettlementApiModel?>(R.id.value)
    private var View.settleCard by viewTags<SettleCardApiModel?>(R.id.value)
    /**
     * pos has its own key, R.id.pos, so it can sit beside the R.id.value tag on the payee and card
     * selectors.
     */
    private var View.pos by viewTags<Int?>(R.id.pos)
    private var View.unloadType by viewTags<Int?>(R.id.value)
    private var View.value by viewTags<String?>(R.id.value)
    /**
     * Index of the settlement entry marked default, or -1 when none is. The payee picker compares
     * against it to decide whether the default badge shows.
     */
    internal var mDefaultPayeePos = -1
    /**
     * Copied from the waybill on every state and decides whether the unload-type row appears in
     * the settlement sheet.
     */
    private var mUnloadFlag = false

    /**
     * Listeners and the state and effect collectors are set up before the first detail request is
     * sent.
     */
    override fun init() {

        setToolbar(R.string.title_waybill_detail)
        initLoadingDialog()
        initListeners()
        collectUIStates(mViewModel)
        collectUIEffects(mViewModel)
        getDataForPage()
    }

    private fun initListeners() {
        binding.run {
            tvCopy.setOnClickListener {
                // Copies the bare transport number kept in the tag, not the labelled text. Before
                // the first state sets the tag, a tap does nothing.
                tvWaybillNo.value?.let {
                    it.copyToClipboard()
                    toast("运单号已复制")
                }
            }

        }

    }

    /**
     * Also called again after shipping is confirmed, to reload the detail.
     */
    override fun getDataForPage() {
        mViewModel.sendEvent(WaybillDetailViewModel.Event.GetWaybillDetail(mWaybillId))
    }

    override fun handleUIState(uiState: UiState) {
        // The cast throws if any other state type reaches this screen.
        uiState as WaybillDetailViewModel.State
        logI("state:$uiState")


        handleLoadingView(uiState.loadingView)
        handleLoadingDialog(uiState.showLoading)

        // The whole page is repainted on every state, including states that only change loading
        // flags.
        setOrderDetail(uiState.waybillDetail)

    }

    private fun setOrderDetail(waybill: WaybillApiModel) {
        binding.run {
            // Status 0 is labelled as waiting for acceptance, and in that status the vehicle line
            // is hidden.
            val showDetail = waybill.status != 0
            tvVehicle.run {
                visibility = if (showDetail) View.VISIBLE else View.GONE
                text = "承运车辆：${waybill.vehicleNo}"
            }

            // Payee information appears only from status 2 (in transit) onward.
            groupPayeeInfo.visibility = if (waybill.status > 1) View.VISIBLE else View.GONE

            // A cleanType of 1 shows the driver's name; any other value shows the payment name.
            tvPayee.text = if (waybill.cleanType == 1) waybill.driverName else waybill.paymentName

            val constraintSet1 = ConstraintSet()
            constraintSet1.clone(constraintSet1)
            constraintSet1.setHorizontalBias(R.id.tv_price_label, if (showDetail) 1f else 0f)


            binding.tvWaybillStatus.run {
                // A status outside 0–2 leaves the previous background and text in place.
                when (waybill.status) {
                    0 -> {
                        background = this.getCompatDrawable(R.drawable.bg_round_left_yellow)
                        setText("待接单")
                    }
                    1 -> {
                        background = this.getCompatDrawable(R.drawable.bg_round_left_blue)
                        setText("装货中")
                    }
                    2 -> {
                        background = this.getCompatDrawable(R.drawable.bg_round_left_green)
                        setText("运输中")
                    }
                }
            }
            binding.tvWaybillNo.run {
                text = "运单编号：${waybill.transportNo}"
                // The raw number is stored separately for the copy button.
                value = waybill.transportNo
            }
            binding.tvCustomerName.run { text = "客户名称：${waybill.customerName}" }
            binding.tvGoodsName.run { text = "货物名称：${waybill.goodsTypeName}" }
            binding.tvGoodsType.run { text = "货物类型：${waybill.cargoTypeName}" }
            binding.tvCargoWeight.run {
                // At status 0 or 1 the line shows the ordered number; from status 2 it shows the
                // quantity actually sent.
                val label = if (waybill.status < 2) "货物数量：" else "发货数量："
                val quantity = if (waybill.status < 2) waybill.number else waybill.sendGoodsNum
                text = "${label}${quantity}${waybill.cargoUnit}"
            }
            binding.tvPrice.run { text = "${waybill.unitPriceOut}元${waybill.priceUnit}" }
            binding.groupOrderNotes.visibility =
                if (waybill.remark.isNotEmpty()) View.VISIBLE else View.GONE
            binding.tvNotes.run { text = waybill.remark }

            // The spec entry is shown only when the list is non-empty, but its click listener is
            // set in either case.
            groupSpec.visibility = if (waybill.orderSpecList.isEmpty()) View.GONE else View.VISIBLE
            tvSpec.setOnClickListener {
                SpecificationDetailsActivity.start(waybill.id, SpecificationDetailsActivity.From.WAYBILL)
            }

            //一装多卸
            binding.rbnOneLoadMultiUnload.visibility =
                if (waybill.oneLoadMultiUnload) View.VISIBLE else View.GONE
            //地址
            if (waybill.addrList.isNotEmpty()) {
                // The container is cleared before rows are added, so repeated states do not stack
                // addresses. An empty list leaves the old rows in place.
                binding.llAddress.removeAllViews()
                ViewUtils.addViewAddress(this@WaybillDetailInProgressActivity, binding.llAddress, waybill.addrList)
            }

            binding.tvReleaseTime.run { text = "发布时间：${waybill.orderCreateDate.toTimeString3()}" }
            binding.tvDispatchTime.run { text = "派单时间：${waybill.createDate.toTimeString3()}" }

            // Clones the current constraints of clAddress, moves the price label to the end when
            // details show, and applies the result back.
            val constraintSet2 = ConstraintSet().apply {
                clone(clAddress)
                setHorizontalBias(R.id.tv_price_label, if (showDetail) 1f else 0f)
            }
            constraintSet2.applyTo(clAddress)

            // The button is only ever made visible here. When allowQueue is false it keeps
            // whatever visibility it already had.
            if (waybill.allowQueue) {
                binding.btnQueueUp.run {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        QueueUpActivity.start(waybill.id, waybill.vehicleDispatchPhone)
                    }
                }
            }


            mUnloadFlag = waybill.unloadFlag
            clSettleDialog.groupUnloadTypeSelect.visibility = if (mUnloadFlag) View.VISIBLE else View.GONE


            setBtnSubmit(binding, waybill)
        }
    }

    /**
     * The text and click listener are rebound on every state. Each listener captures that state's
     * waybill, so checks such as canSendGoods use the latest values.
     */
    private fun setBtnSubmit(binding: ActivityWaybillDetailBinding, waybill: WaybillApiModel) {
        val id = waybill.id
        binding.run {
            when (waybill.status) {
                //待接单
                0 -> {
                    btnSubmit.run {
                        text = "去接单"
                        setOnClickListener { mViewModel.sendEvent(WaybillDetailViewModel.Event.ReceiveOrder(id)) }
                    }
                }
                //装货中
                1 -> {
                    btnSubmit.run {
                        text = "去发货"
                        setOnClickListener {

                            // Shipping is blocked until canSendGoods is true. Otherwise the
                            // settlement list is requested, and its ShowSettleDialog effect opens
                            // the sheet.
                            if (!waybill.canSendGoods) {
                                WaybillHelper.showConfirmDialog(
                                    this@WaybillDetailInProgressActivity,
                                    "暂时无法发货，请确认已过磅。"
                                )
                                return@setOnClickListener
                            }
                            mViewModel.sendEvent(WaybillDetailViewModel.Event.GetSettlementList(id))
                        }
                    }
                }
                //运输中
                2 -> {
                    btnSubmit.run {
                        text = "确认交货"
                        setOnClickListener {
                            if (!waybill.canReceiveGoods) {
                                WaybillHelper.showConfirmDialog(
                                    this@WaybillDetailInProgressActivity,
                                    "暂时无法交货，请确认已过磅。"
                                )
                                return@setOnClickListener
                            }

                            // Closes this screen, then opens pound confirmation when
                            // isPoundReceive is 1, or the delivery invoice upload for any other
                            // value.
                            finish()
                            if (waybill.isPoundReceive == 1) {
                                ConfirmPoundActivity.start(
                                    id,
                                    ConfirmPoundActivity.PageType.DELIVERY,
                                )
                            } else {
                                UploadWaybillInvoiceActivity.start(
                                    id, UploadWaybillInvoiceActivity.PageType.DELIVERY_INVOICE
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun handleEffect(uiEffect: UiEffect) {
        // The cast throws for any other effect type, and effects not matched below are ignored.
        uiEffect as WaybillDetailViewModel.Effect
        when (uiEffect) {
            is WaybillDetailViewModel.Effect.ShowToast -> toast(uiEffect.msg)
            //返回首页
            WaybillDetailViewModel.Effect.ReceiveOrderSuccess -> backToHome()
            is WaybillDetailViewModel.Effect.ShowSettleCardDialog -> {
                // Replaces the card list and preselects its first card. An empty list leaves the
                // current card selection untouched.
                mCardList = uiEffect.settleCardList
                mCardList.firstOrNull()?.run {
                    setSettleCard(this)
                }
            }
            is WaybillDetailViewModel.Effect.ShowSettleDialog -> {
                showSettleDialog(uiEffect.waybillId, uiEffect.settlement)
            }
            is WaybillDetailViewModel.Effect.NavToShippingDetail -> {
                // Uses the same branching as delivery: an isPoundSend of 1 opens pound
                // confirmation, and any other value opens the shipping invoice upload.
                finish()
                closeSettleDialog()
                getDataForPage()
                if (uiEffect.isPoundSend == 1) {
                    ConfirmPoundActivity.start(
                        uiEffect.waybillId,
                        ConfirmPoundActivity.PageType.SHIPPING,
                    )
                } else {
                    UploadWaybillInvoiceActivity.start(
                        uiEffect.waybillId, UploadWaybillInvoiceActivity.PageType.SHIPPING_INVOICE
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * 设置收款信息
     */
    private fun showSettleDialog(waybillId: String, settlementModel: SettlementModel) {
        val settleList = settlementModel.settlementList
        mCardList = settlementModel.settleCardList
        // With an empty settlement list the card list is still replaced, but the sheet is not
        // shown.
        if (settleList.isEmpty()) return

        // Example: ifDefault values [0, 1, 0] give 1. When no entry equals 1, the result is -1.
        mDefaultPayeePos =
            settleList.find { it.ifDefault == 1 }?.run { settleList.indexOf(this) } ?: -1

        //1.收款人信息
        val selectedPayee = settlementModel.selectedPayee
        // Falls back to index 0 when selectedPayee is not in the list. The sheet still shows that
        // payee's name and stores it in the tag.
        val selectedPayeeIndex = settleList.indexOf(selectedPayee).run {
            if (this == -1) 0 else settleList.indexOf(selectedPayee)
        }
        //收款卡
        val settleCard = mCardList.firstOrNull()

        binding.run {

            // Tapping the mask outside the sheet closes it.
            vTopMask.setOnClickListener { closeSettleDialog() }

            groupSettle.visibility = View.VISIBLE

            //2.收款人信息
            clSettleDialog.run {

                // Example: a default at index 1 with the selection at 1 shows the badge. The
                // fallback index 0 with a default at 1 hides it.
                rbDefault.visibility = if (mDefaultPayeePos == selectedPayeeIndex) View.VISIBLE else View.GONE

                tvPayee.text = selectedPayee.name
                // With no cards, the card text keeps whatever it showed before.
                tvPayeeCard.run { settleCard?.run { text = cardNo } }

                ivCloseDialog.setOnClickListener { closeSettleDialog() }

                //选择收款方
                vPayeeSelect.run {
                    pos = selectedPayeeIndex
                    settlement = selectedPayee
                    // The picker works on the settlement list from this opening of the sheet.
                    setOnClickListener { pickPayee(settleList) }
                }

                //选择收款卡
                vCardSelect.run {
                    this.settleCard = settleCard
                    setOnClickListener {
                        // The card picker opens only once a payee tag is set.
                        if (vPayeeSelect.settlement != null) {
                            pickPayeeCard()
                        } else {
                            toast("请先选择结算对象")
                        }

                    }
                }

                //选择卸货方式
                vUnloadTypeSelect.setOnClickListener {
                    showUnloadTypePicker()
                }
                //确认收款
                btnConfirm.setOnClickListener {
                    // Confirm does nothing until both the payee and card tags are set. The unload
                    // type may still be null if it was never picked.
                    val settlement = vPayeeSelect.settlement ?: return@setOnClickListener
                    val settleCard = vCardSelect.settleCard ?: return@setOnClickListener
                    val unloadType = binding.clSettleDialog.vUnloadTypeSelect.unloadType
                    mViewModel.sendEvent(
                        WaybillDetailViewModel.Event.ConfirmSettlement(
                            waybillId,
                            settlement.objectId,
                            settleCard.id, settlement.cleanType, unloadType
                        )
                    )
                }
            }
        }
    }


    private fun showUnloadTypePicker() {
        val unloadTypeList = DataProvider.getUnLoadTypeList()
        binding.clSettleDialog.vUnloadTypeSelect.run {
            Picker.showSinglePicker(this@WaybillDetailInProgressActivity,
                this,
                "选择卸货方式",
                unloadTypeList.map { it.name }) { index ->
                unloadTypeList[index].run {
                    binding.clSettleDialog.run {
                        tvUnloadType.text = name
                        vUnloadTypeSelect.unloadType = value
                    }
                }
            }
        }
    }

    //选择银行卡
    private fun pickPayeeCard() {
        // With no cards, the picker never opens.
        if (mCardList.isEmpty()) return
        binding.clSettleDialog.vCardSelect.run {
            Picker.showSinglePicker(this@WaybillDetailInProgressActivity,
                this,
                "选择银行卡",
                mCardList.map { it.cardNo }) { index ->
                mCardList[index].run { setSettleCard(this) }
            }
        }

    }

    //选择收款人
    private fun pickPayee(settleList: List<SettlementApiModel>) {
        binding.clSettleDialog.vPayeeSelect.run {
            Picker.showSinglePicker(this@WaybillDetailInProgressActivity,
                this,
                "选择结算对象",
                settleList.map { it.name }) { index ->
                settleList[index].run {
                    binding.clSettleDialog.apply {
                        vPayeeSelect.settlement = this@run
                        vCardSelect.run {
                            // Changing payee clears the card tag and text, so confirm does nothing
                            // until a card is chosen again. The GetSettleCardList reply comes back
                            // as ShowSettleCardDialog, which preselects the first card.
                            settleCard = null
                            pos = 0
                        }
                        tvPayeeCard.text = ""
                        tvPayee.text = name
                        // Picker indexes match settleList indexes, so the index is compared with
                        // mDefaultPayeePos directly.
                        rbDefault.visibility = if (mDefaultPayeePos == index) View.VISIBLE else View.GONE
                    }
                    mViewModel.sendEvent(
                        WaybillDetailViewModel.Event.GetSettleCardList(
                            carrAppUserId,
                            cleanType
                        )
                    )

                }
            }
        }
    }

    //关闭结算弹窗
    private fun closeSettleDialog() {
        // Only hides the sheet. The unload-type tag and text stay set for the next opening, while
        // payee and card are rebound by showSettleDialog.
        binding.groupSettle.visibility = View.GONE
    }

    /**
     * The card text and tag are always updated together, so confirm sends the card that is shown.
     */
    private fun setSettleCard(settleCard: SettleCardApiModel) {
        binding.clSettleDialog.run {
            tvPayeeCard.text = settleCard.cardNo
            vCardSelect.settleCard = settleCard
        }
    }

    private fun backToHome() {
        // The refresh is posted from lifecycleScope, and finish() is called straight away without
        // waiting for it.
        lifecycleScope.launch {
            mEventBus.post(Event.RefreshWaybillList)
        }
        finish()
    }
}
