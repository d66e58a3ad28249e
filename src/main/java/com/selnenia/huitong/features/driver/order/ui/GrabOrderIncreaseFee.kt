/*
 * Raises the fee shown in tvTransFee2 by one price step when invoked. Each press reads the text,
 * adds the step and writes the result back unless the result would pass model.unitPrice.
 */
package com.selnenia.huitong.features.driver.order.ui

import com.dylanc.longan.toast
import com.selnenia.huitong.databinding.LayoutIncludeGrabOrderDialogBinding
import com.selnenia.huitong.features.driver.order.models.GrabOrderModel

import java.util.Locale

class GrabOrderIncreaseFee(
        private val binding: LayoutIncludeGrabOrderDialogBinding,
        private val model: GrabOrderModel,
        private val fragment: GrabOrderFragment) : () -> Unit{

    override fun invoke() {
        val startFee = binding.tvTransFee2.text.toString().toDouble()
        // price step: 50 when cleanForm is 5, otherwise 1
        val D = if (model.cleanForm == 5) 50 else 1
        val add = startFee + D
        // The cap is inclusive: with unitPrice 100 and step 1, 99.0 becomes 100.0, but 100.0 is
        // refused.
        if (add > model.unitPrice) {
            fragment.toast("价格不能超过${model.unitPrice}元")
        } else {
            binding.tvTransFee2.text = String.format(Locale.CHINA, "%.1f", add)
        }
    }
}
