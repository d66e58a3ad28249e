/*
 * Binds Area items to single-line rows that show each item's extName. BankAreaActivity uses this
 * one adapter for both the province list and the city list by submitting a new list.
 */
package com.selnenia.huitong.features.driver.mine.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selnenia.huitong.databinding.ItemBankAreaBinding
import com.selnenia.huitong.library.xui.picker.Area

class BankAreaAdapter : BaseQuickAdapter<Area, BankAreaAdapter.VH>() {

    /**
     * The default parameter inflates the row binding without attaching it, so the RecyclerView can
     * add the row itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemBankAreaBinding = ItemBankAreaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: Area?) {
        /**
         * A null item leaves the row unchanged.
         */
        item ?: return
        holder.binding.tvBank.text = item.extName
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
