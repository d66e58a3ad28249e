/*
 * Toggles the start-place filter: an empty mStartProvinceCode means nothing is chosen, so the
 * picker opens; otherwise the current choice is cleared.
 */
package com.selnenia.huitong.features.driver.order.ui

import com.selnenia.huitong.databinding.FragmentGrabOrderBinding

class GrabOrderToggleStartPlace(
        private val fragment: GrabOrderFragment,
        private val binding: FragmentGrabOrderBinding) : () -> Unit {

    override fun invoke() {
        if (fragment.mStartProvinceCode.isEmpty()) {
            with(fragment) { binding.pickStartPlace() }
        } else {
            with(fragment) { binding.clearStartPlace() }
        }
    }
}
