/*
 * Handles a vehicle pick by index by showing that vehicle's number, storing its id in the
 * selection view and toggling the default marker.
 */
package com.selnenia.huitong.features.driver.order.ui

import android.view.View
import com.selnenia.huitong.databinding.LayoutIncludeGrabOrderDialogBinding
import com.selnenia.huitong.features.driver.order.models.GrabOrderModel
import com.selnenia.huitong.features.driver.order.models.VehicleModel

internal class VehicleSelected(
    private val model: GrabOrderModel,
    private val binding: LayoutIncludeGrabOrderDialogBinding,
    private val fragment: GrabOrderFragment
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // position indexes model.vehicleList directly, so it must be a valid position in that
        // list.
        val item: VehicleModel = model.vehicleList[position]
        binding.tvVehicle.text = item.vehicleNo
        val v = binding.vVehicleSelect
        // The assignment runs with the fragment as receiver, so value resolves within the
        // fragment's scope.
        with(fragment) { v.value = item.vehicleId }
        // The default marker is shown only when the picked vehicle is the order's own vehicle
        binding.rbDefault.visibility = if (item.vehicleId == model.vehicleId) View.VISIBLE else View.GONE
    }
}
