/*
 * Handles a successful start report: takes the interval from the last ShippingNoteInfo, saves the
 * waybill as started with that interval, then posts MinistrySend for its id.
 */
package com.selnenia.huitong.features.driver.waybill.ui

import androidx.lifecycle.LifecycleCoroutineScope
import com.hdgq.locationlib.entity.ShippingNoteInfo
import com.selnenia.huitong.eventbus.Event
import com.selnenia.huitong.eventbus.EventBus
import com.selnenia.huitong.features.driver.waybill.models.LocalWaybill
import com.selnenia.huitong.features.driver.waybill.repo.WaybillLocalStorage
import kotlinx.coroutines.launch

private class StartWaybillReportCallback(
    private val localWaybill: LocalWaybill,
    private val scope: LifecycleCoroutineScope,
    private val eventBus: EventBus
) : (List<ShippingNoteInfo>) -> Unit {
    override fun invoke(list: List<ShippingNoteInfo>) {
        // Fall back to the default interval when the last entry reports none
        localWaybill.interval = list.last().interval.let {
            if (it == 0L) 180_000L else it
        }
        WaybillLocalStorage.startWaybill(localWaybill)
        // invoke is not suspending, so the post is launched on the lifecycle scope.
        scope.launch {
            eventBus.post(Event.MinistrySend(localWaybill.waybillId))
        }
    }
}
