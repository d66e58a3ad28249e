/*
 * Fills one list row per grab-order record: each VH inflates its own ItemGrabOrderRecordBinding,
 * and onBindViewHolder copies a GrabOrderRecordApiModel into it. The pair of status and grabStatus
 * picks both the status label with its color and whether the update-offer button shows. The
 * vehicle name comes from DataProvider.vehicleMapping, and both times go through toTimeString2.
 */
package com.selnenia.huitong.features.driver.order.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selnenia.huitong.R
import com.selnenia.huitong.databinding.ItemGrabOrderRecordBinding
import com.selnenia.huitong.extensions.toTimeString2
import com.selnenia.huitong.features.common.data.DataProvider
import com.selnenia.huitong.features.driver.order.models.GrabOrderRecordApiModel

class GrabOrderRecordAdapter : BaseQuickAdapter<GrabOrderRecordApiModel, GrabOrderRecordAdapter.VH>() {
    
    /**
     * The row is inflated from the parent's context with attachToParent false, so RecyclerView
     * attaches it itself; the default argument means onCreateViewHolder only has to pass the
     * parent.
     */
    class VH(parent: ViewGroup, val binding: ItemGrabOrderRecordBinding = ItemGrabOrderRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH = VH(parent)

    override fun onBindViewHolder(holder: VH, position: Int, item: GrabOrderRecordApiModel?) = holder.binding.run {
        /**
         * A null item returns before any assignment, so a recycled row keeps the text from its
         * previous item.
         */
        if (item == null) return@run
        tvOrderNo.text = "订单号：${item.orderNo}"
        /**
         * The label is chosen by status first: status 1 splits on grabStatus (0 is bidding in
         * progress in blue, any other value failed in grey), 3 succeeded and 5 failed. For
         * example, status 1 with grabStatus 2 shows failed in grey.
         */
        when (item.status) {
            1 -> {
                when(item.grabStatus) {
                    0 -> {
                        tvStatus.text = "竞价中"
                        tvStatus.setTextColor(tvStatus.context.getColor(R.color.c_1080ff))
                    }
                    else -> {
                        tvStatus.text = "竞价失败"
                        tvStatus.setTextColor(tvStatus.context.getColor(R.color.c_888))
                    }
                }
            }
            3 -> {
                tvStatus.text = "竞价成功"
                tvStatus.setTextColor(tvStatus.context.getColor(R.color.c_4db6ac))
            }
            5 -> {
                tvStatus.text = "竞价失败"
                tvStatus.setTextColor(tvStatus.context.getColor(R.color.c_888))
            }
            else -> {
                // The text is cleared but no color is set, so the view keeps whatever color its
                // last bind gave it.
                tvStatus.text = ""
            }
        }
        tvStartCity.text = "${item.startCityName} ${item.startCountyName}"
        tvEndCity.text = "${item.endCityName} ${item.endCountyName}"
        
        /**
         * An unmapped vehicleType gives an empty name, which leaves a trailing space in the
         * content line.
         */
        val vehicleName = DataProvider.vehicleMapping[item.vehicleType]?.name ?: ""
        tvContent.text = "${item.goodsTypeName} ${item.number}${item.cargoUnit} $vehicleName"
        tvPublishTime.text = "发布时间：${item.createTime.toTimeString2()}"
        tvSendTime.text = "发货时间：${item.sendDate.toTimeString2()}"
        tvMinOffer.isVisible = item.showMinPriceFlag
        /**
         * The minimum-offer text is set even when the flag hides the view.
         */
        tvMinOffer.text = "当前最低报价：${item.minPrice}元${item.priceUnit}"
        tvMyOffer.text = "当前我的报价：${item.offerPrice}元${item.priceUnit}"
        /**
         * This is the same condition that gives the in-progress label, so the button shows only on
         * rows labelled as bidding in progress.
         */
        btnUpdateOffer.isVisible = item.status == 1 && item.grabStatus == 0
    }
}
