/*
 * Suspends to post the MinistryPause event, which carries no waybill id, on the given bus.
 */
package com.selnenia.huitong.features.driver.waybill.ui

import com.selnenia.huitong.eventbus.Event
import com.selnenia.huitong.eventbus.EventBus

internal suspend fun postMinistryPauseAll(eventBus: EventBus) {
    eventBus.post(Event.MinistryPause)
}
