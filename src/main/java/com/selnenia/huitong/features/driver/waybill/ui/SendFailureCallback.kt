/*
 * Adapts a three-argument failure callback to a code-only one, discarding the message and the
 * ShippingNoteInfo list.
 */
package com.selnenia.huitong.features.driver.waybill.ui

import com.hdgq.locationlib.entity.ShippingNoteInfo

private class SendFailureCallback(
    private val onFailure: (String) -> Unit
) : (String, String, List<ShippingNoteInfo>) -> Unit {
    override fun invoke(
        code: String,
        message: String,
        list: List<ShippingNoteInfo>
    ) {
        onFailure(code)
    }
}
