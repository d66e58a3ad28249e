/*
 * Binds MineItemData rows into a RecyclerView, each showing the leftText title and an icon that
 * Coil loads asynchronously from leftIcon. VH inflates its own row binding from the parent, so
 * onCreateViewHolder only passes the parent along.
 */
package com.selnenia.huitong.features.driver.mine.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter4.BaseQuickAdapter
import com.selnenia.huitong.databinding.ItemMineTopMenuBinding
import com.selnenia.huitong.features.common.data.MineItemData

class MineTopMenuAdapter :
    BaseQuickAdapter<MineItemData, MineTopMenuAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: MineItemData?) {
        // A null item returns early, leaving the recycled views showing whatever they last bound.
        item ?: return
        holder.binding.apply {
            // enqueue returns at once; the request targets ivIcon, so the image is set whenever
            // loading finishes.
            Coil.imageLoader(ivIcon.context).enqueue(
                ImageRequest.Builder(ivIcon.context).data(item.leftIcon).target(ivIcon).build()
            )
            tvTitle.text = item.leftText
        }
    }


    class VH(
        parent: ViewGroup,
        val binding: ItemMineTopMenuBinding = ItemMineTopMenuBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
