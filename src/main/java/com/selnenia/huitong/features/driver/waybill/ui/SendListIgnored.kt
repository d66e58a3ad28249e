/*
 * Stateless no-op handler that accepts and discards a ShippingNoteInfo list.
 */
package com.selnenia.huitong.features.driver.waybill.ui

import com.hdgq.locationlib.entity.ShippingNoteInfo

private object SendListIgnored : (List<ShippingNoteInfo>) -> Unit {
    override fun invoke(it: List<ShippingNoteInfo>) {
    }
}
