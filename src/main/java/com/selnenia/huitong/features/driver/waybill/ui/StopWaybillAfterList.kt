package com.selnenia.huitong.features.driver.waybill.ui

import com.hdgq.locationlib.entity.ShippingNoteInfo
import com.selnenia.huitong.features.driver.waybill.models.LocalWaybill
import com.selnenia.huitong.features.driver.waybill.repo.WaybillLocalStorage

/**
 * Success handler that ignores the ShippingNoteInfo list and only marks the waybill stopped in
 * local storage, calling no further handler.
 */
private class StopWaybillAfterList(
    private val waybill: LocalWaybill
) : (List<ShippingNoteInfo>) -> Unit {
    override fun invoke(list: List<ShippingNoteInfo>) {
        WaybillLocalStorage.stopWaybill(waybill)
    }
}
