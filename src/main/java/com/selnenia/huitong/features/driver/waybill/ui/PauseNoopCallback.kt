/*
 * Singleton list callback that does nothing, for callers that need no follow-up.
 */
package com.selnenia.huitong.features.driver.waybill.ui

import com.hdgq.locationlib.entity.ShippingNoteInfo

internal object PauseNoopCallback : (List<ShippingNoteInfo>) -> Unit {

    override fun invoke(it: List<ShippingNoteInfo>) {

    }

}
