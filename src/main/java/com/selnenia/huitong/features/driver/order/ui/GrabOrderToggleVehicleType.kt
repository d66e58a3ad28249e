/*
 * Toggles the vehicle-type filter: an empty mVehicleType means nothing is chosen, so the picker
 * opens; otherwise the current type is cleared.
 */
package com.selnenia.huitong.features.driver.order.ui

import com.selnenia.huitong.databinding.FragmentGrabOrderBinding

class GrabOrderToggleVehicleType(
    private val fragment: GrabOrderFragment,
    private val binding: FragmentGrabOrderBinding
) : () -> Unit {
    override fun invoke() {
        if (fragment.mVehicleType.isEmpty()) {
            with(fragment) { binding.pickVehicleType() }
        } else {
            with(fragment) { binding.clearVehicleType() }
        }
    }
}
