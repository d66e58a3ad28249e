/*
 * Binds each WaybillApiModel to one row inflated from ItemWaybillBinding, using BaseQuickAdapter,
 * which calls onCreateViewHolder for new rows and onBindViewHolder for each position. Most of what
 * the row shows depends on the integer status. It sets the status text color through
 * getStatusColor, decides whether the settlement group is visible, and picks required or actual
 * send and delivery times. It also chooses the text and visibility of the two action buttons.
 * Views are recycled, so every branch of the button logic sets visibility explicitly.
 */
package com.selnenia.huitong.features.driver.waybill.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selnenia.huitong.R
import com.selnenia.huitong.databinding.ItemWaybillBinding
import com.selnenia.huitong.extensions.toTimeString2
import com.selnenia.huitong.features.driver.waybill.models.WaybillApiModel

class WaybillAdapter : BaseQuickAdapter<WaybillApiModel, WaybillAdapter.VH>() {

    /**
     * The default argument inflates the binding from the parent's context with attachToRoot false,
     * because RecyclerView attaches the row itself, so onCreateViewHolder only has to pass the
     * parent.
     */
    class VH(parent: ViewGroup, val binding: ItemWaybillBinding = ItemWaybillBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: WaybillApiModel?) {
        // A null item binds nothing.
        if (null == item) return
        holder.binding.apply {
            tvTransportNo.text = "运单号：${item.transportNo}"
            tvWaybillStatus.let {
                it.text = item.waybillStatusDesc
                it.setTextColor(ContextCompat.getColor(it.context, item.status.getStatusColor()))
            }
            // The county is added after a hyphen only when it is non-empty: city "A" with county
            // "" gives "A", and with county "B" it gives "A-B".
            tvStartPlace.text = item.startCityName + item.startCountyName.let { if (it.isEmpty()) "" else "-$it" }
            tvDistance.text = "全程约${item.orderDistance}km"
            tvEndPlace.text = item.endCityName + item.endCountyName.let { if (it.isEmpty()) "" else "-$it" }
            tvUnitPrice.text = item.unitPriceOut.toString()
            tvUnit.text = item.priceUnit
            // Builds the third format argument. For example, vehicleNo "X" with oneLoadMultiUnload
            // true gives " | X | ", and the fourth argument then supplies the multi-unload text.
            // An empty vehicleNo with the flag false gives "".
            var cargoInfoStr = item.vehicleNo.takeIf { it.isNotEmpty() }?.let { " | $it" } ?: ""
            if (item.oneLoadMultiUnload) cargoInfoStr += " | " // 额外的间隔
            // The formatted string resource is parsed as HTML in compact mode, so the resource can
            // carry markup around the cargo fields.
            tvCargoInfo.text = HtmlCompat.fromHtml(
                context.getString(
                    R.string.grab_order_cargo_info,
                    item.cargoTypeName,
                    item.number.toString(),
                    cargoInfoStr,
                    if (item.oneLoadMultiUnload) "一装多卸" else ""
                ), HtmlCompat.FROM_HTML_MODE_COMPACT
            )
            // A cleanType of 1 shows the driver name as payee, and any other value shows the
            // payment name.
            tvPayee.text = if (item.cleanType == 1) item.driverName else item.paymentName
            groupSettleInfo.visibility = when (item.status) {
                2, 3, 4, 5, 8 -> View.VISIBLE
                else -> View.GONE
            }

            // Send times switch from required to actual at status 2, and delivery times switch at
            // status 3. At status 2 the row shows the actual send time but the required delivery
            // time.
            tvSendTimeLabel.text = if (item.status < 2) "要求发货时间：" else "实际发货时间："
            tvSendTime.text = if (item.status < 2) item.sendDate.toTimeString2() else item.factSendDate.toTimeString2()
            tvDeliveryTimeLabel.text = if (item.status < 3) "要求交货时间：" else "实际交货时间："
            tvDeliveryTime.text = if (item.status < 3) item.reachDate.toTimeString2() else item.factReachDate.toTimeString2()
            // Statuses not listed become INVISIBLE, which keeps btn1's space in the layout, while
            // status 6 uses GONE, which collapses it.
            btn1.apply {
                when (item.status) {
                    0 -> {
                        visibility = View.VISIBLE
                        text = "取消接单"
                    }
                    5, 3, 4, 8 -> {
                        visibility = View.VISIBLE
                        text = "费用明细"
                    }
                    1 -> {
                        visibility = View.VISIBLE
                        // An apply value of 1 shows the already-applied label, and any other value
                        // shows the apply label.
                        text = if (item.apply == 1) "已申请违约" else "申请违约"
                    }
                    6 -> visibility = View.GONE
                    else -> visibility = View.INVISIBLE
                }
            }
            btn2.apply {
                when (item.status) {
                    0 -> {
                        visibility = View.VISIBLE
                        text = "去接单"
                    }
                    1 -> {
                        visibility = View.VISIBLE
                        text = "去发货"
                    }
                    2 -> {
                        visibility = View.VISIBLE
                        text = "确认交货"
                    }
                    // Here the text depends on rated, which chooses between the rating-details
                    // label and the rate label.
                    3, 4, 5, 8 -> {
                        text = if (item.rated) "评价详情" else "评价"
                        visibility = View.VISIBLE
                    }
                    else -> visibility = View.GONE
                }
            }
            // Visibility follows isCompleted, not status. settled picks a matching pair of text
            // and background colors for both states.
            tvSettleStatus.let {
                it.visibility = if (item.isCompleted) View.VISIBLE else View.GONE
                it.text = if (item.settled) "已结算" else "未结算"
                it.setTextColor(if (item.settled) it.context.getColor(R.color.c_009900) else it.context.getColor(R.color.c_ff0033))
                it.setBackgroundColor(if (item.settled) it.context.getColor(R.color.c_d6ebd6) else it.context.getColor(R.color.c_ffccd6))
            }
        }
    }

    @ColorRes
    private fun Int.getStatusColor(): Int {
        return when (this) {
            0, 1 -> R.color.c_ff9900
            2 -> R.color.c_1080ff
            3, 4, 5, 8 -> R.color.c_009900
            else -> R.color.c_555
        }
    }

}
