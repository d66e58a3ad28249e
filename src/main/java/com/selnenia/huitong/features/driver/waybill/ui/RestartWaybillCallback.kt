/*
 * Wraps a success handler so that, on receiving the ShippingNoteInfo list, the waybill is first
 * recorded as restarted in local storage and only then is the list passed on.
 */
package com.selnenia.huitong.features.driver.waybill.ui

import com.hdgq.locationlib.entity.ShippingNoteInfo
import com.selnenia.huitong.features.driver.waybill.models.LocalWaybill
import com.selnenia.huitong.features.driver.waybill.repo.WaybillLocalStorage

private class RestartWaybillCallback(
    private val waybill: LocalWaybill,
    private val onSuccess: (List<ShippingNoteInfo>) -> Unit
) : (List<ShippingNoteInfo>) -> Unit {
    override fun invoke(list: List<ShippingNoteInfo>) {
        WaybillLocalStorage.restart(waybill)
        onSuccess(list)
    }
}
