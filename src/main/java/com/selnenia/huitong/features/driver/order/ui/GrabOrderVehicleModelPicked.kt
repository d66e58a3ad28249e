/*
 * Handles a pick from the vehicle-model list by index. It stores the chosen type's code on
 * clFilterVehicleModels, switches the icon to ic_close, shows the type's name and triggers a
 * refresh of the list.
 */
package com.selnenia.huitong.features.driver.order.ui

import coil.Coil
import coil.request.ImageRequest

import com.selnenia.huitong.R
import com.selnenia.huitong.databinding.FragmentGrabOrderBinding
import com.selnenia.huitong.features.common.data.VehicleType

class GrabOrderVehicleModelPicked(
        private val vehicleTypeList: List<VehicleType>,
        private val fragment: GrabOrderFragment,
        private val binding: FragmentGrabOrderBinding) : (Int) -> Unit {

    override fun invoke(position: Int) {
        // position must be a valid index into vehicleTypeList, or the lookup throws
        // IndexOutOfBoundsException.
        val vehicleType = vehicleTypeList[position]
        // This non-null code is what makes GrabOrderToggleVehicleModels clear the filter on its
        // next press.
        with(fragment) { binding.clFilterVehicleModels.value = vehicleType.code }
        val imageView = binding.ivFilterVehicleModels
        Coil.imageLoader(imageView.context).enqueue(
                ImageRequest.Builder(imageView.context).data(R.drawable.ic_close).target(imageView).build())
        binding.tvFilterVehicleModels.text = vehicleType.name
        binding.refreshLayout.autoRefresh()
    }
}
