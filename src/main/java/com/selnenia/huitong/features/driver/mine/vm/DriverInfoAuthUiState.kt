/*
 * Immutable UI state for the driver authentication screen; every field is a val, so a new state
 * has to be built with copy().
 */
package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.base.LoadingView
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.features.driver.mine.models.DriverInfoApiModel

/**
 * The defaults describe an empty form that is not being edited, shown in its loading view.
 */
data class DriverInfoAuthUiState(
    val loadingView: LoadingView = LoadingView.Loading,

    val showLoading: Boolean = false,
    // 编辑模式
    val isEditing: Boolean = false,
    val licenseNumber: String = "",
    val qcPath: String = "",
    val dlfPath: String = "",
    val dlaPath: String = "",
    //司机认证信息
    val driverInfo: DriverInfoApiModel = DriverInfoApiModel()

) : UiState
