/*
 * Three-argument result callback, taking an error code, a message and a shipping-note list, whose
 * body does nothing.
 */
package com.selnenia.huitong.library.ministry

import com.hdgq.locationlib.entity.ShippingNoteInfo

internal object SendNoopResult : (String, String, List<ShippingNoteInfo>) -> Unit {
    override fun invoke(errorCode: String, errorMsg: String, dataList: List<ShippingNoteInfo>) {}
}
