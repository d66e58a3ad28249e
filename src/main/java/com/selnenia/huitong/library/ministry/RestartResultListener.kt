/*
 * Turns the SDK's OnResultListener for restart() into caller-supplied callbacks and uses the same
 * steps as the pause listener. Success logs a separator and the cached shipping-note count at
 * INFO, passes the list to MinistrySdk.printWaybillListLog, then calls onSuccess. Failure logs the
 * code and message at ERROR, calls MinistrySdk.handleError with the stored Context, then calls
 * onFailure. The Context is held only so that error handling can run.
 */
package com.selnenia.huitong.library.ministry

import android.content.Context
import com.dylanc.longan.LogLevel
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName
import com.hdgq.locationlib.entity.ShippingNoteInfo
import com.hdgq.locationlib.listener.OnResultListener

class RestartResultListener(
    private val onSuccess: (List<ShippingNoteInfo>) -> Unit,
    private val context: Context,
    private val onFailure: (String, String) -> Unit
) :
    OnResultListener {

    override fun onSuccess(shippingNoteInfoList: List<ShippingNoteInfo>) {
        // Tag is the simple class name of the first non-logger stack frame
        log(
            LogLevel.INFO,
            Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName ?: "",
            "========================================================",
            null
        )
        log(
            LogLevel.INFO,
            Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName ?: "",
            "国家部委Sdk restart()成功，sdk缓存的运单数：${shippingNoteInfoList.size}",
            null
        )
        MinistrySdk.printWaybillListLog(shippingNoteInfoList)
        //回调
        onSuccess.invoke(shippingNoteInfoList)
    }

    override fun onFailure(errorCode: String, errorMsg: String) {
        log(
            LogLevel.ERROR,
            Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName ?: "",
            "========================================================",
            null
        )
        log(
            LogLevel.ERROR,
            Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName ?: "",
            "国家部委Sdk restart()失败，errorCode=$errorCode，errorMsg=$errorMsg",
            null
        )
        // The error is handled before the caller is told, so onFailure sees any effects of
        // handleError, and an exception from it skips onFailure.
        MinistrySdk.handleError(context, errorCode)
        //回调
        onFailure.invoke(errorCode, errorMsg)
    }
}
