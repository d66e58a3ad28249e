/*
 * Turns a list callback into a MinistrySend event for the held waybill, posted from a coroutine in
 * the given lifecycle scope; the contents of the list are never read.
 */
package com.selnenia.huitong.features.driver.waybill.ui

import androidx.lifecycle.LifecycleCoroutineScope
import com.hdgq.locationlib.entity.ShippingNoteInfo
import com.selnenia.huitong.eventbus.EventBus
import com.selnenia.huitong.features.driver.waybill.models.LocalWaybill
import kotlinx.coroutines.launch

internal class CheckLocalWaybillHandler2(
    private val scope: LifecycleCoroutineScope,
    private val eventBus: EventBus,
    private val waybill: LocalWaybill,
) : (List<ShippingNoteInfo>) -> Unit {

    override fun invoke(it: List<ShippingNoteInfo>) {
        // A launch is needed because the post suspends and invoke does not.
        scope.launch {
            postWaybillSendOnCheck2(eventBus, waybill)
        }
    }
}
