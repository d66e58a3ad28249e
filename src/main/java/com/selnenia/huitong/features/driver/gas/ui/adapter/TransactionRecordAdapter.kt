/*
 * Binds transaction records into list rows by mapping each record's numeric type code to an icon,
 * a label, an amount colour and which detail lines show. The code is read separately by each
 * when-block and visibility list below. Codes missing from a block fall to that block's default,
 * so a code like 5 gets the refuel icon, an empty label and the default colour.
 */
package com.selnenia.huitong.features.driver.gas.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selnenia.huitong.R
import com.selnenia.huitong.databinding.ItemGasIncomeExpenditureDetailBinding
import com.selnenia.huitong.features.driver.gas.models.TransactionRecordModel

class TransactionRecordAdapter :
    BaseQuickAdapter<TransactionRecordModel, TransactionRecordAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: ItemGasIncomeExpenditureDetailBinding = ItemGasIncomeExpenditureDetailBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: TransactionRecordModel?) {
        item ?: return
        holder.binding.apply {
            // Types 0 and 1 share one icon, 4 has its own, and 6–8 share another. Types 2, 3, 5
            // and any other value use the refuel icon.
            ivType.setImageResource(
                when (item.type) {
                    0, 1 -> R.drawable.ic_gas_money_income
                    4 -> R.drawable.ic_cancel_order
                    6, 7, 8 -> R.drawable.ic_charge_record
                    else -> R.drawable.ic_refuel
                }
            )
            // Codes without a case, such as 5 or a negative value, get an empty label.
            tvType.text = when (item.type) {
                0 -> "平台充值"
                1 -> "运单充值"
                2 -> "加油消费"
                3 -> "油卡兑换"
                4 -> "油站撤单"
                6 -> "充电冻结"
                7 -> "充电解冻"
                8 -> "充电消费"
                else -> ""
            }
            tvMoney.text = item.money
            // The colour is resolved through the view's context on every bind. Types 0 and 1 get
            // one colour, 4 and 7 another, and every other type gets the default.
            tvMoney.setTextColor(
                when (item.type) {
                    0, 1 -> tvMoney.context.getColor(R.color.c_ff6600)
                    4, 7 -> tvMoney.context.getColor(R.color.c_1080ff)
                    else -> tvMoney.context.getColor(R.color.c_222)
                }
            )
            // Visibility is set on every bind in both directions, so reused holders don't keep the
            // previous row's state. For example, type 1 shows the waybill number, type 2 the
            // station name, and type 3 hides the line.
            tvContent1.isVisible = item.type in listOf(1, 2, 4, 6, 7, 8)
            tvContent1.text = when (item.type) {
                1 -> item.waybillNo
                2, 4, 6, 7, 8 -> item.gasStationName
                else -> ""
            }
            // Only types 2, 4 and 8 show the second line. The detail text is still assigned while
            // hidden.
            tvContent2.isVisible = item.type in listOf(2, 4, 8)
            tvContent2.text = item.detail
            tvTime.text = item.time
            tvBalance.text = item.balance
        }
    }

}
