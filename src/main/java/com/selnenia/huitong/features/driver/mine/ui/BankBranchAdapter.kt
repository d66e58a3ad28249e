/*
 * Shows bank branch models as a list for a BaseQuickAdapter. Each holder inflates its own row
 * binding, and binding a row sets only the branch name text.
 */
package com.selnenia.huitong.features.driver.mine.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selnenia.huitong.databinding.BankBranchListItemBinding
import com.selnenia.huitong.features.driver.mine.models.BankBranchApiModel

class BankBranchAdapter :
    BaseQuickAdapter<BankBranchApiModel, BankBranchAdapter.VH>() {



    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    /**
     * A null item returns early, so a recycled row keeps the name it showed before.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: BankBranchApiModel?) {
        holder.binding.apply {
            if (item == null) {
                return
            }
            tvBank.text = item.name
        }
    }

    /**
     * The default argument inflates the row against parent without attaching it, so a holder can
     * be created from the parent alone.
     */
    class VH(parent: ViewGroup, val binding: BankBranchListItemBinding = BankBranchListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root) {
    }
}
