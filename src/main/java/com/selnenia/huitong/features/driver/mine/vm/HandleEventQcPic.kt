/*
 * Puts the picked image path into qcUrl; the event must be Event.PickQcPic, or the cast throws
 * ClassCastException.
 */
package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.features.driver.mine.vm.CareerInformationViewModel.Event
import com.selnenia.huitong.features.driver.mine.vm.CareerInformationViewModel.State

internal class HandleEventQcPic(private val event: Event) : (State) -> State {
    override fun invoke(state: State) = state.copy(
        qcUrl = (event as Event.PickQcPic).path
    )
}
