package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.features.driver.mine.vm.CareerInformationViewModel.Event
import com.selnenia.huitong.features.driver.mine.vm.CareerInformationViewModel.State

/**
 * Precondition: event must be Event.PickVehicleWeight, or the cast throws. The weight replaces
 * vehicleWeight as given.
 */
internal class HandleEventVehicleWeight(private val event: Event) : (State) -> State {

    override fun invoke(state: State) = state.copy(
        vehicleWeight = (event as Event.PickVehicleWeight).weight
    )
}
