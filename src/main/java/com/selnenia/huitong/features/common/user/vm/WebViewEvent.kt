/*
 * Event type for the web view screen, with no subclasses declared.
 */
package com.selnenia.huitong.features.common.user.vm

import com.selnenia.huitong.base.UiEvent

sealed class WebViewEvent : UiEvent
