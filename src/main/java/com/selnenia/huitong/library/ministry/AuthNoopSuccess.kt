/*
 * Success callback that takes a list of shipping notes and ignores it.
 */
package com.selnenia.huitong.library.ministry

import com.hdgq.locationlib.entity.ShippingNoteInfo

internal object AuthNoopSuccess : (List<ShippingNoteInfo>) -> Unit {
    override fun invoke(it: List<ShippingNoteInfo>) {}
}
