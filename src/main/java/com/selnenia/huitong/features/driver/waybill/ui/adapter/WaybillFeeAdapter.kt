/*
 * Binds WaybillFeeModel items into one ItemWaybillFeeBinding layout, where isTitle decides whether
 * a row is a title or a label/value pair. The title and content groups are always set to opposite
 * visibilities, so a recycled row shows only one of them. Title rows load an income or expenditure
 * icon through Coil's shared image loader.
 */
package com.selnenia.huitong.features.driver.waybill.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter4.BaseQuickAdapter
import com.selnenia.huitong.R
import com.selnenia.huitong.databinding.ItemWaybillFeeBinding
import com.selnenia.huitong.features.driver.waybill.models.WaybillFeeModel

class WaybillFeeAdapter : BaseQuickAdapter<WaybillFeeModel, WaybillFeeAdapter.VH>() {

    /**
     * The default argument inflates the row from the parent's context without attaching it, so
     * onCreateViewHolder only passes the parent.
     */
    class VH(parent: ViewGroup, val binding: ItemWaybillFeeBinding = ItemWaybillFeeBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: WaybillFeeModel?) {
        if (null == item) return
        holder.binding.apply {
            groupTitle.visibility = if (item.isTitle) View.VISIBLE else View.GONE
            groupContent.visibility = if(item.isTitle) View.GONE else View.VISIBLE
            if (item.isTitle) {
                tvTitle.text = item.title
                ivIcon.let {
                    // isIncome picks the drawable resource, and enqueue loads it asynchronously
                    // into the ImageView given as target.
                    val drawable = if (item.isIncome) R.drawable.ic_fee_income else R.drawable.ic_fee_expenditure
                    Coil.imageLoader(it.context).enqueue(ImageRequest.Builder(it.context)
                        .data(drawable)
                        .target(it)
                        .build())
                }
            } else {
                tvLabel.text = item.label
                tvValue.text = item.value
            }
        }
    }

}
