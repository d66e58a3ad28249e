/*
 * Posts the StartLocationReport event, which carries no waybill data, on the given bus.
 */
package com.selnenia.huitong.features.driver.waybill.ui

import com.selnenia.huitong.eventbus.Event
import com.selnenia.huitong.eventbus.EventBus

private suspend fun postStartLocationReport(eventBus: EventBus) {
    eventBus.post(Event.StartLocationReport)
}
