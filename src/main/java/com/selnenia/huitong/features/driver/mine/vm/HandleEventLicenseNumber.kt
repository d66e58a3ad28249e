/*
 * Replaces licenseNumber with the typed number. The event must be Event.InputLicenseNumber, or the
 * cast throws ClassCastException; other state fields stay unchanged.
 */
package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.features.driver.mine.vm.CareerInformationViewModel.Event
import com.selnenia.huitong.features.driver.mine.vm.CareerInformationViewModel.State

internal class HandleEventLicenseNumber(private val event: Event) : (State) -> State {

    override fun invoke(state: State) = state.copy(
        licenseNumber = (event as Event.InputLicenseNumber).number
    )
}
