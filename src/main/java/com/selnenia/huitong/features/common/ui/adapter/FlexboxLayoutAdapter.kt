/*
 * Shows FlexBox items as labels of which one position is selected at a time. onBindViewHolder
 * marks a label selected when its position equals mSelectedPosition and stores the item's value in
 * a view tag. select moves the mark and rebinds the old and new rows, and the two getters read the
 * item at that position.
 */
package com.selnenia.huitong.features.common.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.dylanc.longan.viewTags
import com.selnenia.huitong.R
import com.selnenia.huitong.databinding.ItemFlexBoxBinding
import com.selnenia.huitong.features.common.models.FlexBox

class FlexboxLayoutAdapter : BaseQuickAdapter<FlexBox, FlexboxLayoutAdapter.VH>() {

    /**
     * Starts at 0, so the first item shows as selected before any select call.
     */
    private var mSelectedPosition: Int = 0

    override fun onBindViewHolder(holder: VH, position: Int, item: FlexBox?) {
        item ?: return
        holder.binding.tvLabel.run {
            text = item.label
            value = item.value
            isSelected = position == mSelectedPosition
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    fun select(position: Int) {
        // Out-of-range positions, including any position on an empty list, are ignored and keep
        // the current selection.
        if (position < 0 || position >= itemCount) {
            return
        }
        if (position ==  mSelectedPosition) {
            return
        }
        val oldPos = mSelectedPosition
        mSelectedPosition = position

        // Both rows rebind: for example, moving from 2 to 5 redraws row 2 as unselected and row 5
        // as selected.
        notifyItemChanged(oldPos)
        notifyItemChanged(mSelectedPosition)
    }

    fun getSelectedItem(): FlexBox? {
        return getItem(mSelectedPosition)
    }

    fun getSelectedValue(): Int? {
        return getItem(mSelectedPosition)?.value
    }

    class VH(parent: ViewGroup, val binding: ItemFlexBoxBinding =
        ItemFlexBoxBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    private var View.value: Int? by viewTags(R.id.value)

}
