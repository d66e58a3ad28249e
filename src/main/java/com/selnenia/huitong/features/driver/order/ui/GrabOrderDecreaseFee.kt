/*
 * Lowers the fee shown in tvTransFee2 by one price step each time it is invoked, as a no-argument
 * click callback. It parses the current text, subtracts the step and writes the result back, or
 * shows a toast and leaves the text as it was.
 */
package com.selnenia.huitong.features.driver.order.ui

import com.dylanc.longan.toast
import com.selnenia.huitong.databinding.LayoutIncludeGrabOrderDialogBinding
import com.selnenia.huitong.features.driver.order.models.GrabOrderModel

import java.util.Locale

class GrabOrderDecreaseFee(
        private val binding: LayoutIncludeGrabOrderDialogBinding,
        private val model: GrabOrderModel,
        private val fragment: GrabOrderFragment) : () -> Unit{

    override fun invoke() {
        val startFee = binding.tvTransFee2.text.toString().toDouble()
        // price step: 50 when cleanForm is 5, otherwise 1
        val D = if (model.cleanForm == 5) 50 else 1
        val sub = startFee - D
        // A result below 1 is refused: at 1.5 with step 1, 0.5 shows the toast.
        if (sub < 1) {
            fragment.toast("价格不能小于1元")
        } else {
            // One decimal with a dot separator, so the next press can parse it again.
            binding.tvTransFee2.text = String.format(Locale.CHINA, "%.1f", sub)
        }
    }
}
