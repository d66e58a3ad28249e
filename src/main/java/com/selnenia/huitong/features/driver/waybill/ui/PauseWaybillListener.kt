/*
 * Wraps a list callback: on invoke it first marks the waybill paused in local storage, then
 * forwards the same list to onSuccess.
 */
package com.selnenia.huitong.features.driver.waybill.ui

import com.hdgq.locationlib.entity.ShippingNoteInfo
import com.selnenia.huitong.features.driver.waybill.models.LocalWaybill
import com.selnenia.huitong.features.driver.waybill.repo.WaybillLocalStorage

internal class PauseWaybillListener(
    private val waybill: LocalWaybill,
    private val onSuccess: (List<ShippingNoteInfo>) -> Unit,
) : (List<ShippingNoteInfo>) -> Unit {

    override fun invoke(list: List<ShippingNoteInfo>) {
        // The pause is stored first, so onSuccess runs only after it.
        WaybillLocalStorage.pauseWaybill(waybill)
        onSuccess(list)
    }
}
