/*
 * Immutable vehicle list screen state, exposed as a UiState.
 */
package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.base.LoadingView
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.features.driver.mine.models.VehicleListApiModel

/**
 * Defaults give the starting state: loading hidden, no vehicles.
 */
data class VehicleListUiState(
    val showLoading: Boolean = false,
    val loadingView: LoadingView = LoadingView.Loading,
    val vehicleList: List<VehicleListApiModel.Data> = emptyList()
): UiState
