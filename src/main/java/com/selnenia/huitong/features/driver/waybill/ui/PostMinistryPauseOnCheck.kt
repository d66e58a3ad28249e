/*
 * Suspend helper that posts MinistryPause; its body matches postMinistryPauseAll, and the fourth
 * check handler calls it.
 */
package com.selnenia.huitong.features.driver.waybill.ui

import com.selnenia.huitong.eventbus.Event
import com.selnenia.huitong.eventbus.EventBus

internal suspend fun postMinistryPauseOnCheck(eventBus: EventBus) {
    eventBus.post(Event.MinistryPause)
}
