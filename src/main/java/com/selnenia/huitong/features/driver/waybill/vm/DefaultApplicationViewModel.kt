/*
 * Loads a waybill and its default record, cancels a default, and submits a default application on
 * behalf of a screen that sends Events in and observes State and Effects. Each Event starts one
 * coroutine in viewModelScope that collects a repository flow of Result values. The three page
 * actions report progress through loadingView, while submit uses the separate showLoading flag.
 * Successful cancel or submit emits a toast Effect followed by BackToHome, so the screen handles
 * navigation.
 */
package com.selnenia.huitong.features.driver.waybill.vm

import androidx.lifecycle.viewModelScope
import com.selnenia.huitong.base.BaseViewModel
import com.selnenia.huitong.base.LoadingView
import com.selnenia.huitong.base.UiEffect
import com.selnenia.huitong.base.UiEvent
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.features.driver.waybill.models.DefaultDetailApiModel
import com.selnenia.huitong.features.driver.waybill.models.WaybillApiModel
import com.selnenia.huitong.features.driver.waybill.repo.WaybillRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import javax.inject.Inject

class DefaultApplicationViewModel @Inject constructor(
    private val repository: WaybillRepository
) : BaseViewModel<DefaultApplicationViewModel.State, DefaultApplicationViewModel.Event, DefaultApplicationViewModel.Effect>() {

    override fun createInitialState(): State {
        return State()
    }

    /**
     * The when is exhaustive over the sealed Event class, so adding an Event subtype makes this
     * fail to compile until it gets a branch here.
     */
    override fun handleEvent(event: Event) {
        when (event) {
            is Event.GetWaybillDetail -> {
                getWaybillDetail(event.waybillId)
            }
            is Event.GetDefaultDetail -> {
                getDefaultDetail(event.waybillId)
            }
            is Event.CancelDefault -> {
                cancelDefault(event.defaultId)
            }
            is Event.Submit -> {
                submit(event)
            }
        }
    }

    private fun cancelDefault(defaultId: String) {
        viewModelScope.launch {
            // Each call launches a new coroutine without cancelling earlier ones, so repeated taps
            // can run overlapping requests whose state updates interleave.
            repository.cancelDefault(defaultId)
                .onStart {
                    // onStart runs before the repository flow emits, so the page shows Loading
                    // even if the request fails at once.
                    setState { copy(loadingView = LoadingView.Loading) }
                }
                .catch {
                    setState { copy(loadingView = LoadingView.Error) }
                }
                .collect { result ->
                    result.onSuccess {
                        setEffect { Effect.ShowToast("取消违约申请成功") }
                        setEffect { Effect.BackToHome }
                    }

                    result.onFailure {
                        setState { copy(loadingView = LoadingView.Error) }
                    }
                }
        }
    }

    private fun getDefaultDetail(id: String) {
        viewModelScope.launch {
            repository.getDefaultDetail(id)
                .onStart {
                    setState { copy(loadingView = LoadingView.Loading) }
                }
                .catch {
                    setState { copy(loadingView = LoadingView.Error) }
                }
                .collect { result ->
                    result.onSuccess {
                        // Setting Content and the new detail in one copy means the screen never
                        // observes Content paired with the previous detail.
                        setState { copy(loadingView = LoadingView.Content, defaultDetail = it) }
                    }

                    result.onFailure {
                        setState { copy(loadingView = LoadingView.Error) }
                    }
                }
        }
    }

    private fun getWaybillDetail(id: String) {
        viewModelScope.launch {
            repository.getWaybillDetail(id)
                .onStart {
                    setState { copy(loadingView = LoadingView.Loading) }
                }
                .catch {
                    setState { copy(loadingView = LoadingView.Error) }
                }
                .collect { result ->
                    result.onSuccess {
                        setState { copy(loadingView = LoadingView.Content, waybillDetail = it) }
                    }

                    result.onFailure {
                        setState { copy(loadingView = LoadingView.Error) }
                    }
                }
        }
    }

    /**
     * Submit toggles showLoading instead of loadingView, so the page content stays visible under
     * the progress indicator; the catch, success and failure paths all reset it to false.
     */
    private fun submit(event: Event.Submit) {
        viewModelScope.launch {
            repository.defaultApplication(event.id, event.type, event.desc)
                .onStart {
                    setState { copy(showLoading = true) }
                }
                .catch {
                    setState { copy(showLoading = false) }
                }
                .collect { result ->
                    result.onSuccess {
                        setState { copy(showLoading = false) }
                        // The toast is queued before BackToHome so the message is emitted before
                        // the navigation request.
                        setEffect { Effect.ShowToast("申请成功") }
                        setEffect { Effect.BackToHome }
                    }

                    result.onFailure {
                        setState { copy(showLoading = false) }
                    }
                }
        }
    }

    /**
     * The details default to empty models rather than null, so the screen can bind fields before
     * any response arrives; loadingView starts as Loading until a fetch finishes.
     */
    data class State(
        val showLoading: Boolean = false,
        val loadingView: LoadingView = LoadingView.Loading,
        val waybillDetail: WaybillApiModel = WaybillApiModel(),
        val defaultDetail: DefaultDetailApiModel = DefaultDetailApiModel()
    ) : UiState

    sealed class Event : UiEvent {
        data class GetWaybillDetail(val waybillId: String) : Event()
        data class GetDefaultDetail(val waybillId: String) : Event()
        data class CancelDefault(val defaultId: String) : Event()
        /**
         * The type and desc values are passed to defaultApplication unchanged, with no check here
         * on range or emptiness.
         */
        data class Submit(val id: String, val type: Int, val desc: String) : Event()
    }

    /**
     * Effects carry actions that happen once, such as a toast or navigation, and are not part of
     * State.
     */
    sealed class Effect : UiEffect {
        data class ShowToast(val msg: String) : Effect()
        data object BackToHome : Effect()
    }
}
