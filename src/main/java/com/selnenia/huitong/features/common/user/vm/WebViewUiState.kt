/*
 * Web view state; loading view defaults to Content and content starts empty.
 */
package com.selnenia.huitong.features.common.user.vm

import com.selnenia.huitong.base.LoadingView
import com.selnenia.huitong.base.UiState

data class WebViewUiState(
    val loadingView: LoadingView = LoadingView.Content,
    val content: String = ""
) : UiState
