/*
 * Suspend callback that ignores its coroutine scope and posts a NavToWaybill event on the
 * fragment's event bus.
 */
package com.selnenia.huitong.features.driver.order.ui

import com.selnenia.huitong.eventbus.Event

import kotlinx.coroutines.CoroutineScope

class GrabOrderNavToWaybill(private val fragment: GrabOrderFragment): suspend (CoroutineScope) -> Unit{

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.mEventBus.post(Event.NavToWaybill)
    }
}
