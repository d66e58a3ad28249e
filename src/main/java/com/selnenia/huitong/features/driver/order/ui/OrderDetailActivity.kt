/*
 * Shows a single order's details to a driver and lets the driver grab it at a fixed price or bid
 * on it. The flow starts in init, which wires the buttons, starts collecting the view model's
 * states and effects, and requests the order by the id passed to start. Each state is drawn by
 * setOrderDetail. The grab button asks the view model for grab details, and its
 * ShowGrabOrderDialog effect opens an overlay built into the same layout. Confirming sends
 * GrabOrder with a vehicle id kept in a view tag, and GrabOrderSuccess closes the overlay and ends
 * the screen. The isSteelOrder flag carries data from the rendered detail to the grab button.
 */
package com.selnenia.huitong.features.driver.order.ui

import android.annotation.SuppressLint
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.dylanc.longan.finishWithResult
import com.dylanc.longan.getCompatColor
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
import com.selnenia.huitong.databinding.ActivityOrderDetailBinding
import com.selnenia.huitong.eventbus.EventBus
import com.selnenia.huitong.extensions.setOnDebouncedClickListener
import com.selnenia.huitong.extensions.setOnLongPressRepeatClickListener
import com.selnenia.huitong.extensions.toTimeString2
import com.selnenia.huitong.features.driver.order.models.GrabOrderModel
import com.selnenia.huitong.features.driver.order.models.OrderDetailApiModel
import com.selnenia.huitong.features.driver.order.models.VehicleModel
import com.selnenia.huitong.features.driver.order.vm.OrderDetailViewModel
import com.selnenia.huitong.utils.ViewUtils
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class OrderDetailActivity : Hilt_OrderDetailActivity<ActivityOrderDetailBinding>() {

    companion object {
        const val KEY_ORDER_ID = "orderId"

        /**
         * Result key set to true when a non-bidding grab succeeds, so the launching screen can
         * react to it.
         */
        const val RESULT_GRAB_ORDER_SUCCESS = "result_grab_order_success"

        /**
         * Launches from whatever activity is on top, so callers need no Context; the id travels
         * under KEY_ORDER_ID and is read back by mOrderId.
         */
        fun start(orderId: String) {
            topActivity.startActivity<OrderDetailActivity>(KEY_ORDER_ID to orderId)
        }
    }

    @Inject
    lateinit var mEventBus: EventBus

    // 车辆选择器上次选中的位置
    private var View.pos: Int? by viewTags(R.id.pos)

    private val mViewModel: OrderDetailViewModel by viewModels()
    /**
     * Read lazily from the launching intent under KEY_ORDER_ID; every event this screen sends uses
     * this id.
     */
    private val mOrderId: String by safeIntentExtras(KEY_ORDER_ID)

    // 是否为钢材订单
    private var isSteelOrder = false

    @SuppressLint("SetTextI18n")
    override fun init() {
        setToolbar(R.string.title_order_detail)
        // 初始化加载框
        initLoadingDialog()
        // 初始化抢单UI
        initGrabOrderUI()

        // Collection is hooked up before the first request below is sent.
        collectUIStates(mViewModel)
        collectUIEffects(mViewModel)

        getDataForPage()
    }

    override fun getDataForPage() {
        // Asks for the order details; the answer comes back as a State rendered in handleUIState.
        mViewModel.sendEvent(OrderDetailViewModel.Event.GetOrderDetail(mOrderId))
    }

    private fun initGrabOrderUI() {
        // 按钮点击事件：显示抢单弹框
        binding.btnGrabOrder.setOnClickListener {
            // isSteelOrder stays false until the first detail state arrives. Steel orders first
            // show the specification list, and that dialog's callback sends the same
            // GrabOrderDetail event as the plain branch.
            if (isSteelOrder) {
                SpecificationListDialog.show(supportFragmentManager, mOrderId) {
                    mViewModel.sendEvent(OrderDetailViewModel.Event.GrabOrderDetail(mOrderId))
                }
            } else {
                mViewModel.sendEvent(OrderDetailViewModel.Event.GrabOrderDetail(mOrderId))
            }
        }

        // 关闭抢单弹框
        binding.vTopMask.setOnClickListener {
            closeGrabOrderDialog()
        }
        binding.clGrabOrderDialog.ivCloseGrabOrderDialog.setOnClickListener {
            closeGrabOrderDialog()
        }
    }

    override fun handleUIState(uiState: UiState) {
        // The cast throws if the base class ever hands over a state of another type.
        uiState as OrderDetailViewModel.State

        handleLoadingView(uiState.loadingView)
        handleLoadingDialog(uiState.showLoading)
        // Every state emission redraws the whole detail and registers its click listeners again.
        setOrderDetail(uiState.orderDetail)
    }

    override fun handleEffect(uiEffect: UiEffect) {
        uiEffect as OrderDetailViewModel.Effect

        when (uiEffect) {
            is OrderDetailViewModel.Effect.ShowToast -> {
                toast(uiEffect.message)
            }

            is OrderDetailViewModel.Effect.ShowGrabOrderDialog -> {
                showGrabOrderDialog(uiEffect.model)
            }

            is OrderDetailViewModel.Effect.GrabOrderSuccess -> {
                closeGrabOrderDialog()
                toast(uiEffect.message)
                // Bidding orders close this screen and open the grab record list, while plain
                // grabs return RESULT_GRAB_ORDER_SUCCESS to the caller.
                if (uiEffect.isBiddingOrder) {
                    finish()
                    GrabOrderRecordActivity.start()
                } else {
                    finishWithResult(RESULT_GRAB_ORDER_SUCCESS to true)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showGrabOrderDialog(model: GrabOrderModel) {
        // The grab dialog is a group of views in this layout, not a separate window, so closing it
        // only hides the group.
        binding.groupGrabOrder.isVisible = true
        val dialogBinding = binding.clGrabOrderDialog

        // 具体提示内容
        dialogBinding.tvImportantReminder1.text = if (model.isBiddingOrder) {
            HtmlCompat.fromHtml(
                getString(R.string.grab_bidding_order_remind),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
        } else {
            HtmlCompat.fromHtml(
                getString(R.string.grab_order_remind),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
        }

        // 你量已被抢完、还可抢多少量
        dialogBinding.tvRemainNum.text =
            getString(
                R.string.grab_order_remain,
                "${model.remainOrderNum}${model.freightUnitText}",
                "${model.remainGrabOrderNum}${model.freightUnitText}"
            )

        // 运费
        dialogBinding.groupPrice1.isVisible = !model.isBiddingOrder
        dialogBinding.groupPrice2.isVisible = model.isBiddingOrder
        // The label changes to the price-reduction amount only for bidding orders with reduceFlag
        // set.
        dialogBinding.tvTransFeeLabel.text =
            if (model.isBiddingOrder && model.reduceFlag) "降价金额：" else "运费："
        if (model.isBiddingOrder) {
            dialogBinding.tvTransFeeUnit2.text = "元${model.priceUnit}"
            // Bidding starts at 0 when reduceFlag is set, otherwise at the order's unit price.
            dialogBinding.tvTransFee2.text = if (model.reduceFlag) "0" else model.unitPrice.toString()
            dialogBinding.ivAdd.setOnLongPressRepeatClickListener(lifecycleScope) {
                // The step is 50 when cleanForm is 5 and 1 otherwise, applied to the parsed text.
                // For example, with unitPrice 300, "299.0" plus 1 gives 300.0, which is shown as
                // "300.0". One more press gives 301.0, which is over 300, so only a toast appears.
                val currentPrice = dialogBinding.tvTransFee2.text.toString().toDouble() +
                        if (model.cleanForm == 5) 50 else 1
                if (currentPrice > model.unitPrice) {
                    toast("价格不能超过${model.unitPrice}元")
                } else {
                    dialogBinding.tvTransFee2.text = String.format(Locale.CHINA, "%.1f", currentPrice)
                }
            }
            dialogBinding.ivMinus.setOnLongPressRepeatClickListener(lifecycleScope) {
                val currentPrice = dialogBinding.tvTransFee2.text.toString().toDouble() -
                        if (model.cleanForm == 5) 50 else 1
                // The lower bound is 1. With a step of 50, "50.0" minus 50 gives 0.0, which is
                // rejected, so the value stays at 50.0.
                if (currentPrice < 1) {
                    toast("价格不能小于1元")
                } else {
                    dialogBinding.tvTransFee2.text = String.format(Locale.CHINA, "%.1f", currentPrice)
                }
            }
        } else {
            // The fixed-price views show the unit price unchanged, with no controls to edit it.
            dialogBinding.tvTransFee.text = "${model.unitPrice}元"
            dialogBinding.tvTransFeeUnit.text = model.priceUnit
        }

        // 选择车辆
        dialogBinding.tvVehicle.text = model.vehicleNo
        dialogBinding.rbDefault.isVisible = true
        // The chosen vehicle id is kept in this view's tag. It starts as the model's default and
        // is replaced by the picker, and btnConfirm reads it back.
        dialogBinding.vVehicleSelect.tag = model.vehicleId
        dialogBinding.vVehicleSelect.setOnClickListener {
            showVehiclePicker(model.vehicleList) {
                dialogBinding.tvVehicle.text = it.vehicleNo
                dialogBinding.vVehicleSelect.tag = it.vehicleId
                // The default marker stays visible only while the picked vehicle is the model's
                // default.
                dialogBinding.rbDefault.isVisible = it.vehicleId == model.vehicleId
            }
        }

        // 确认抢单
        dialogBinding.btnConfirm.text = if (model.isBiddingOrder) "确认竞价" else "确认抢单"
        dialogBinding.btnConfirm.setOnDebouncedClickListener {
            val vehicleId = dialogBinding.vVehicleSelect.tag as String
            // A blank id, including a blank default from the model, stops the request with a
            // toast.
            if (vehicleId.isBlank()) {
                toast("请选择车辆")
                return@setOnDebouncedClickListener
            }
            mViewModel.sendEvent(
                OrderDetailViewModel.Event.GrabOrder(
                    vehicleId = vehicleId,
                    price = if (model.isBiddingOrder) dialogBinding.tvTransFee2.text.toString()
                    else model.unitPrice.toString()
                )
            )
        }
    }

    private fun closeGrabOrderDialog() {
        binding.groupGrabOrder.isVisible = false
        // Clears the fixed-price fields and vehicle name. The bidding fields are not cleared here,
        // because showGrabOrderDialog sets them again every time it opens.
        binding.clGrabOrderDialog.tvTransFee.text = ""
        binding.clGrabOrderDialog.tvTransFeeUnit.text = ""
        binding.clGrabOrderDialog.tvVehicle.text = ""
        binding.clGrabOrderDialog.tvVehicle.tag = null
    }

    /**
     * 显示选择车辆弹框
     */
    private fun showVehiclePicker(vehicleList: List<VehicleModel>, onPicked: (VehicleModel) -> Unit) {
        // Labels keep the order of vehicleList, so the picker's options1 index points to the
        // matching vehicle.
        val mOptionsItems = vehicleList.map { it.vehicleNo }
        OptionsPickerBuilder(this) { _, options1, _, _ ->
            binding.clGrabOrderDialog.tvVehicle.pos = options1
            val vehicle = vehicleList[options1]
            onPicked(vehicle)

            logI("车辆：${vehicle.vehicleId} ${vehicle.vehicleNo}")
            false
        }
            .setTitleText("选择车辆")
            .setDividerColor(getCompatColor(R.color.colorPrimary))
            .setSelectOptions(binding.clGrabOrderDialog.tvVehicle.pos ?: 0)
            .build<Any>()
            .apply {
                setPicker(mOptionsItems)
            }
            .show()
    }

    /**
     * 设置订单详情相关信息
     */
    @SuppressLint("SetTextI18n")
    private fun setOrderDetail(order: OrderDetailApiModel) {
        // Stored for the grab button listener, which decides whether to show the specification
        // list first.
        isSteelOrder = order.isSteelOrder

        binding.tvOrderNumber.text = "订单编号：${order.orderNo}"
        binding.tvCustomerName.text = "客户名称：${order.customerName}"
        binding.tvGoodsName.text = "货物名称：${order.goodsTypeName}"
        binding.tvGoodsType.text = "货物类型：${order.cargoTypeName}"
        binding.tvCargoWeight.text = "货物数量：${order.number}${order.cargoUnit}"
        binding.groupOrderNotes.isVisible = order.remark.isNotEmpty()
        binding.tvOrderNotes.text = order.remark
        binding.tvVehicleType.text =
            "车型：${order.vehicleTypeName.ifEmpty { "不限车型" }}"
        binding.tvPrice.text = "${order.unitPriceOut}元"
        binding.tvUnitPrice.text = order.priceUnit

        // 规格明细、参考价
        val isSpecFirst = order.orderSpecList.isNotEmpty() && order.haveSteelOfferPrice // 同时显示，规格明细在前、参考价在后
        val isSpecOnly = order.orderSpecList.isNotEmpty() && !order.haveSteelOfferPrice // 仅显示规格明细
        val isRefPriceOnly = order.orderSpecList.isEmpty() && order.haveSteelOfferPrice // 仅显示参考价
        binding.vLineSpec.isVisible = order.orderSpecList.isNotEmpty() || order.haveSteelOfferPrice
        binding.vLineSpecVertical.isVisible = isSpecFirst
        binding.tvSpec.isVisible = order.orderSpecList.isNotEmpty()
        binding.tvReferencePrice.isVisible = order.haveSteelOfferPrice

        // With only spec details, tv_spec's end is attached to the parent's end. The constraints
        // are cloned from the current layout, so repeated states reapply the same connection.
        if (isSpecOnly) {
            ConstraintSet().run {
                clone(binding.clBasicInfo)
                clear(R.id.tv_spec, ConstraintSet.END)
                connect(R.id.tv_spec, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                applyTo(binding.clBasicInfo)
            }
        }

        // With only the reference price, its start is attached to the parent's start, mirroring
        // the spec-only case.
        if (isRefPriceOnly) {
            ConstraintSet().run {
                clone(binding.clBasicInfo)
                clear(R.id.tv_reference_price, ConstraintSet.START)
                connect(
                    R.id.tv_reference_price,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START
                )
                applyTo(binding.clBasicInfo)
            }
        }

        binding.tvSpec.setOnClickListener {
            // Opens the full specification list for this order, tagged as coming from an order.
            SpecificationDetailsActivity.start(order.id, SpecificationDetailsActivity.From.ORDER)
        }

        // 参考价
        binding.tvReferencePrice.setOnClickListener {
            SteelPlateReferencePriceActivity.start(order.id)
        }

        binding.rbnOneLoadMultiUnload.isVisible = order.oneLoadMultiUnload

        // 订单地址
        if (order.addrList.size > 0) {
            binding.llAddress.removeAllViews()
            ViewUtils.addViewAddress(this, binding.llAddress, order.addrList)
        }

        // 额外信息
        binding.tvOrderSource.text = "订单来源：${order.orderTypeStr}"
        binding.tvOrderCreateTime.text = "创建时间：${order.createTime.toTimeString2()}"

        // 抢单按钮文字 1去竞价，否则去抢单
        binding.btnGrabOrder.text = if (order.bargain == 1) "去竞价" else "去抢单"
    }
}
