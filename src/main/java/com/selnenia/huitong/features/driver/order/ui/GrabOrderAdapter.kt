/*
 * Fills one grab-order list row per item, writing route, price, cargo, customer, distance,
 * deadline and button text into an inflated item layout. The adapter library first calls
 * onCreateViewHolder to build a VH holding the inflated binding, then calls onBindViewHolder with
 * that holder and the item at each position. Each bind of a non-null item sets every view it
 * touches, so recycled rows do not keep the previous order's values.
 */
package com.selnenia.huitong.features.driver.order.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selnenia.huitong.R
import com.selnenia.huitong.databinding.ItemGrabOrderBinding
import com.selnenia.huitong.extensions.toTimeString2
import com.selnenia.huitong.features.driver.order.models.GrabOrderListApiModel

class GrabOrderAdapter :
    BaseQuickAdapter<GrabOrderListApiModel.Order, GrabOrderAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: GrabOrderListApiModel.Order?) {
        // A null item returns before any view is written, so a recycled row keeps whatever it
        // showed before.
        item ?: return

        with(holder.binding) {
            tvOrderNo.text = "订单号：${item.orderNo}"
            // The county is appended after a hyphen only when it is non-empty, so an empty county
            // shows just the city name.
            tvStartPlace.text =
                item.startCityName + (if (item.startCountyName.isEmpty()) "" else "-${item.startCountyName}")
            tvDistance.text = "全程约${item.orderDistance}km"
            tvEndPlace.text =
                item.endCityName + (if (item.endCountyName.isEmpty()) "" else "-${item.endCountyName}")
            tvUnitPrice.text = item.unitPriceIn.toString()
            tvUnit.text = item.priceUnit

            var vehicleTypeName = item.vehicleTypeName.ifEmpty { "不限车型" }
            // A trailing bar is added only when the one-load-multi-unload label follows; for
            // example, an empty name with the flag false gives " | 不限车型".
            vehicleTypeName =
                if (item.oneLoadMultiUnload) " | $vehicleTypeName | " else " | $vehicleTypeName"
            val oneLoadMultiUnload = if (item.oneLoadMultiUnload) "一装多卸" else ""
            // The resource is formatted with four arguments and then parsed as HTML, so markup in
            // the string resource is rendered.
            tvCargoInfo.text = HtmlCompat.fromHtml(
                context.getString(
                    R.string.grab_order_cargo_info, item.cargoTypeName, item.number.toString(),
                    vehicleTypeName, oneLoadMultiUnload
                ), HtmlCompat.FROM_HTML_MODE_COMPACT
            )

            tvCustomerName.text = "客户名称：" + item.customerName
            tvDistanceFromStart.text =
                "车辆距发货地约" + (if (item.distance == "1000000.00") " -- " else item.distance) + "km"

            // The range group and the location view follow the same rule and are visible only when
            // grabType is 2.
            groupGrabOrderRange.visibility =
                if (item.grabType == 2) View.VISIBLE else View.GONE // 仅当方式为 2 时显示
            location.visibility = if (item.grabType != 2) View.GONE else View.VISIBLE

            tvDeadline.text = "截止时间：" + item.sendDate.toTimeString2()

            btnGrabOrder.text = if (item.bargain == 1) "去竞价" else "去抢单"
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH = VH(parent)

    /**
     * The layout is inflated with the parent but with attachToRoot false, so its layout params
     * come from the parent while RecyclerView attaches the view itself.
     */
    class VH(parent: ViewGroup, val binding: ItemGrabOrderBinding = ItemGrabOrderBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)
}
