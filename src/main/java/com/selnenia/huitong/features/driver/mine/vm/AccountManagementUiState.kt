/*
 * Account screen state, created by createInitialState with the loading flag false.
 */
package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.base.UiState

data class AccountManagementUiState(
    val isLoading: Boolean = false
) : UiState
