/*
 * Stateless no-op handler that accepts and discards a single string argument.
 */
package com.selnenia.huitong.features.driver.waybill.ui

private object SendCodeIgnored : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
