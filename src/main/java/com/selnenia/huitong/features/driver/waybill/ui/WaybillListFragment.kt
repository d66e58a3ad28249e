/*
 * Shows one status tab of a driver's paged waybill list and turns row and button taps into
 * navigation or ViewModel events. Data flows one way: taps and refresh gestures send events to
 * WaybillViewModel, and its states and effects come back through handleUIState and handleEffect.
 * The settlement panel is an in-layout overlay whose current choices are stored as view tags on
 * the selector views, so opening, picking and confirming all read and write the same tags. That
 * overlay opens only when the ShowSettleDialog effect arrives after a send-goods tap has requested
 * the settlement list. Bus events can trigger a delayed refresh of this tab.
 */
package com.selnenia.huitong.features.driver.waybill.ui

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dylanc.longan.copyToClipboard
import com.dylanc.longan.safeArguments
import com.dylanc.longan.toast
import com.dylanc.longan.viewTags
import com.dylanc.longan.withArguments
import com.selnenia.huitong.R
import com.selnenia.huitong.base.UiEffect
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.databinding.FragmentWaybillListBinding
import com.selnenia.huitong.eventbus.Event
import com.selnenia.huitong.eventbus.EventBus
import com.selnenia.huitong.features.common.data.DataProvider
import com.selnenia.huitong.features.common.data.Enum.ContentViewState
import com.selnenia.huitong.features.driver.waybill.models.SettleCardApiModel
import com.selnenia.huitong.features.driver.waybill.models.SettlementApiModel
import com.selnenia.huitong.features.driver.waybill.models.SettlementModel
import com.selnenia.huitong.features.driver.waybill.models.WaybillApiModel
import com.selnenia.huitong.features.driver.waybill.ui.adapter.WaybillAdapter
import com.selnenia.huitong.features.driver.waybill.vm.WaybillViewModel
import com.selnenia.huitong.features.driver.waybill.vm.WaybillViewModel.Event.CancelReceiveOrder
import com.selnenia.huitong.features.driver.waybill.vm.WaybillViewModel.Event.ConfirmSettlement
import com.selnenia.huitong.features.driver.waybill.vm.WaybillViewModel.Event.GetSettleCardList
import com.selnenia.huitong.features.driver.waybill.vm.WaybillViewModel.Event.GetSettlementList
import com.selnenia.huitong.features.driver.waybill.vm.WaybillViewModel.Event.LoadMore
import com.selnenia.huitong.features.driver.waybill.vm.WaybillViewModel.Event.ReceiveOrder
import com.selnenia.huitong.features.driver.waybill.vm.WaybillViewModel.Event.Refresh
import com.selnenia.huitong.library.xui.picker.Picker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WaybillListFragment() : Hilt_WaybillListFragment<FragmentWaybillListBinding>() {
    /**
     * Keeps the status in the fragment arguments, so the no-argument constructor used when the
     * system recreates the fragment can still read it through the status property.
     */
    constructor(status: WaybillViewModel.Status) : this() { withArguments("status" to status) }

    /**
     * Reads the value stored under the "status" key; every Refresh and LoadMore event is tagged
     * with it, and its ordinal is matched against ChangeWaybillTab positions.
     */
    val status: WaybillViewModel.Status by safeArguments("status")

    private val mViewModel: WaybillViewModel by viewModels()

    @Inject
    lateinit var mEventBus: EventBus

    private val mAdapter = WaybillAdapter()

    /**
     * Per-view tags for the settlement overlay. The last four share the R.id.value key, so a view
     * can hold only one of them; each is set on a different view: payee selector, card selector,
     * unload type selector and confirm button.
     */
    private var View.pos: Int? by viewTags(R.id.pos)
    private var View.settlement: SettlementApiModel? by viewTags(R.id.value)
    private var View.settleCard: SettleCardApiModel? by viewTags(R.id.value)
    private var View.unloadType: Int? by viewTags(R.id.value)
    private var View.unloadFlag: Boolean? by viewTags(R.id.value)

    /**
     * Index in the settlement list of the first entry with ifDefault == 1, or -1 when there is
     * none; the "default" marker is shown only when the picked payee sits at this index.
     */
    private var mDefaultPayeePos = -1
    /**
     * Card options for the current payee. They are replaced when the overlay opens and again when
     * a ShowSettleCardDialog effect arrives after a payee change; pickPayeeCard reads them.
     */
    private var mCardList: List<SettleCardApiModel> = emptyList()

    override fun init() {
        initLoadingDialog()
        initRecycleView()
        initRefreshLayout()
        collectEvents(mEventBus)
        collectUIStates(mViewModel)
        collectUIEffects(mViewModel)

        // The short delay lets the layout settle first. autoRefresh then runs the refresh listener
        // set in initRefreshLayout, which sends Refresh(status) for the first page.
        lifecycleScope.launch {
            delay(100)
            binding.refreshLayout.autoRefresh()
        }
    }

    override fun getDataForPage() {
        mViewModel.sendEvent(Refresh(status))
    }

    private fun initRefreshLayout() {
        binding.refreshLayout.apply {
            setOnRefreshListener {
                mViewModel.sendEvent(Refresh(status))
            }

            setOnLoadMoreListener {
                mViewModel.sendEvent(LoadMore(status))
            }
        }
    }

    private fun initRecycleView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            mAdapter.setOnItemClickListener { _, _, pos ->
                val model = mAdapter.getItem(pos) ?: return@setOnItemClickListener
                clickItem(model)
            }
            mAdapter.addOnItemChildClickListener(R.id.tv_copy) { _, _, pos ->
                val model = mAdapter.getItem(pos) ?: return@addOnItemChildClickListener
                model.transportNo.copyToClipboard()
                toast("运单号已复制")
            }
            mAdapter.addOnItemChildClickListener(R.id.btn1) { _, _, pos ->
                val model = mAdapter.getItem(pos) ?: return@addOnItemChildClickListener
                clickItemBtn1(model)
            }
            mAdapter.addOnItemChildClickListener(R.id.btn2) { _, _, pos ->
                val model = mAdapter.getItem(pos) ?: return@addOnItemChildClickListener
                clickItemBtn2(model)
            }
            adapter = mAdapter
        }
    }

    private fun clickItem(model: WaybillApiModel) {
        val id = model.id
        // Rows without an id are ignored, because every detail screen is opened by id.
        if (id.isEmpty()) return

        // Status codes 0–2 open the in-progress detail and 3, 4, 5, 6 and 8 open the ended detail.
        // Any other code, for example 7, does nothing.
        when (model.status) {
            0, 1, 2 -> {
                WaybillDetailInProgressActivity.start(id)
            }

            3, 4, 5, 6, 8 -> {
                WaybillDetailEndedActivity.start(id)
            }

            else -> {}
        }
    }

    private fun clickItemBtn1(model: WaybillApiModel) {
        val id = model.id
        when (model.status) {
            // The id check runs inside the dialog callback, so the cancel dialog shows even for an
            // empty id, but no event is sent in that case.
            0 -> {
                WaybillHelper.showCancelReceiveOrderDialog(requireActivity()) {
                    if (id.isEmpty()) return@showCancelReceiveOrderDialog
                    mViewModel.sendEvent(CancelReceiveOrder(id))
                }
            }

            // 申报
            1 -> {
                if (id.isEmpty()) return
                // The integer apply flag becomes a boolean: only 1 counts as true.
                DefaultApplicationActivity.start(id, model.apply == 1)
            }

            // This branch does not check the id, so the fee sheet is opened even with an empty id.
            3, 4, 5, 8 -> {
                WaybillFeeBottomDialog.newInstance(id, model.transportNo)
                    .show(childFragmentManager, "WaybillFeeBottomDialog")
            }
        }
    }

    private fun clickItemBtn2(model: WaybillApiModel) {
        val id = model.id
        if (id.isEmpty()) return

        when (model.status) {
            0 -> {
                mViewModel.sendEvent(ReceiveOrder(id))
            }

            // 发货
            1 -> {
                // Goods can only be sent once canSendGoods is set. Otherwise only an information
                // dialog is shown and no request is made.
                if (!model.canSendGoods) {
                    WaybillHelper.showConfirmDialog(requireActivity(), "暂时无法发货，请确认已过磅。")
                    return
                }

                // Requests the settlement data; the overlay itself is opened later by the
                // ShowSettleDialog effect in handleEffect, which carries the pound and unload
                // flags forward.
                mViewModel.sendEvent(
                    GetSettlementList(
                        id,
                        model.paymentId,
                        model.isPoundSend,
                        model.unloadFlag
                    )
                )
            }

            // 交货
            2 -> {
                if (!model.canReceiveGoods) {
                    WaybillHelper.showConfirmDialog(requireActivity(), "暂时无法交货，请确认已过磅。")
                    return
                }

                // A value of 1 goes to pound confirmation; any other value goes to invoice upload
                // for delivery.
                if (model.isPoundReceive == 1) {
                    ConfirmPoundActivity.start(id, ConfirmPoundActivity.PageType.DELIVERY)
                } else {
                    UploadWaybillInvoiceActivity.start(id, UploadWaybillInvoiceActivity.PageType.DELIVERY_INVOICE)
                }
            }

            3, 4, 5, 8 -> {
                EvaluationActivity.start(id, model.rated)
            }
        }
    }

    /**
     * Clears the payee and card tags, so a later confirm cannot reuse a previous selection, and
     * resets the stored positions to 0.
     */
    private fun closeSettleDialog() {
        binding.groupSettle.visibility = View.GONE
        binding.clSettleDialog.apply {
            vCardSelect.settleCard = null
            vCardSelect.pos = 0
            vPayeeSelect.settlement = null
            vPayeeSelect.pos = 0
        }
    }

    private fun showSettleDialog(
        waybillId: String,
        settlementModel: SettlementModel,
        isPoundSend: Int,
        unloadFlag: Boolean
    ) {
        val settleList = settlementModel.settlementList
        mCardList = settlementModel.settleCardList
        // mCardList is replaced even when this early return leaves the overlay closed.
        if (settleList.isEmpty()) return

        mDefaultPayeePos = settleList.firstOrNull { it.ifDefault == 1 }
            ?.let { settleList.indexOf(it) } ?: -1
        val selectedPayee = settlementModel.selectedPayee
        // Falls back to the first payee when selectedPayee is not in the list. For example, with
        // three payees and an unmatched selection, indexOf gives -1, so position 0 is used.
        // tvPayee and the payee tag still show selectedPayee itself, not the entry at position 0.
        val selectedPayeePos = settleList.indexOf(selectedPayee).let {
            if (it == -1) 0 else settleList.indexOf(selectedPayee)
        }
        // Preselects the first card, or none when the list is empty.
        val selectedCard = if (mCardList.isEmpty()) null else mCardList.first()

        binding.vTopMask.setOnClickListener { closeSettleDialog() }
        binding.groupSettle.visibility = View.VISIBLE
        binding.clSettleDialog.apply {
            rbDefault.visibility = if (mDefaultPayeePos == selectedPayeePos) View.VISIBLE else View.GONE

            // 结算对象相关
            tvPayee.text = selectedPayee.name
            selectedCard?.run { tvPayeeCard.text = cardNo }

            ivCloseDialog.setOnClickListener { closeSettleDialog() }

            vPayeeSelect.apply {
                settlement = selectedPayee
                pos = selectedPayeePos
                setOnClickListener { pickPayee(settleList) }
            }

            vCardSelect.apply {
                settleCard = selectedCard
                setOnClickListener {
                    // Picking a card requires a payee tag first. That tag is cleared only by
                    // closeSettleDialog.
                    if (vPayeeSelect.settlement == null) {
                        toast("请先选择结算对象")
                    } else {
                        pickPayeeCard()
                    }
                }
            }

            groupUnloadTypeSelect.visibility = if (unloadFlag) View.VISIBLE else View.GONE
            vUnloadTypeSelect.apply {
                setOnClickListener { showUnloadTypePicker() }
            }

            // Stored on the button, so the confirm handler reads the flag of the waybill this
            // overlay was opened for.
            btnConfirm.unloadFlag = unloadFlag
            btnConfirm.setOnClickListener { v ->
                val settlement = binding.clSettleDialog.vPayeeSelect.settlement ?: return@setOnClickListener
                val settleCard = binding.clSettleDialog.vCardSelect.settleCard ?: return@setOnClickListener
                val unloadType = binding.clSettleDialog.vUnloadTypeSelect.unloadType
                // An unload type is required only when unloadFlag is true; otherwise a missing
                // type is sent as 0.
                if (v.unloadFlag == true && unloadType == null) {
                    toast("请选择卸货方式")
                    return@setOnClickListener
                }
                val event = ConfirmSettlement(
                    waybillId,
                    settlement.objectId,
                    settleCard.id,
                    settlement.cleanType,
                    isPoundSend,
                    unloadType ?: 0
                )
                mViewModel.sendEvent(event)
            }
        }
    }

    private fun showUnloadTypePicker() {
        // The picker shows the names and stores the matching value in the tag that the confirm
        // handler reads.
        val list = DataProvider.getUnLoadTypeList()
        Picker.showSinglePicker(
            requireActivity(),
            binding.clSettleDialog.vUnloadTypeSelect,
            "选择卸货方式",
            list.map { it.name }
        ) { pos ->
            val unloadType = list[pos]
            binding.clSettleDialog.apply {
                tvUnloadType.text = unloadType.name
                vUnloadTypeSelect.unloadType = unloadType.value
            }
        }
    }

    private fun pickPayee(settleList: List<SettlementApiModel>) {
        Picker.showSinglePicker(
            requireActivity(),
            binding.clSettleDialog.vPayeeSelect,
            "选择结算对象",
            settleList.map { it.name }
        ) { pos ->
            val obj = settleList[pos]
            binding.clSettleDialog.apply {
                vPayeeSelect.settlement = obj
                // 重置银行卡选择
                vCardSelect.settleCard = null
                vCardSelect.pos = 0
                tvPayeeCard.text = ""

                // 更新结算对象选择
                tvPayee.text = obj.name
                // Here pos is the picked index, compared with the default index computed when the
                // overlay opened.
                rbDefault.visibility = if (mDefaultPayeePos == pos) View.VISIBLE else View.GONE

                // 获取银行卡列表
                mViewModel.sendEvent(GetSettleCardList(obj.carrAppUserId, obj.cleanType))
            }
        }
    }

    private fun pickPayeeCard() {
        // No picker opens when there are no cards, for example while the card list for a new payee
        // has not arrived yet.
        if (mCardList.isEmpty()) return

        Picker.showSinglePicker(
            requireActivity(),
            binding.clSettleDialog.vCardSelect,
            "选择银行卡",
            mCardList.map { it.cardNo }
        ) { pos ->
            setSettleCard(mCardList[pos])
        }
    }

    override fun handleUIState(state: UiState) {
        // The cast throws if any other state type is delivered.
        state as WaybillViewModel.State
        handleLoadingDialog(state.showLoading)
        state.run {
            showList(contentView, page.dataList, page.pageNum, page.pageSize, page.total, timestamp)
        }
    }

    private fun showList(
        contentView: ContentViewState,
        list: List<WaybillApiModel>,
        page: Int,
        pageSize: Int,
        total: Int,
        timestamp: Long
    ) {
        // Page 1 replaces the list and page > 1 appends to it. For example, with pageSize 10 and
        // total 25, page 1 enables load-more because 10 < 25, page 2 still allows more because 20
        // < 25, and page 3 shows "no more data" because 30 ≥ 25.
        if (page == 1) {
            handleStatefulLayout(contentView, binding.statefulLayout, binding.refreshLayout,
                {
                    mAdapter.submitList(list)
                    binding.refreshLayout.run {
                        // 清空 noMoreData 状态
                        resetNoMoreData()
                        setEnableLoadMore(page * pageSize < total)
                    }
                }, {
                    // This retry action reloads through autoRefresh, which sends Refresh again.
                    binding.refreshLayout.autoRefresh()
                })

            // The refresh indicator is finished only when the state carries a nonzero timestamp.
            if (timestamp != 0L) {
                binding.refreshLayout.finishRefresh()
            }

            if (list.isNotEmpty()) {
                // After a first-page reload, the list scrolls back to the top so the new first
                // rows are visible.
                binding.recyclerView.smoothScrollToPosition(0)
            }
        } else {
            if (list.isNotEmpty()) {
                mAdapter.addAll(list)
            }

            if (page * pageSize >= total) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        }
    }

    override fun handleEffect(effect: UiEffect) {
        effect as WaybillViewModel.Effect
        if (effect is WaybillViewModel.Effect.ShowToast) {
            toast(effect.msg)
        } else if (effect is WaybillViewModel.Effect.ShowSettleDialog) {
            showSettleDialog(effect.waybillId, effect.settlement, effect.isPoundSend, effect.unloadFlag)
        } else if (effect is WaybillViewModel.Effect.ShowSettleCardDialog) {
            // The new card list replaces the old one and its first card is selected automatically.
            // When the list is empty, no card is selected and the card text stays blank after the
            // payee reset.
            mCardList = effect.settleCardList
            val settleCard = if (mCardList.isEmpty()) null else mCardList.first()
            settleCard?.let { setSettleCard(it) }
        } else if (effect is WaybillViewModel.Effect.NavToShippingDetail) {
            // The overlay is closed and this tab is reloaded before the next step opens. A value
            // of 1 for isPoundSend goes to pound confirmation; any other value goes to invoice
            // upload for shipping.
            closeSettleDialog()
            getDataForPage()
            if (effect.isPoundSend == 1) {
                ConfirmPoundActivity.start(effect.waybillId, ConfirmPoundActivity.PageType.SHIPPING)
            } else {
                UploadWaybillInvoiceActivity.start(effect.waybillId, UploadWaybillInvoiceActivity.PageType.SHIPPING_INVOICE)
            }
        } else if (effect == WaybillViewModel.Effect.RefreshList) {
            binding.refreshLayout.autoRefresh()
        } else if (effect == WaybillViewModel.Effect.ReceiveOrderSuccess) {
            lifecycleScope.launch {
                // Posts a tab change to position 2. handleEvent in the tab whose status ordinal is
                // 2 then refreshes that tab after a delay.
                mEventBus.post(Event.ChangeWaybillTab(2))
            }
        }
    }

    private fun setSettleCard(settleCard: SettleCardApiModel) {
        binding.clSettleDialog.apply {
            tvPayeeCard.text = settleCard.cardNo
            vCardSelect.settleCard = settleCard
        }
    }

    override fun handleEvent(event: Event) {
        // The general refresh event reloads every instance that receives it, while
        // ChangeWaybillTab reloads only the tab whose status ordinal equals the posted position.
        // Both wait 500 ms before calling autoRefresh.
        if (event is Event.RefreshWaybillList) {
            lifecycleScope.launch {
                delay(500)
                binding.refreshLayout.autoRefresh()
            }
        } else if (event is Event.ChangeWaybillTab && event.position == status.ordinal) {
            lifecycleScope.launch {
                delay(500)
                binding.refreshLayout.autoRefresh()
            }
        }
    }
}
