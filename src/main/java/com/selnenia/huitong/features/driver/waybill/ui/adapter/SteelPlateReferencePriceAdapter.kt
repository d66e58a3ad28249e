/*
 * Lists steel plate reference prices, one row per item showing its label and its value followed by
 * its unit. The view holder inflates its own binding from the parent, so creating a row needs only
 * the parent view.
 */
package com.selnenia.huitong.features.driver.waybill.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selnenia.huitong.databinding.ItemSteelPlateReferencePriceBinding
import com.selnenia.huitong.features.driver.order.models.SteelPlateReferencePriceApiModel

class SteelPlateReferencePriceAdapter
    : BaseQuickAdapter<SteelPlateReferencePriceApiModel, SteelPlateReferencePriceAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: ItemSteelPlateReferencePriceBinding =
            ItemSteelPlateReferencePriceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: SteelPlateReferencePriceApiModel?
    ) {
        /**
         * A null item returns early, so a recycled row keeps its previous text.
         */
        item ?: return

        with(holder.binding) {
            tvLabel.text = item.label
            // Value and unit are joined by one space, so a value of 12 with unit t reads "12 t".
            tvValue.text = "${item.value} ${item.unit}"
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        VH(parent)
}
