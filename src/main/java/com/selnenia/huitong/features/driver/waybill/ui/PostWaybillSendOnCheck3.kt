/*
 * Posts MinistrySend keyed by waybillId for CheckLocalWaybillHandler3; only the id leaves this
 * function, and the other waybill fields are dropped.
 */
package com.selnenia.huitong.features.driver.waybill.ui

import com.selnenia.huitong.eventbus.Event
import com.selnenia.huitong.eventbus.EventBus
import com.selnenia.huitong.features.driver.waybill.models.LocalWaybill

internal suspend fun postWaybillSendOnCheck3(eventBus: EventBus, waybill: LocalWaybill) {
    eventBus.post(Event.MinistrySend(waybill.waybillId))
}
