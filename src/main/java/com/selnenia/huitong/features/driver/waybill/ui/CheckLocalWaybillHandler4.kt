/*
 * Discards the incoming list and launches a coroutine in the lifecycle scope that posts a
 * MinistryPause event; unlike the send handlers, it holds no waybill.
 */
package com.selnenia.huitong.features.driver.waybill.ui

import androidx.lifecycle.LifecycleCoroutineScope
import com.hdgq.locationlib.entity.ShippingNoteInfo
import com.selnenia.huitong.eventbus.EventBus
import kotlinx.coroutines.launch

internal class CheckLocalWaybillHandler4(
    private val scope: LifecycleCoroutineScope,
    private val eventBus: EventBus,
) : (List<ShippingNoteInfo>) -> Unit {

    override fun invoke(it: List<ShippingNoteInfo>) {
        scope.launch {
            postMinistryPauseOnCheck(eventBus)
        }
    }
}
