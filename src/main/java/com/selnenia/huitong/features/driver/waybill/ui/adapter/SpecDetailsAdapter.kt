/*
 * Shows an order spec's spec, storehouse, position, quantity and up to five labelled price lines.
 * Each optional row sits in a group that is hidden when its value is blank, so the position and
 * price rows appear only for values with content. The label and value text are set either way, so
 * a hidden row still holds current data. The view holder inflates its own binding from the parent,
 * so onCreateViewHolder only passes the parent.
 */
package com.selnenia.huitong.features.driver.waybill.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selnenia.huitong.databinding.ItemSpecDetailsBinding
import com.selnenia.huitong.features.driver.order.models.OrderSpec

class SpecDetailsAdapter : BaseQuickAdapter<OrderSpec, SpecDetailsAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: ItemSpecDetailsBinding =
            ItemSpecDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: OrderSpec?) {
        /**
         * A null item returns early, so a recycled row keeps whatever text it showed before.
         */
        item ?: return

        with(holder.binding) {
            tvSpec.text = item.spec
            tvRepo.text = item.storehouse
            // isNotBlank also hides the row for a whitespace-only value such as "  ", not just an
            // empty one.
            groupPosition.isVisible = item.position.isNotBlank()
            tvPosition.text = item.position
            tvQuantity.text = item.quantity
            groupPrice1.isVisible = item.steelPriceValue.isNotBlank()
            tvLabel1.text = item.steelPriceLabel
            tvValue1.text = item.steelPriceValue
            groupPrice2.isVisible = item.priceValue.isNotBlank()
            tvLabel2.text = item.priceLabel
            tvValue2.text = item.priceValue
            groupPrice3.isVisible = item.normalAvgPriceValue.isNotBlank()
            tvLabel3.text = item.normalAvgPriceLabel
            tvValue3.text = item.normalAvgPriceValue
            groupPrice4.isVisible = item.widthPriceValue.isNotBlank()
            tvLabel4.text = item.widthPriceLabel
            tvValue4.text = item.widthPriceValue
            groupPrice5.isVisible = item.lengthPriceValue.isNotBlank()
            tvLabel5.text = item.lengthPriceLabel
            tvValue5.text = item.lengthPriceValue
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
