package com.selnenia.huitong.features.driver.order.ui

import com.selnenia.huitong.databinding.FragmentGrabOrderBinding

class GrabOrderToggleVehicleModels(
        private val fragment: GrabOrderFragment,
        private val binding: FragmentGrabOrderBinding) : () -> Unit {

    override fun invoke() {
        // State is the value stored on clFilterVehicleModels, not a fragment field; null means no
        // model filter set.
        val code = fragment.getValue(binding.clFilterVehicleModels)
        if (code != null) {
            fragment.clearFilterVehicleModels(binding)
        } else {
            fragment.pickFilterVehicleModels(binding)
        }
    }
}
