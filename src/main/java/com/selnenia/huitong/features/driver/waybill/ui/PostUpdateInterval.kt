/*
 * Suspending helper that posts a new ministry send interval for one waybill to the event bus.
 */
package com.selnenia.huitong.features.driver.waybill.ui

import com.selnenia.huitong.eventbus.Event
import com.selnenia.huitong.eventbus.EventBus

internal suspend fun EventBus.postUpdateInterval(waybillId: String, interval: Long) {
    post(Event.UpdateMinistrySendInterval(waybillId, interval))
}
