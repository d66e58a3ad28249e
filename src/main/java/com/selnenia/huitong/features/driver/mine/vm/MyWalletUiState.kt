/*
 * Wallet screen state, starting as loading with a balance string "0.0".
 */
package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.base.LoadingView
import com.selnenia.huitong.base.UiState

data class MyWalletUiState(
    val loadingView : LoadingView = LoadingView.Loading,
    val balance : String = "0.0"
) : UiState
