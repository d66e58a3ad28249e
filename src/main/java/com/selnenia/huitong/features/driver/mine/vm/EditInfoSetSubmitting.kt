/*
 * State reducer that sets showLoading; editInfoStarted applies it when an edit submit begins.
 */
package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.features.driver.mine.vm.CareerInformationViewModel.State

internal object EditInfoSetSubmitting : (State) -> State {
    override fun invoke(state: State) = state.copy(showLoading = true)
}
