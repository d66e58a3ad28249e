/*
 * On success, records the waybill as started in local storage and then hands the ShippingNoteInfo
 * list to the wrapped handler, so storage is updated before the handler runs.
 */
package com.selnenia.huitong.features.driver.waybill.ui

import com.hdgq.locationlib.entity.ShippingNoteInfo
import com.selnenia.huitong.features.driver.waybill.models.LocalWaybill
import com.selnenia.huitong.features.driver.waybill.repo.WaybillLocalStorage

private class StartWaybillCallback(
    private val waybill: LocalWaybill,
    private val onSuccess: (List<ShippingNoteInfo>) -> Unit
) : (List<ShippingNoteInfo>) -> Unit {
    override fun invoke(list: List<ShippingNoteInfo>) {
        WaybillLocalStorage.startWaybill(waybill)
        onSuccess(list)
    }
}
