/*
 * Backs the driver's vehicle list screen by routing events from handleEvent to three repository
 * calls, each collected as a Flow in viewModelScope. Loading the list maps the outcome onto
 * loadingView and stores dataList. Setting a default vehicle or unbinding one toggles showLoading
 * and, on success, emits RefreshList instead of editing vehicleList locally.
 */
package com.selnenia.huitong.features.driver.mine.vm

import androidx.lifecycle.viewModelScope
import com.selnenia.huitong.base.BaseViewModel
import com.selnenia.huitong.base.LoadingView
import com.selnenia.huitong.features.driver.mine.repo.VehicleRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class VehicleListViewModel @Inject constructor(
    private val repository: VehicleRepository
) : BaseViewModel<VehicleListUiState, VehicleListEvent, VehicleListEffect>() {

    override fun createInitialState(): VehicleListUiState = VehicleListUiState()

    override fun handleEvent(event: VehicleListEvent) {
        when (event) {
            VehicleListEvent.GetVehicleList -> getVehicleList()
            is VehicleListEvent.SetDefaultVehicle -> setDefaultVehicle(event.id)
            is VehicleListEvent.UnbindVehicle -> unbindVehicle(event.vehId)
        }
    }

    /**
     * showLoading turns on in onStart; a thrown exception clears it in catch, and a successful
     * Result clears it before sending RefreshList.
     */
    private fun setDefaultVehicle(id: String) {
        viewModelScope.launch {
            repository.setDefaultVehicle(id)
                .onStart { setState { copy(showLoading = true) } }
                .catch { setState { copy(showLoading = false) } }
                .collect { result ->
                    result.onSuccess {
                        setState { copy(showLoading = false) }
                        setEffect { VehicleListEffect.RefreshList }
                    }
                }
        }
    }

    /**
     * Follows the same steps as setDefaultVehicle, so the unbound vehicle stays in vehicleList
     * until the list is fetched again.
     */
    private fun unbindVehicle(vehId: String) {
        viewModelScope.launch {
            repository.unbindVehicle(vehId)
                .onStart { setState { copy(showLoading = true) } }
                .catch { setState { copy(showLoading = false) } }
                .collect { result ->
                    result.onSuccess {
                        setState { copy(showLoading = false) }
                        setEffect { VehicleListEffect.RefreshList }
                    }
                }
        }
    }

    private fun getVehicleList() {
        viewModelScope.launch {
            // 使用 Flow 方式加载
            repository.getVehicleList()
                .onStart { setState { copy(loadingView = LoadingView.Loading) } }
                .catch { setState { copy(loadingView = LoadingView.Error) } }
                .collect { result ->
                    result.onSuccess {
                        // A response with zero items becomes Empty and leaves the previous
                        // vehicleList in state.
                        if(it.dataList.isEmpty()){
                            setState { copy(loadingView = LoadingView.Empty) }
                        }else{
                            setState { copy(loadingView = LoadingView.Content, vehicleList = it.dataList) }
                        }
                    }
                    // Errors reach Error two ways: thrown exceptions through catch above, or a
                    // failed Result here.
                    result.onFailure {
                        setState { copy(loadingView = LoadingView.Error) }
                    }
                }
        }
    }
}
