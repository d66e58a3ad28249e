/*
 * State reducer run on every successful submit result, copying state with showLoading false.
 */
package com.selnenia.huitong.features.driver.mine.vm

internal object SubmitSuccessState : (CareerInformationViewModel.State) -> CareerInformationViewModel.State {
    override fun invoke(state: CareerInformationViewModel.State) =
        state.copy(showLoading = false)
}
