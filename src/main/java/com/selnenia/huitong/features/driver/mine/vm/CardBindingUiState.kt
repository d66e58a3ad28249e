/*
 * Immutable UiState for the card-binding screen: by default the screen is not editing and not
 * loading, and it holds a default-constructed CardBindingModel.
 */
package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.base.LoadingView
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.features.driver.mine.models.CardBindingModel

data class CardBindingUiState(
    val isEditing: Boolean = false,
    val showLoading: Boolean = false,
    val loadingView: LoadingView = LoadingView.Loading,
    val cardBindingInfo: CardBindingModel = CardBindingModel()
) : UiState
