/*
 * Web view effects; the only one shows a toast message.
 */
package com.selnenia.huitong.features.common.user.vm

import com.selnenia.huitong.base.UiEffect

sealed class WebViewEffect : UiEffect {
    data class ShowToast(val message: String) : WebViewEffect()
}
