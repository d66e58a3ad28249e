/*
 * Puts the picked image path into dlaUrl. The event must be Event.PickDlaPic; any other event
 * makes the cast throw ClassCastException.
 */
package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.features.driver.mine.vm.CareerInformationViewModel.Event
import com.selnenia.huitong.features.driver.mine.vm.CareerInformationViewModel.State

internal class HandleEventDlaPic(private val event: Event) : (State) -> State {
    override fun invoke(state: State) = state.copy(
        dlaUrl = (event as Event.PickDlaPic).path
    )
}
