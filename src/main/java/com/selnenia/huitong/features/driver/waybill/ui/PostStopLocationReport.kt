/*
 * Suspending helper that posts the stop-location-report event to the event bus.
 */
package com.selnenia.huitong.features.driver.waybill.ui

import com.selnenia.huitong.eventbus.Event
import com.selnenia.huitong.eventbus.EventBus

internal suspend fun EventBus.postStopLocationReport() {
    post(Event.StopLocationReport)
}
