/*
 * View model for the web view screen. It starts from the default WebViewUiState, and since no
 * events exist, its handler does nothing.
 */
package com.selnenia.huitong.features.common.user.vm

import com.selnenia.huitong.base.BaseViewModel
import com.selnenia.huitong.features.common.user.repo.UserRepository
import javax.inject.Inject

class WebViewModel @Inject constructor(
    private val repository: UserRepository
) : BaseViewModel<WebViewUiState, WebViewEvent, WebViewEffect>() {

    override fun createInitialState(): WebViewUiState = WebViewUiState()

    override fun handleEvent(event: WebViewEvent) {
    }
}
