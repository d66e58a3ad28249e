/*
 * Binds gas station models into list rows. The quick adapter base calls onCreateViewHolder to
 * inflate one item binding per holder, then calls onBindViewHolder for each position. That method
 * copies the model's text fields into the row and builds one HTML-formatted label line from a
 * fuel-type label and the optional tags.
 */
package com.selnenia.huitong.features.driver.gas.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selnenia.huitong.R
import com.selnenia.huitong.databinding.ItemGasStationBinding
import com.selnenia.huitong.features.driver.gas.models.GasStationModel

class GasStationAdapter : BaseQuickAdapter<GasStationModel, GasStationAdapter.VH>() {

    /**
     * When no binding is passed, the holder inflates its own from the parent's context;
     * attachToParent is false so RecyclerView adds the view itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemGasStationBinding = ItemGasStationBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: GasStationModel?) {
        // A null item returns early, so a recycled row keeps whatever it last showed.
        item ?: return
        holder.binding.apply {
            tvName.text = item.name
            tvAddress.text = item.address
            tvDistance.text = item.distance
            tvPrice.text = item.price
            rbFuelName.text = item.fuelName

            // Both flags true picks the combined label; neither gives an empty string, so the
            // label line then holds only what the format string and tags supply.
            val labelFuel = when {
                item.supportDiesel && item.supportGas -> "柴油/燃气"
                item.supportDiesel -> "柴油"
                item.supportGas -> "燃气"
                else -> ""
            }
            // Tags get a full-width bar prefix only when non-empty. Both values fill the
            // oil_gas_labels format, and the result is parsed as HTML in compact mode.
            tvLabels.text = HtmlCompat.fromHtml(
                context.getString(R.string.oil_gas_labels, labelFuel, if (item.tags.isNotEmpty()) {
                    "｜${item.tags}"
                } else {
                    ""
                }),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
        }
    }

}
