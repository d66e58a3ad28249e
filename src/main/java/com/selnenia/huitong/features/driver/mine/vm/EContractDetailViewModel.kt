/*
 * Turns screen events into electronic-contract repository calls and folds each returned flow of
 * Result values into UI state or one-off effects. handleEvent sends each event to one private
 * method. Each method launches a coroutine in viewModelScope, and its flow follows the same steps:
 * onStart marks the busy state, catch handles thrown errors, and collect unwraps the Result. All
 * updates go through setState copies, so fields a step does not name keep their previous values.
 */
package com.selnenia.huitong.features.driver.mine.vm

import androidx.lifecycle.viewModelScope
import com.selnenia.huitong.base.BaseViewModel
import com.selnenia.huitong.base.LoadingView
import com.selnenia.huitong.features.driver.mine.repo.ElectronicContractRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Page loads drive loadingView; the sign and download actions drive showLoading instead.
 */
class EContractDetailViewModel @Inject constructor(
    private val repository: ElectronicContractRepository
) : BaseViewModel<EContractDetailUiState, EContractDetailEvent, EContractDetailEffect>() {
    override fun createInitialState(): EContractDetailUiState = EContractDetailUiState()
    /**
     * Each event starts a new coroutine, so repeated events can run at the same time, and the last
     * setState to arrive decides the shown state.
     */
    override fun handleEvent(event: EContractDetailEvent) {
        when (event) {
            is EContractDetailEvent.GetSignedContract -> getSignedContract(event.contractId)
            is EContractDetailEvent.GetUnSignedContract -> getUnSignedContract()
            is EContractDetailEvent.SignContract -> {
                signContract()
            }
            is EContractDetailEvent.getEsignContractShowUrl -> getEsignContractShowUrl(event.id)
            is EContractDetailEvent.getEsignContractDownUrl -> getEsignContractDownUrl(event.id)
        }
    }

    private fun getEsignContractShowUrl(id: String) {
        viewModelScope.launch {
            repository.getEsignContractShowUrl(id).onStart {
                // onStart runs before the upstream flow emits, so Loading appears even when the
                // result arrives at once.
                setState { copy(loadingView = LoadingView.Loading) }
            }.catch {
                // The Flow catch operator sees only upstream exceptions, so errors thrown inside
                // collect are not turned into Error here.
                setState { copy(loadingView = LoadingView.Error) }
            }
                .collect { result ->
                    result.onSuccess {
                        // The show URL value is stored whole, while the download path below keeps
                        // only its downloadUrl field.
                        setState {
                            copy(
                                loadingView = LoadingView.Content,
                                EcontractShowUrl = it
                            )
                        }
                    }
                    // A failed Result ends in the same Error state as a thrown exception.
                    result.onFailure { setState { copy(loadingView = LoadingView.Error) } }
                }
        }
    }

    private fun getEsignContractDownUrl(id: String) {
        viewModelScope.launch {
            repository.getEsignContractDownUrl(id).onStart {
                setState { copy(showLoading = true) }
            }.catch {
                // A thrown error only closes the dialog and leaves loadingView as it was, like a
                // failed Result below.
                setState { copy(showLoading = false) }
            }
                .collect { result ->
                    result.onSuccess {
                        // Success also sets loadingView to Content, so a page left in Error by an
                        // earlier load switches to Content here.
                        setState {
                            copy(
                                showLoading = false,
                                loadingView = LoadingView.Content,
                                EcontractDownUrl = it.downloadUrl
                            )
                        }
                    }
                    // EcontractDownUrl is left untouched on failure, so a URL from an earlier
                    // success stays in state.
                    result.onFailure { setState { copy(showLoading = false) } }
                }
        }
    }


    /**
     *  司机签署电子合同
     */
    private fun signContract() {
        viewModelScope.launch {
            repository.signContract().onStart {
                setState { copy(showLoading = true) }
            }.catch {
                setState { copy(showLoading = false) }
            }
                .collect { result ->
                    result.onSuccess {
                        // The dialog is closed before the effects are sent, and the toast is
                        // queued before navigation.
                        setState { copy(showLoading = false) }
                        setEffect { EContractDetailEffect.ShowToast("签署成功") }
                        setEffect { EContractDetailEffect.NavToHomePage }
                    }
                    // On failure no toast or effect is sent; the only change is that the dialog
                    // closes.
                    result.onFailure { setState { copy(showLoading = false) } }
                }
        }
    }

    /**
     *  获取已签署的合同详情
     */
    private fun getSignedContract(contractId: String) {
        viewModelScope.launch {
            repository.getSignedContract(contractId).onStart {
                setState { copy(loadingView = LoadingView.Loading) }
            }.catch {
                setState { copy(loadingView = LoadingView.Error) }
            }
                .collect { result ->
                    result.onSuccess { setState { copy(loadingView = LoadingView.Content,contractUrl = it) } }
                    result.onFailure { setState { copy(loadingView = LoadingView.Error) } }
                }
        }
    }
    /**
     *  获取未签署的合同详情
     */
    private fun getUnSignedContract() {
        viewModelScope.launch {
            repository.getUnSignedContract().onStart {
                setState { copy(loadingView = LoadingView.Loading) }
            }.catch {
                setState { copy(loadingView = LoadingView.Error) }
            }
                .collect { result ->
                    result.onSuccess { setState { copy(loadingView = LoadingView.Content,contractUrl = it) } }
                    result.onFailure { setState { copy(loadingView = LoadingView.Error) } }
                }
        }
    }
}
