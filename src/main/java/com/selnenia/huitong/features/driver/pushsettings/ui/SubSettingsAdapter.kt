/*
 * Binds SubSetting items to rows that each hold a title, a description and a switch, and reports
 * switch changes through onToggle with the item's switchType. A single allEnabled flag enables or
 * disables every row. setAllEnabled re-applies it by rebinding the whole list.
 */
package com.selnenia.huitong.features.driver.pushsettings.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selnenia.huitong.databinding.ItemPushSettingBinding
import com.selnenia.huitong.features.driver.pushsettings.models.SubSetting

/**
 * 订阅设置子项列表适配器
 */
class SubSettingsAdapter(
    private val onToggle: (Int, Boolean) -> Unit
) : BaseQuickAdapter<SubSetting, SubSettingsAdapter.VH>() {

    /**
     * Applied to every row's switch and root view on bind.
     */
    private var allEnabled = true

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: SubSetting?) {
        item ?: return
        val binding = holder.binding
        
        binding.tvTitle.text = item.name
        binding.tvDescription.text = item.description
        
        // 避免 recycle 时触发监听器
        binding.switchToggle.setOnCheckedChangeListener(null)
        binding.switchToggle.isChecked = item.enabled
        binding.switchToggle.isEnabled = allEnabled
        
        binding.switchToggle.setOnCheckedChangeListener { _, isChecked ->
            onToggle(item.switchType, isChecked)
        }
        
        binding.root.isEnabled = allEnabled
    }

    fun updateItems(newList: List<SubSetting>) {
        submitList(newList)
    }

    /**
     * Marks rows 0 to items.size as changed so each one is rebound with the new flag; an empty
     * list gives a range of zero.
     */
    fun setAllEnabled(enabled: Boolean) {
        allEnabled = enabled
        notifyItemRangeChanged(0, items.size)
    }

    /**
     * Inflates the row layout without attaching it to the parent.
     */
    class VH(parent: ViewGroup, val binding: ItemPushSettingBinding = ItemPushSettingBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)
}
