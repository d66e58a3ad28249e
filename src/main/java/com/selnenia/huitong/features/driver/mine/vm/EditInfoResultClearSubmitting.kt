/*
 * State reducer that clears showLoading; EditInfoResultCollector applies it to every successful
 * result before branching on its code.
 */
package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.features.driver.mine.vm.CareerInformationViewModel.State

internal object EditInfoResultClearSubmitting : (State) -> State {
    override fun invoke(state: State) = state.copy(showLoading = false)
}
