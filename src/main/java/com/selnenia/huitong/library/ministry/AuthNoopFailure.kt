/*
 * Failure callback that takes an error code and message and does nothing.
 */
package com.selnenia.huitong.library.ministry

internal object AuthNoopFailure : (String, String) -> Unit {
    override fun invoke(errorCode: String, errorMsg: String) {}
}
