/*
 * Success callback over a shipping-note list that discards its argument.
 */
package com.selnenia.huitong.library.ministry

import com.hdgq.locationlib.entity.ShippingNoteInfo

internal object SendNoopSuccess : (List<ShippingNoteInfo>) -> Unit {
    override fun invoke(it: List<ShippingNoteInfo>) {}
}
