/*
 * Lists lines as rows of start place and end place. Each place is built from its province, city
 * and county names through the placeholder_province_city_county format string, so both places
 * share one layout of text.
 */
package com.selnenia.huitong.features.driver.order.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selnenia.huitong.R
import com.selnenia.huitong.databinding.ItemLinesBinding
import com.selnenia.huitong.features.driver.order.models.LineApiModel

class LinesAdapter : BaseQuickAdapter<LineApiModel, LinesAdapter.VH>() {
    
    /**
     * The row inflates itself from the parent with attachToParent false and leaves attaching to
     * RecyclerView.
     */
    class VH(parent: ViewGroup, val binding: ItemLinesBinding = ItemLinesBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH = VH(parent)

    override fun onBindViewHolder(holder: VH, position: Int, item: LineApiModel?) = holder.binding.run {
        /**
         * A null item skips the bind and leaves the recycled row's old text.
         */
        if (item == null) return@run
        /**
         * The format arguments go in the order province, city, county, for the start place here
         * and the end place below.
         */
        tvStartPlace.text = holder.itemView.context.getString(R.string.placeholder_province_city_county, item.startProvinceName, item.startCityName, item.startCountyName)
        tvEndPlace.text = holder.itemView.context.getString(R.string.placeholder_province_city_county, item.endProvinceName, item.endCityName, item.endCountyName)
    }
}
