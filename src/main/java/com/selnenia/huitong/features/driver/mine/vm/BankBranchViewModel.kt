/*
 * Loads bank branches for a chosen primary bank, province and city and publishes them as
 * BankBranchUiState. A GetBankBranchList event starts collecting a repository flow in
 * viewModelScope. Each result moves the loading view to Content with the new list, or to Error.
 */
package com.selnenia.huitong.features.driver.mine.vm

import androidx.lifecycle.viewModelScope
import com.selnenia.huitong.base.BaseViewModel
import com.selnenia.huitong.base.CommonEffect
import com.selnenia.huitong.base.LoadingView
import com.selnenia.huitong.features.driver.mine.repo.WalletRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class BankBranchViewModel @Inject constructor(
    private val repository: WalletRepository
) : BaseViewModel<BankBranchUiState, BankBranchEvent, CommonEffect>() {

    override fun createInitialState(): BankBranchUiState =
        BankBranchUiState(
            loadingView = LoadingView.Loading,
            bankBranchList = emptyList()
        )

    override fun handleEvent(event: BankBranchEvent) {
        when (event) {
            is BankBranchEvent.GetBankBranchList -> getBankBranchList(event)
        }
    }

    private fun getBankBranchList(event: BankBranchEvent.GetBankBranchList){
        // Each event launches its own collection and none is cancelled here, so overlapping
        // requests all write to the same state in whatever order they finish.
        viewModelScope.launch {
            repository.getBankBranchList(event.primaryBankCode, event.provinceCode, event.cityCode)
                .onStart {
                    setState { copy(loadingView = LoadingView.Loading) }
                }
                .catch {
                    setState { copy(loadingView = LoadingView.Error) }
                }
                .collect { data ->
                    data.onSuccess {
                        setState { copy(loadingView = LoadingView.Content, bankBranchList = it) }
                    }

                    // A failure carried inside an emitted value is handled here rather than by
                    // catch, and again leaves the earlier list untouched.
                    data.exceptionOrNull()?.let {
                        setState { copy(loadingView = LoadingView.Error) }
                    }
                }
        }
    }
}
