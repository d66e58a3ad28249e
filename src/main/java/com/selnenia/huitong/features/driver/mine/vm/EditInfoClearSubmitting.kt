/*
 * State reducer that clears showLoading; editInfoFailed applies it when an edit submit fails.
 */
package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.features.driver.mine.vm.CareerInformationViewModel.State

internal object EditInfoClearSubmitting : (State) -> State {
    override fun invoke(state: State) = state.copy(showLoading = false)
}
