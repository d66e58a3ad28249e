/*
 * Start failure callback that discards the error code and message.
 */
package com.selnenia.huitong.library.ministry

internal object MinistrySdkStartNoOp : (String, String) -> Unit {
    override fun invoke(errorCode: String, errorMsg: String) {}
}
