/*
 * Marker types for the MVI base, plus a shared toast effect and the four display states a page
 * switches between.
 */
package com.selnenia.huitong.base

interface UiState

interface UiEvent

interface UiEffect

class EmptyUiState : UiState

sealed class CommonEffect : UiEffect {
    data class ShowToast(val msg: String) : CommonEffect()
}

/** What a page shows in place of, or over, its content. */
sealed class LoadingView {
    data object Loading : LoadingView()
    data object Content : LoadingView()
    data object Empty : LoadingView()
    data object Error : LoadingView()
}
