/*
 * Loads the vehicle list from the repository and turns the flow's progress into one loading
 * indicator held in State. Events come in through handleEvent, and GetData starts a collection in
 * viewModelScope that updates State at each stage.
 */
package com.selnenia.huitong.features.common.demo.vm

import androidx.lifecycle.viewModelScope
import com.selnenia.huitong.base.BaseViewModel
import com.selnenia.huitong.base.LoadingView
import com.selnenia.huitong.base.UiEffect
import com.selnenia.huitong.base.UiEvent
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.features.driver.mine.repo.VehicleRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class DemoViewModel @Inject constructor(
    private val repository: VehicleRepository
) : BaseViewModel<DemoViewModel.State, DemoViewModel.Event, DemoViewModel.Effect>() {

    override fun createInitialState(): State = State()

    override fun handleEvent(event: Event) {
        when (event) {
            is Event.GetData -> getData()
            is Event.SetData -> {

            }
        }
    }

    private fun getData() {
        viewModelScope.launch {
            repository.getVehicleList()
                .onStart {
                    // Runs before the first emission, so each new GetData resets the screen to
                    // Loading.
                    setState { copy(loadingView = LoadingView.Loading) }
                }
                .catch {
                    // Only catches exceptions thrown by the flow itself; a failed Result that is
                    // emitted normally reaches collect instead.
                    setState { copy(loadingView = LoadingView.Error) }
                }
                .collect {
                    // A Result is either a success or a failure, so exactly one of these two
                    // checks passes for each emission.
                    if (it.isSuccess) {
                        setState { copy(loadingView = LoadingView.Content) }
                    }
                    if (it.exceptionOrNull() != null) {
                        setState { copy(loadingView = LoadingView.Error) }
                    }
                }
        }
    }

    /**
     * Starts at Loading, so the screen shows loading until the first GetData finishes.
     */
    data class State(
        val loadingView: LoadingView = LoadingView.Loading
    ) : UiState

    sealed class Event : UiEvent {
        data object GetData : Event()
        data class SetData(val id: String) : Event()
    }

    sealed class Effect : UiEffect {
        data object NavToHome : Effect()
        data class ShowToast(val msg: String) : Effect()
    }
}
