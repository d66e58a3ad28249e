/*
 * Turns UI events for the driver's electronic contract screen into repository calls, and shows
 * their results in State or in one-off Effects. handleEvent is the single entry point. Each branch
 * launches a coroutine in viewModelScope that collects a repository flow of Result values. The
 * verification-code step depends on shared state: GetVerifyCode stores a token in authResult, and
 * a later VerifyCode sends that stored token with the entered code, so the token request has to
 * finish first. Whole-page loading is tracked through loadingView, while short actions toggle
 * showLoading.
 */
package com.selnenia.huitong.features.driver.mine.vm

import androidx.lifecycle.viewModelScope
import com.selnenia.huitong.base.BaseViewModel
import com.selnenia.huitong.base.LoadingView
import com.selnenia.huitong.base.UiEffect
import com.selnenia.huitong.base.UiEvent
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.features.driver.mine.models.ESignContractApiModel
import com.selnenia.huitong.features.driver.mine.models.ElectronicContractAuthResult
import com.selnenia.huitong.features.driver.mine.repo.ElectronicContractRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ElectronicContractViewModel @Inject constructor(
    private val repository: ElectronicContractRepository
) : BaseViewModel<ElectronicContractViewModel.State, ElectronicContractViewModel.Event, ElectronicContractViewModel.Effect>() {
    sealed class Event : UiEvent {
        data object GetContractStatus : Event()

        data object PersonalAuth : Event()
        data object GetVerifyCode : Event()
        data class VerifyCode(val code: String) : Event()
    }

    sealed class Effect : UiEffect {
        data class ShowToast(val message: String) : Effect()
        data class NavToESignContractPage(val Url: String) : Effect()
        data class NavToVerifyCodePage(val phone: String) : Effect()
        data object NavToSignContractPage : Effect()
    }

    /**
     * Immutable screen state, replaced through setState copies; contractStatus stays -1 and
     * eContract keeps its default model until a status fetch succeeds.
     */
    data class State(
        val isOneShotRequest: Boolean = true,
        val showLoading: Boolean = false,
        val loadingView: LoadingView = LoadingView.Loading,
        // 合同签约状态
        val contractStatus: Int = -1,
        val eContract: ESignContractApiModel = ESignContractApiModel(),
        val authResult: ElectronicContractAuthResult = ElectronicContractAuthResult(),
    ) : UiState


    override fun createInitialState() = State()


    override fun handleEvent(event: Event) {
        when (event) {
            Event.GetContractStatus -> getContractStatus()

            Event.PersonalAuth -> personalAuth()
            Event.GetVerifyCode -> {
                getSsqToken()

            }

            is Event.VerifyCode -> verifyCode(event.code)
        }
    }

    private fun verifyCode(code: String) {
        // The token is read once, before the coroutine starts, so a VerifyCode sent before
        // getSsqToken has stored a token carries whatever token authResult held at that moment.
        val token = uiState.value.authResult.token
        viewModelScope.launch {
            repository
                .checkSsqCode(code, token)
                .onStart { setState { copy(showLoading = true) } }
                .catch { setState { copy(showLoading = false) } }
                .collect {
                    it.onSuccess { ssqData ->
                        setState { copy(showLoading = false) }
                        // Navigation happens only on success; the returned ssqData payload itself
                        // is not kept in State.
                        setEffect {
                            Effect.NavToSignContractPage
                        }
                    }
                }
        }

    }

    private fun getSsqToken() {
        viewModelScope.launch {
            repository
                .getSsqToken()
                .catch { }
                .collect {
                    it.onSuccess { ssqToken ->
                        setState { copy(authResult = uiState.value.authResult.copy(token = ssqToken)) }
                    }

                }
        }
    }

    private fun personalAuth() {
        // showLoading is set when collection starts and is cleared on success, on a failed Result
        // and on a thrown error; only success emits navigation with the returned signUrl.
        viewModelScope.launch {
            repository
                .getEsignContractUrl()
                .onStart { setState { copy(showLoading = true) } }
                .catch { setState { copy(showLoading = false) } }
                .collect {
                    it.onSuccess { eSignData ->
                        setState { copy(showLoading = false) }
                        setEffect {
                            Effect.NavToESignContractPage(eSignData.signUrl)

                        }
                    }.onFailure {
                        setState { copy(showLoading = false) }
                    }
                }
        }
    }

    /**
     * Drives the whole-page loadingView: Loading at start, Error on a thrown error or a failed
     * Result, and Content on success.
     */
    private fun getContractStatus() {
        viewModelScope.launch {
            repository
                .getESignContractUserInfo()
                .onStart { setState { copy(loadingView = LoadingView.Loading) } }
                .catch { setState { copy(loadingView = LoadingView.Error) } }
                .collect {
                    it.onSuccess { eContractUserInfo ->
                        setState {
                            // Success also clears isOneShotRequest and copies contractSignedStatus
                            // into contractStatus, alongside storing the full model in eContract.
                            copy(
                                isOneShotRequest = false,
                                loadingView = LoadingView.Content,
                                contractStatus = eContractUserInfo.contractSignedStatus,
                                eContract = eContractUserInfo
                            )
                        }
                    }.onFailure {
                        setState { copy(loadingView = LoadingView.Error) }
                    }
                }
        }
    }
}
