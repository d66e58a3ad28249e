/*
 * Runs four queue actions for a transport: applying, loading details, changing the phone number
 * and cancelling. Each action calls a repository flow and folds its progress into State.
 * handleEvent sends each Event to a private method, which launches a coroutine in viewModelScope.
 * In that coroutine, onStart raises a loading marker and catch clears it. Each emitted result
 * either updates the queue details in state or sends a QueueUpResult effect. The three write
 * actions share showLoading, while only the detail fetch drives loadingView.
 */
package com.selnenia.huitong.features.driver.waybill.vm

import androidx.lifecycle.viewModelScope
import com.selnenia.huitong.base.BaseViewModel
import com.selnenia.huitong.base.LoadingView
import com.selnenia.huitong.base.UiEffect
import com.selnenia.huitong.base.UiEvent
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.features.driver.waybill.models.QueueDetailApiModel
import com.selnenia.huitong.features.driver.waybill.models.QueueUpRequest
import com.selnenia.huitong.features.driver.waybill.repo.WaybillRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/**
 * 申请排队
 */
class QueueUpViewModel @Inject constructor(private val repository: WaybillRepository) :
    BaseViewModel<QueueUpViewModel.State, QueueUpViewModel.Event, QueueUpViewModel.Effect>() {

    /**
     * The screen starts with loadingView set to Loading and an empty detail model, so it shows
     * loading until the first GetQueueUpDetail result arrives.
     */
    override fun createInitialState(): State {
        return State()
    }

    /**
     * The when is exhaustive over the sealed Event, so adding an Event subclass forces a new
     * branch here.
     */
    override fun handleEvent(event: Event) {
        when (event) {
            is Event.Submit -> queueUp(event)
            is Event.GetQueueUpDetail -> getQueueUpDetail(event.transportId)
            is Event.ModifyQueuePhone -> modifyQueuePhone(event)
            is Event.CancelQueue -> cancelQueue(event.transportId)
        }
    }

    /**
     * 修改排队手机号
     */
    private fun modifyQueuePhone(event: Event.ModifyQueuePhone) {
        viewModelScope.launch {
            repository
                .modifyQueuePhone(event.transportId, event.phone)
                .onStart { setState { copy(showLoading = true) } }
                .catch { setState { copy(showLoading = false) } }
                .collect {
                    // The spinner is cleared before the result is checked, so both outcomes hide
                    // it. The catch path also clears it but sends no effect, so a thrown error
                    // shows no message.
                    setState { copy(showLoading = false) }
                    // A successful call still carries a response whose isSuccessful() sets the
                    // flag. When that flag is false, the server's msg is shown, falling back to
                    // the fixed failure text if msg is null.
                    it.onSuccess {
                        setEffect {
                            Effect.QueueUpResult(
                                it.isSuccessful(),
                                if (it.isSuccessful()) "修改排队手机号成功" else it.msg ?: "修改排队手机号失败"
                            )
                        }
                    }
                    // This path ignores the error itself and always reports the same fixed failure
                    // text.
                    it.onFailure {
                        setEffect { Effect.QueueUpResult(false, "修改排队手机号失败") }
                    }
                }
        }
    }

    /**
     * 获取排队详情
     */
    private fun getQueueUpDetail(transportId: String) {
        viewModelScope.launch {
            repository
                .getQueueUpDetail(transportId)
                .onStart { setState { copy(loadingView = LoadingView.Loading) } }
                .catch { setState { copy(loadingView = LoadingView.Error) } }
                .collect {
                    // The data and the Content view are set in one copy, so the view never shows
                    // Content alongside the previous detail.
                    it.onSuccess { data ->
                        setState { copy(loadingView = LoadingView.Content, queueUpDetail = data) }
                    }
                    // Both this failure and a thrown error end on Error. The write actions, by
                    // contrast, only clear the spinner.
                    it.onFailure {
                        setState { copy(loadingView = LoadingView.Error) }
                    }
                }
        }
    }

    /**
     * 申请排队
     */
    private fun queueUp(event: Event.Submit) {
        // Inside run, the repository is the innermost implicit receiver, so queueUp(model) on the
        // line below calls the repository rather than this class's private queueUp.
        repository.run {
            QueueUpRequest(event.transportId, event.unloadType, event.phone).let { model ->
                viewModelScope.launch {
                    queueUp(model)
                        .onStart {
                            // Before the request goes out, the detail is replaced with one holding
                            // the submitted phone and unload type, with 0 and "" for the rest.
                            // Neither catch nor onFailure restores the previous detail.
                            setState {
                                copy(
                                    showLoading = true,
                                    queueUpDetail = QueueDetailApiModel(
                                        0,
                                        0,
                                        event.phone,
                                        "",
                                        event.unloadType
                                    )
                                )
                            }
                        }
                        .catch { setState { copy(showLoading = false) } }
                        .collect {
                            setState { copy(showLoading = false) }
                            it.onSuccess {
                                setEffect {
                                    Effect.QueueUpResult(
                                        it.isSuccessful(),
                                        if (it.isSuccessful()) "申请排队成功" else it.msg ?: "申请排队失败"
                                    )
                                }
                            }
                            it.onFailure {
                                setEffect { Effect.QueueUpResult(false, "申请排队失败") }
                            }
                        }
                }
            }
        }
    }

    /**
     * 取消排队
     */
    private fun cancelQueue(transportId: String) {
        repository.run {
            viewModelScope.launch {
                // Because of run, this calls the repository's cancelQueue, not this class's
                // cancelQueue(String) with the same argument.
                cancelQueue(transportId)
                    .onStart { setState { copy(showLoading = true) } }
                    .catch { setState { copy(showLoading = false) } }
                    .collect {
                        setState { copy(showLoading = false) }
                        it.onSuccess {
                            setEffect {
                                Effect.QueueUpResult(
                                    it.isSuccessful(),
                                    if (it.isSuccessful()) "取消排队成功" else it.msg ?: "取消排队失败"
                                )
                            }
                        }
                        // This uses the same fixed-text failure handling as applying and changing
                        // the phone number.
                        it.onFailure { setEffect { Effect.QueueUpResult(false, "取消排队失败") } }
                    }
            }
        }
    }

    /**
     * Each subclass carries only what its request needs, and every one is keyed by transportId.
     */
    sealed class Event : UiEvent {

        /**
         * 获取排队详情
         */
        data class GetQueueUpDetail(val transportId: String) : Event()

        /**
         * 申请排队
         */
        data class Submit(val transportId: String, val unloadType: Int, val phone: String) : Event()

        /**
         * 取消排队
         */
        data class CancelQueue(val transportId: String) : Event()

        /**
         * 修改排队手机号
         */
        data class ModifyQueuePhone(val transportId: String, val phone: String) : Event()
    }

    /**
     * showLoading covers the write actions, while loadingView and queueUpDetail belong to the
     * detail fetch, apart from the early detail set on submit.
     */
    data class State(
        val showLoading: Boolean = false,
        val loadingView: LoadingView = LoadingView.Loading,
        val queueUpDetail: QueueDetailApiModel = QueueDetailApiModel()
    ) : UiState

    /**
     * One effect type reports all three write actions: success comes from the response flag and
     * msg is the text chosen in each handler.
     */
    sealed class Effect : UiEffect {
        data class QueueUpResult(val success: Boolean, val msg: String) : Effect()
    }
}
