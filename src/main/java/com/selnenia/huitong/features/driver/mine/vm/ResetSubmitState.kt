/*
 * State reducer that clears the loading flag by copying state with showLoading false.
 */
package com.selnenia.huitong.features.driver.mine.vm

internal object ResetSubmitState : (CareerInformationViewModel.State) -> CareerInformationViewModel.State {
    override fun invoke(state: CareerInformationViewModel.State) =
        state.copy(showLoading = false)
}
