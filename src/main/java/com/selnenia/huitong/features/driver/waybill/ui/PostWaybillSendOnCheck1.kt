/*
 * Suspend helper that posts a MinistrySend event carrying only the waybill's id, not the waybill
 * object.
 */
package com.selnenia.huitong.features.driver.waybill.ui

import com.selnenia.huitong.eventbus.Event
import com.selnenia.huitong.eventbus.EventBus
import com.selnenia.huitong.features.driver.waybill.models.LocalWaybill

internal suspend fun postWaybillSendOnCheck1(eventBus: EventBus, waybill: LocalWaybill) {
    eventBus.post(Event.MinistrySend(waybill.waybillId))
}
