/*
 * Builds a MinistryStop event from the waybill's id and posts it on the supplied bus; callers must
 * be inside a coroutine.
 */
package com.selnenia.huitong.features.driver.waybill.ui

import com.selnenia.huitong.eventbus.Event
import com.selnenia.huitong.eventbus.EventBus
import com.selnenia.huitong.features.driver.waybill.models.LocalWaybill

private suspend fun postMinistryStop(eventBus: EventBus, localWaybill: LocalWaybill) {
    eventBus.post(Event.MinistryStop(localWaybill.waybillId))
}
