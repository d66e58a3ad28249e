/*
 * Failure callback with an error code and message whose body has no effect.
 */
package com.selnenia.huitong.library.ministry

internal object PauseNoopFailure : (String, String) -> Unit {
    override fun invoke(errorCode: String, errorMsg: String) {}
}
