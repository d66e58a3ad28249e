/*
 * waybillListStart applies this only while no waybills are listed; it sets contentView to LOADING
 * and leaves showLoading untouched.
 */
package com.selnenia.huitong.features.driver.waybill.vm

import com.selnenia.huitong.features.common.data.Enum.ContentViewState
import com.selnenia.huitong.features.driver.waybill.vm.WaybillViewModel.State

internal object WaybillListLoading : (State) -> State {
    override fun invoke(state: State): State = state.copy(
        contentView = ContentViewState.LOADING
    )
}
