/*
 * Turns screen events into repository calls for a list of lines, each a route between two
 * province/city/county triples, and publishes the results as State and one-shot Effects.
 * handleEvent sends each Event to one private method, which launches a coroutine in viewModelScope
 * and collects a Flow of Result from OrderRepository. getData drives the full-page loadingView and
 * replaces the list. addLine and deleteLine toggle only the showLoading overlay and, on success,
 * emit RefreshList rather than editing the list locally. In all three, onStart shows progress,
 * while catch and failed Results hide it.
 */
package com.selnenia.huitong.features.driver.order.vm

import androidx.lifecycle.viewModelScope
import com.selnenia.huitong.base.BaseViewModel
import com.selnenia.huitong.base.LoadingView
import com.selnenia.huitong.base.UiEffect
import com.selnenia.huitong.base.UiEvent
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.features.driver.order.models.LineApiModel
import com.selnenia.huitong.features.driver.order.repo.OrderRepository
import com.selnenia.huitong.library.xui.picker.Area
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class LinesViewModel @Inject constructor(private val repository: OrderRepository):BaseViewModel<LinesViewModel.State,LinesViewModel.Event,LinesViewModel.Effect>() {
    /**
     * loadingView starts as Loading with an empty list and stays so until GetData produces a
     * result.
     */
    override fun createInitialState(): State {
        return State()
    }

    override fun handleEvent(event: Event) {
        when(event){
            is Event.GetData -> getData()
            is Event.AddLine -> addLine(event)
            is Event.DeleteLine -> deleteLine(event)
        }
    }

    private fun addLine(event: Event.AddLine) {
        // The names are joined with no separator, so the extNames "A", "B" and "C" give "ABC".
        val addrFrom = event.startProvince.extName + event.startCity.extName + event.startCounty.extName
        val addrTo = event.endProvince.extName + event.endCity.extName + event.endCounty.extName
        // Each level's code and name go as separate keys alongside the two joined address strings.
        val params = mapOf(
            "addrFrom" to addrFrom,
            "addrTo" to addrTo,
            "startProvinceCode" to event.startProvince.code,
            "startProvinceName" to event.startProvince.extName,
            "startCityCode" to event.startCity.code,
            "startCityName" to event.startCity.extName,
            "startCountyCode" to event.startCounty.code,
            "startCountyName" to event.startCounty.extName,
            "endProvinceCode" to event.endProvince.code,
            "endProvinceName" to event.endProvince.extName,
            "endCityCode" to event.endCity.code,
            "endCityName" to event.endCity.extName,
            "endCountyCode" to event.endCounty.code,
            "endCountyName" to event.endCounty.extName,
        )
        viewModelScope.launch {
            repository.addLine(params)
                .onStart {
                    setState { copy(showLoading = true) }
                }
                .catch {
                    // catch only sees exceptions thrown by the upstream flow; it clears the
                    // overlay but emits no effect.
                    setState { copy(showLoading = false) }
                }
                .collect { result ->
                    if (result.isSuccess) {
                        // The value is discarded; this branch runs only on success, so getOrThrow
                        // does not throw here.
                        result.getOrThrow()
                        setEffect { Effect.ShowToast("添加成功") }
                        setState { copy(showLoading = false) }
                        // Here the toast is emitted before RefreshList, while deleteLine emits
                        // RefreshList first.
                        setEffect { Effect.RefreshList }
                    }
                    // A failed Result only hides the overlay, with no toast or refresh.
                    if (result.exceptionOrNull() != null) {
                        setState { copy(showLoading = false) }
                    }
                }
        }
    }

    private fun deleteLine(event: Event.DeleteLine) {
        viewModelScope.launch {
            // Lines are deleted by their string id alone.
            repository.deleteLine(event.id)
                .onStart {
                    setState { copy(showLoading = true) }
                }
                .catch {
                    setState { copy(showLoading = false) }
                }
                .collect { result ->
                    if (result.isSuccess) {
                        result.getOrThrow()
                        setState { copy(showLoading = false) }
                        setEffect { Effect.RefreshList }
                        setEffect { Effect.ShowToast("删除成功") }
                    }
                    if (result.exceptionOrNull() != null) {
                        setState { copy(showLoading = false) }
                    }
                }
        }
    }

    private fun getData() {
        viewModelScope.launch {
            repository.getLines()
                .onStart {
                    setState { copy(loadingView = LoadingView.Loading) }
                }
                .catch {
                    // A thrown exception switches the page to Error and leaves the list untouched.
                    setState { copy(loadingView = LoadingView.Error) }
                }
                .collect { result ->
                    if (result.isSuccess) {
                        val data = result.getOrThrow()
                        setState {
                            // Content and the new list are set in one copy, so no state pairs
                            // Content with the old list.
                            copy(loadingView = LoadingView.Content, list = data)
                        }
                    }
                    if (result.exceptionOrNull() != null) {
                        // A failed Result also shows Error but keeps whatever list was loaded
                        // before.
                        setState { copy(loadingView = LoadingView.Error) }
                    }
                }
        }
    }

    data class State(
        val showLoading: Boolean = false,
        val loadingView: LoadingView = LoadingView.Loading,
        val list:List<LineApiModel> = emptyList()
    ) : UiState
    sealed class Event : UiEvent {
        data object GetData : Event()
        /**
         * Each field supplies its code and extName to the request built by addLine.
         */
        data class AddLine(
            val startProvince: Area,
            val startCity: Area,
            val startCounty: Area,
            val endProvince: Area,
            val endCity: Area,
            val endCounty: Area,
        ) : Event()

        data class DeleteLine(val id: String) : Event()

    }

    sealed class Effect : UiEffect {
        /**
         * Carries no data; the screen decides how to reload, for example by sending GetData.
         */
        data object RefreshList : Effect()
        data class ShowToast(val message: String) : Effect()
    }
}
