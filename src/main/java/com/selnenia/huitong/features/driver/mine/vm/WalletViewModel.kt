/*
 * Turns wallet requests into UI state for the wallet screen. A GetWalletInfo event starts
 * collecting the repository's flow. State turns to Loading when collection starts, to Content with
 * account.withdrawBalance formatted on a successful result, and to Error on a failed result or a
 * thrown exception.
 */
package com.selnenia.huitong.features.driver.mine.vm

import androidx.lifecycle.viewModelScope
import com.selnenia.huitong.base.BaseViewModel
import com.selnenia.huitong.base.CommonEffect
import com.selnenia.huitong.base.LoadingView
import com.selnenia.huitong.features.driver.mine.repo.WalletRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class WalletViewModel @Inject constructor(
    private val repository: WalletRepository
) : BaseViewModel<MyWalletUiState, MyWalletEvent, CommonEffect>() {

    override fun createInitialState() = MyWalletUiState()

    override fun handleEvent(event: MyWalletEvent) {
        when (event) {
            MyWalletEvent.GetWalletInfo -> getWalletInfo()
        }
    }

    private fun getWalletInfo() {
        viewModelScope.launch {
            repository.getWalletInfo()
                .onStart {
                    setState { copy(loadingView = LoadingView.Loading) }
                }
                .catch {
                    setState { copy(loadingView = LoadingView.Error) }
                }
                .collect {
                    it.onSuccess {
                        setState {
                            // "%.2f" keeps two decimals in the default locale, so 12.34 shows as
                            // "12.34" or "12,34".
                            copy(
                                loadingView = LoadingView.Content,
                                balance = String.format("%.2f", it.account.withdrawBalance)
                            )
                        }
                    }
                    // A failed Result gets the same Error state as a thrown exception, so the
                    // screen leaves Loading either way.
                    if (it.isFailure) {
                        setState { copy(loadingView = LoadingView.Error) }
                    }
                }
        }
    }
}
