/*
 * Two-string callback that marks its waybill stopped in local storage and then posts the
 * stop-location-report event on the given lifecycle scope.
 */
package com.selnenia.huitong.features.driver.waybill.ui

import androidx.lifecycle.LifecycleCoroutineScope
import com.selnenia.huitong.eventbus.EventBus
import com.selnenia.huitong.features.driver.waybill.models.LocalWaybill
import com.selnenia.huitong.features.driver.waybill.repo.WaybillLocalStorage
import kotlinx.coroutines.launch

internal class StopWaybillCallback(
    private val localWaybill: LocalWaybill,
    private val scope: LifecycleCoroutineScope,
    private val eventBus: EventBus,
) : ((String, String) -> Unit) {

    /**
     * Both string arguments are unused. The storage update runs synchronously first, and the post
     * is launched on the lifecycle scope so it is cancelled along with that lifecycle.
     */
    override fun invoke(p1: String, p2: String) {
        WaybillLocalStorage.stopWaybill(localWaybill, true)
        scope.launch { eventBus.postStopLocationReport() }
    }

}
