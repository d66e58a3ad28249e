/*
 * Sealed set of vehicle-list screen actions: reload the list, set one vehicle as default, or
 * unbind one by id.
 */
package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.base.UiEvent

sealed class VehicleListEvent : UiEvent {

    data object GetVehicleList : VehicleListEvent()

    data class SetDefaultVehicle(val id: String) : VehicleListEvent()

    data class UnbindVehicle(val vehId: String) : VehicleListEvent()

}
