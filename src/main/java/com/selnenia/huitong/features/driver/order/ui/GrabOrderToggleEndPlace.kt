/*
 * Toggles the end-place filter: an empty mEndProvinceCode means nothing is chosen, so the picker
 * opens; otherwise the current choice is cleared.
 */
package com.selnenia.huitong.features.driver.order.ui

import com.selnenia.huitong.databinding.FragmentGrabOrderBinding

class GrabOrderToggleEndPlace(
    private val fragment: GrabOrderFragment,
    private val binding: FragmentGrabOrderBinding
) : () -> Unit {
    override fun invoke() {
        if (fragment.mEndProvinceCode.isEmpty()) {
            with(fragment) { binding.pickEndPlace() }
        } else {
            with(fragment) { binding.clearEndPlace() }
        }
    }
}
