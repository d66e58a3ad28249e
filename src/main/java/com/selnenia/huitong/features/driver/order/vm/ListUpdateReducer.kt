/*
 * Reducer that copies only isListUpdate from the event into state. The cast requires the event to
 * be a ChangeListUpdate, otherwise invoke throws ClassCastException.
 */
package com.selnenia.huitong.features.driver.order.vm

import com.selnenia.huitong.features.driver.order.vm.GrabOrderViewModel.Event
import com.selnenia.huitong.features.driver.order.vm.GrabOrderViewModel.Event.ChangeListUpdate
import com.selnenia.huitong.features.driver.order.vm.GrabOrderViewModel.State

/** 状态更新 - 列表更新 */
internal class ListUpdateReducer(private val event: Event) : (State) -> State {
    override fun invoke(state: State): State = state.copy(
        isListUpdate = ((event) as ChangeListUpdate).isListUpdate
    )
}
