/*
 * Toggles the vehicle-model filter, using the value kept on clFilterVehicleModels as its only
 * state.
 */
package com.selnenia.huitong.features.driver.order.ui

import com.selnenia.huitong.databinding.FragmentGrabOrderBinding

class GrabOrderToggleVehicleModels(
        private val fragment: GrabOrderFragment,
        private val binding: FragmentGrabOrderBinding) : () -> Unit {

    override fun invoke() {
        val code = with(fragment) { binding.clFilterVehicleModels.value }
        // A non-null code means a model is selected and gets cleared; null opens the picker
        // instead.
        if (code != null) {
            with(fragment) { binding.clearFilterVehicleModels() }
        } else {
            with(fragment) { binding.pickFilterVehicleModels() }
        }
    }
}
