/*
 * Lets a driver look up waybills by number and act on each result according to its status. Typed
 * text goes to the view model as a SearchWaybill event, and the list in each returned State is
 * submitted to the adapter. Row taps and the two row buttons pick a screen or a view-model event
 * from the waybill status. The settlement panel is a group inside this layout, shown by the
 * ShowSettleDialog effect. Picking a payee requests that payee's cards, whose ShowSettleCardDialog
 * effect refills mCardList, and confirming sends ConfirmSettlement, after which
 * NavToShippingDetail opens an upload screen. mCardList, mDefaultPayeePos, mUnLoadType and the
 * tags on the two selector views hold the panel's state between these steps.
 */
package com.selnenia.huitong.features.driver.waybill.ui

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.dylanc.longan.copyToClipboard
import com.dylanc.longan.topActivity
import com.dylanc.longan.toast
import com.dylanc.longan.viewTags
import com.selnenia.huitong.R
import com.selnenia.huitong.base.UiEffect
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.databinding.ActivityWaybillSearchBinding
import com.selnenia.huitong.extensions.addOnSearchActionListener
import com.selnenia.huitong.extensions.requestFocusAndShowKeyboard
import com.selnenia.huitong.features.common.data.DataProvider
import com.selnenia.huitong.features.driver.waybill.models.SettleCardApiModel
import com.selnenia.huitong.features.driver.waybill.models.SettlementApiModel
import com.selnenia.huitong.features.driver.waybill.models.SettlementModel
import com.selnenia.huitong.features.driver.waybill.models.WaybillApiModel
import com.selnenia.huitong.features.driver.waybill.ui.adapter.WaybillAdapter
import com.selnenia.huitong.features.driver.waybill.vm.WaybillViewModel
import com.selnenia.huitong.library.xui.picker.Picker
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WaybillSearchActivity : Hilt_WaybillSearchActivity<ActivityWaybillSearchBinding>() {

    /**
     * Value of the last unload type picked; stays 0 until the picker is used and is not reset when
     * the settlement panel is shown again, yet it is always sent with ConfirmSettlement.
     */
    private var mUnLoadType = 0
    /**
     * Cards offered by the card picker; replaced both by showSettleDialog and by the
     * ShowSettleCardDialog effect.
     */
    private var mCardList: List<SettleCardApiModel> = listOf()
    /**
     * Index of the payee with ifDefault == 1 in the current settlement list, or -1; picker
     * positions are compared with it to show rbDefault.
     */
    private var mDefaultPayeePos = -1
    private var View.pos: Int? by viewTags(R.id.pos)
    /**
     * settlement and settleCard share the R.id.value tag key, so each is written and read only on
     * its own view: payees on vPayeeSelect, cards on vCardSelect.
     */
    private var View.settlement: SettlementApiModel? by viewTags(R.id.value)
    private var View.settleCard: SettleCardApiModel? by viewTags(R.id.value)

    /**
     * The search box, listeners and adapter are set up before state and effect collection starts,
     * so the first State or Effect finds its views ready.
     */
    override fun init() {
        initLoadingDialog()
        initSearchLayout()
        initListeners()
        initRecycleView()
        collectUIStates(mViewModel)
        collectUIEffects(mViewModel)
    }

    private fun initSearchLayout() {
        binding.clSearch.run {
            tvCancel.visibility = View.VISIBLE
            etSearch.run {
                addOnSearchActionListener { waybillNo ->
                    if (waybillNo.isEmpty()) {
                        toast("运单号不能为空")
                    } else {
                        mViewModel.sendEvent(WaybillViewModel.Event.SearchWaybill(waybillNo))
                    }
                }
                requestFocusAndShowKeyboard()
            }
        }
    }

    private fun initListeners() {
        binding.clSearch.tvCancel.setOnClickListener { finish() }
    }

    private fun initRecycleView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            mAdapter.run {
                // Each row callback looks its item up by position and ignores the click if no item
                // is there.
                setOnItemClickListener { _, _, position ->
                    val data = getItem(position) ?: return@setOnItemClickListener
                    clickItem(data)
                }
                addOnItemChildClickListener(R.id.tv_copy) { _, _, position ->
                    val data = getItem(position) ?: return@addOnItemChildClickListener
                    data.transportNo.copyToClipboard()
                    toast("运单号已复制")
                }
                addOnItemChildClickListener(R.id.btn1) { _, _, position ->
                    val data = getItem(position) ?: return@addOnItemChildClickListener
                    clickItemBtn1(data)
                }
                addOnItemChildClickListener(R.id.btn2) { _, _, position ->
                    val data = getItem(position) ?: return@addOnItemChildClickListener
                    clickItemBtn2(data)
                }
            }
            adapter = mAdapter
        }
    }

    private fun clickItem(item: WaybillApiModel) {
        val id = item.id
        if (id.isEmpty()) return

        // Statuses 0 to 2 open the in-progress detail and 3 to 6 and 8 open the ended detail. Any
        // other status does nothing.
        when (item.status) {
            0, 1, 2 -> WaybillDetailInProgressActivity.start(id)

            3, 4, 5, 6, 8 -> WaybillDetailEndedActivity.start(id)
        }
    }

    private fun clickItemBtn1(item: WaybillApiModel) {
        val id = item.id
        // The action depends on status. Status 0 checks the id only after the cancel dialog is
        // confirmed, and statuses 3 to 5 and 8 open the fee dialog without checking the id.
        when (item.status) {
            0 -> WaybillHelper.showCancelReceiveOrderDialog(this) {
                if (id.isEmpty()) return@showCancelReceiveOrderDialog

                mViewModel.sendEvent(WaybillViewModel.Event.CancelReceiveOrder(id))
            }

            1 -> {
                if (id.isEmpty()) return

                // apply is an Int flag; only the value 1 becomes true.
                DefaultApplicationActivity.start(id, item.apply == 1)
            }

            3, 4, 5, 8 -> WaybillFeeBottomDialog.newInstance(id, item.transportNo)
                .show(supportFragmentManager, "WaybillFeeBottomDialog")
        }
    }

    private fun clickItemBtn2(item: WaybillApiModel) {
        val id = item.id
        // An empty id blocks every second-button action, unlike the first button, which for
        // statuses 3 to 5 and 8 still opens the fee dialog.
        if (id.isEmpty()) return

        when (item.status) {
            0 -> mViewModel.sendEvent(WaybillViewModel.Event.ReceiveOrder(id))

            1 -> {
                // When goods can be sent, only a settlement list is requested here; the panel
                // itself opens only when the ShowSettleDialog effect arrives.
                if (!item.canSendGoods) {
                    WaybillHelper.showConfirmDialog(this, "暂时无法发货，请确认已过磅。")
                } else {
                    mViewModel.sendEvent(
                        WaybillViewModel.Event.GetSettlementList(
                            id,
                            item.paymentId,
                            item.isPoundSend,
                            item.unloadFlag,
                        ),
                    )
                }
            }

            2 -> {
                if (!item.canReceiveGoods) {
                    WaybillHelper.showConfirmDialog(this, "暂时无法交货，请确认已过磅。")
                } else {
                    // Only isPoundReceive == 1 goes to the pound slip upload; any other value goes
                    // to the invoice upload.
                    if (item.isPoundReceive == 1) {
                        // 需要上传交货过磅单
                        ConfirmPoundActivity.start(id, ConfirmPoundActivity.PageType.DELIVERY)
                    } else {
                        // 需要上传交货发票
                        UploadWaybillInvoiceActivity.start(
                            id,
                            UploadWaybillInvoiceActivity.PageType.DELIVERY_INVOICE,
                        )
                    }
                }
            }

            // rated is passed so the evaluation screen gets the item's existing rating state.
            3, 4, 5, 8 -> EvaluationActivity.start(id, item.rated)
        }
    }

    /**
     * Only hides the panel; the listeners set in showSettleDialog stay and are replaced the next
     * time the panel is shown.
     */
    private fun closeSettleDialog() {
        binding.groupSettle.visibility = View.GONE
    }

    private fun showSettleDialog(
        waybillId: String,
        settlementModel: SettlementModel,
        isPoundSend: Int,
        unloadFlag: Boolean,
    ) {
        val settlementList = settlementModel.settlementList
        // The card list is replaced before the empty check, so an empty settlement list still
        // swaps the cards but shows no panel.
        mCardList = settlementModel.settleCardList
        if (settlementList.isEmpty()) return

        // 默认结算对象
        val defaultPayee = settlementList.find { it.ifDefault == 1 }
        // For payees [A(ifDefault 0), B(ifDefault 1)] this is 1; with no default it is -1.
        mDefaultPayeePos = if (defaultPayee == null) -1 else settlementList.indexOf(defaultPayee)

        val selectedPayee = settlementModel.selectedPayee
        // A selected payee not in the list falls back to position 0, while tvPayee still shows the
        // selected payee's name.
        val selectedPayeePos =
            if (settlementList.indexOf(selectedPayee) == -1) 0 else settlementList.indexOf(selectedPayee)
        // The first card is preselected; with no cards vCardSelect holds null and confirming does
        // nothing until a card is set.
        val defaultCard = if (mCardList.isEmpty()) null else mCardList.first()

        binding.apply {
            // All listeners are set again on each show, so they capture this call's waybillId,
            // isPoundSend and flags.
            vTopMask.setOnClickListener { closeSettleDialog() }
            groupSettle.visibility = View.VISIBLE

            clSettleDialog.apply {
                // E.g. default at 1 and selected at 0 hides rbDefault; default at 0 and selected
                // missing (so 0) shows it.
                rbDefault.visibility =
                    if (mDefaultPayeePos == selectedPayeePos) View.VISIBLE else View.GONE
                tvPayee.text = selectedPayee.name
                if (defaultCard != null) tvPayeeCard.text = defaultCard.cardNo
                ivCloseDialog.setOnClickListener { closeSettleDialog() }
                vPayeeSelect.settlement = selectedPayee
                vPayeeSelect.pos = selectedPayeePos
                vPayeeSelect.setOnClickListener { pickPayee(settlementList) }
                vCardSelect.settleCard = defaultCard
                vCardSelect.setOnClickListener {
                    if (vPayeeSelect.settlement == null) {
                        toast("请先选择结算对象")
                    } else {
                        pickPayeeCard()
                    }
                }
                // The unload type row appears only when unloadFlag is true, but mUnLoadType is
                // sent either way.
                groupUnloadTypeSelect.visibility = if (unloadFlag) View.VISIBLE else View.GONE
                vUnloadTypeSelect.setOnClickListener {
                    showUnloadTypePicker()
                }
                btnConfirm.setOnClickListener {
                    // Confirm is ignored without a payee and card, e.g. after a payee change whose
                    // card list came back empty.
                    val settlement = vPayeeSelect.settlement ?: return@setOnClickListener
                    val settleCard = vCardSelect.settleCard ?: return@setOnClickListener

                    mViewModel.sendEvent(
                        WaybillViewModel.Event.ConfirmSettlement(
                            waybillId,
                            settlement.objectId,
                            settleCard.id,
                            settlement.cleanType,
                            isPoundSend,
                            mUnLoadType,
                        ),
                    )
                }
            }
        }
    }

    private fun showUnloadTypePicker() {
        val unloadTypes = DataProvider.unLoadTypeList
        Picker.showSinglePicker(
            this,
            binding.clSettleDialog.vUnloadTypeSelect,
            "选择卸货方式",
            unloadTypes.map { it.name },
        ) { pos ->
            val type = unloadTypes[pos]
            binding.clSettleDialog.tvUnloadType.text = type.name
            mUnLoadType = type.value
        }
    }

    /**
     * Choosing a payee clears the card tag and text and sets the card view's pos to 0, then asks
     * for that payee's cards; the ShowSettleCardDialog effect later selects the first of them.
     */
    private fun pickPayee(settleList: List<SettlementApiModel>) {
        Picker.showSinglePicker(
            this,
            binding.clSettleDialog.vPayeeSelect,
            "选择结算对象",
            settleList.map { it.name },
        ) { pos ->
            val settlement = settleList[pos]
            binding.clSettleDialog.run {
                vPayeeSelect.settlement = settlement
                vCardSelect.run {
                    settleCard = null
                    this.pos = 0
                }
                tvPayeeCard.text = ""
                tvPayee.text = settlement.name
                // pos is the index in settleList, the same list mDefaultPayeePos was found in, so
                // equal numbers mean the default payee.
                rbDefault.visibility =
                    if (mDefaultPayeePos == pos) View.VISIBLE else View.GONE

                mViewModel.sendEvent(
                    WaybillViewModel.Event.GetSettleCardList(
                        settlement.carrAppUserId,
                        settlement.cleanType,
                    ),
                )
            }
        }
    }

    private fun pickPayeeCard() {
        // With no cards the picker does not open and no message is shown.
        if (mCardList.isEmpty()) return
        Picker.showSinglePicker(
            this,
            binding.clSettleDialog.vCardSelect,
            "选择银行卡",
            mCardList.map { it.cardNo },
        ) { pos ->
            val item = mCardList[pos]
            setSettleCard(item)
        }
    }

    /**
     * Text and tag are set together; btnConfirm reads only the tag, so the label must never be set
     * alone.
     */
    private fun setSettleCard(settleCard: SettleCardApiModel) {
        binding.clSettleDialog.apply {
            tvPayeeCard.text = settleCard.cardNo
            vCardSelect.settleCard = settleCard
        }
    }

    override fun handleUIState(uiState: UiState) {
        // States of other types are ignored.
        if (uiState !is WaybillViewModel.State) return

        handleLoadingDialog(uiState.showLoading)
        binding.apply {
            mAdapter.submitList(uiState.searchPage.dataList)
        }
    }

    override fun handleEffect(uiEffect: UiEffect) {
        // The cast throws ClassCastException for any effect that is not a WaybillViewModel.Effect.
        uiEffect as WaybillViewModel.Effect
        when (uiEffect) {
            is WaybillViewModel.Effect.ShowToast -> {
                toast(uiEffect.msg)
            }

            is WaybillViewModel.Effect.ShowSettleDialog -> {
                showSettleDialog(
                    uiEffect.waybillId,
                    uiEffect.settlement,
                    uiEffect.isPoundSend,
                    uiEffect.unloadFlag,
                )
            }

            is WaybillViewModel.Effect.ShowSettleCardDialog -> {
                // An empty list leaves the card selection as pickPayee cleared it, so confirm
                // stays blocked.
                mCardList = uiEffect.settleCardList
                val defaultCard = if (mCardList.isEmpty()) null else mCardList.first()
                if (defaultCard != null) {
                    setSettleCard(defaultCard)
                }
            }

            is WaybillViewModel.Effect.NavToShippingDetail -> {
                // The screen is finished and the panel hidden before the upload screen for this
                // waybill is started.
                finish()
                closeSettleDialog()
                // isPoundSend == 1 goes to the shipping pound slip upload, any other value to the
                // shipping invoice upload.
                if (uiEffect.isPoundSend == 1) {
                    // 需要上传发货过磅单
                    ConfirmPoundActivity.start(uiEffect.waybillId, ConfirmPoundActivity.PageType.SHIPPING)
                } else {
                    // 需要上传发货发票
                    UploadWaybillInvoiceActivity.start(
                        uiEffect.waybillId,
                        UploadWaybillInvoiceActivity.PageType.SHIPPING_INVOICE,
                    )
                }
            }

            WaybillViewModel.Effect.RefreshList -> refreshList()

            WaybillViewModel.Effect.ReceiveOrderSuccess -> {
                refreshList()
            }
        }
    }

    /**
     * 刷新运单列表
     */
    private fun refreshList() {
        val search = binding.clSearch.etSearch.text.toString()
        // A blank search box clears the list instead of sending an empty search; otherwise the
        // current text is searched again so changed statuses show.
        if (search.isEmpty()) {
            mAdapter.submitList(listOf())
        } else {
            mViewModel.sendEvent(WaybillViewModel.Event.SearchWaybill(search))
        }
    }

    /**
     * Created lazily on first use, which is in init after the activity exists.
     */
    private val mViewModel by viewModels<WaybillViewModel>()
    private val mAdapter = WaybillAdapter()

    companion object {
        // Started from whatever activity is on top, with an empty bundle, so the screen takes no
        // arguments.
        fun start() {
            val activity = topActivity
            val bundle = bundleOf()
            val intent = Intent(activity, WaybillSearchActivity::class.java).putExtras(bundle)
            activity.startActivity(intent)
        }

    }
}
