/*
 * Stop failure callback that discards the error code and message.
 */
package com.selnenia.huitong.library.ministry

internal object MinistrySdkStopNoOp : (String, String) -> Unit {
    override fun invoke(errorCode: String, errorMsg: String) {}
}
