/*
 * On a successful stop report, marks the waybill stopped in local storage and then posts a
 * MinistryStop event for its id; the list itself is ignored.
 */
package com.selnenia.huitong.features.driver.waybill.ui

import androidx.lifecycle.LifecycleCoroutineScope
import com.hdgq.locationlib.entity.ShippingNoteInfo
import com.selnenia.huitong.eventbus.Event
import com.selnenia.huitong.eventbus.EventBus
import com.selnenia.huitong.features.driver.waybill.models.LocalWaybill
import com.selnenia.huitong.features.driver.waybill.repo.WaybillLocalStorage
import kotlinx.coroutines.launch

private class StopWaybillReportCallback(
    private val localWaybill: LocalWaybill,
    private val scope: LifecycleCoroutineScope,
    private val eventBus: EventBus
) : (List<ShippingNoteInfo>) -> Unit {
    override fun invoke(it: List<ShippingNoteInfo>) {
        WaybillLocalStorage.stopWaybill(localWaybill)
        // invoke is not suspending, so the post runs in a coroutine on the lifecycle scope and is
        // skipped if that scope is already cancelled.
        scope.launch {
            eventBus.post(Event.MinistryStop(localWaybill.waybillId))
        }
    }
}
