/*
 * Forwards the received ShippingNoteInfo list unchanged to the wrapped handler, with no storage or
 * event side effects.
 */
package com.selnenia.huitong.features.driver.waybill.ui

import com.hdgq.locationlib.entity.ShippingNoteInfo

private class SendSuccessCallback(
    private val onSuccess: (List<ShippingNoteInfo>) -> Unit
) : (List<ShippingNoteInfo>) -> Unit {
    override fun invoke(list: List<ShippingNoteInfo>) {
        onSuccess(list)
    }
}
