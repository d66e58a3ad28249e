/*
 * Turns the SDK's OnResultListener for pause() into caller-supplied callbacks. On success it logs
 * a separator and the number of shipping notes the SDK holds. It then passes the list to
 * MinistrySdk.printWaybillListLog and calls onSuccess. On failure it logs the code and message at
 * ERROR level and hands the Context and error code to MinistrySdk.handleError. Only after that
 * does it call onFailure. The Context is kept for the listener's whole life only to serve this
 * failure path.
 */
package com.selnenia.huitong.library.ministry

import android.content.Context
import com.dylanc.longan.LogLevel
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName
import com.hdgq.locationlib.entity.ShippingNoteInfo
import com.hdgq.locationlib.listener.OnResultListener

/**
 * 国家部委SDK pause()结果回调对象
 */
class PauseResultListener(
    private val onSuccess: (List<ShippingNoteInfo>) -> Unit,
    private val context: Context,
    private val onFailure: (String, String) -> Unit
) : OnResultListener {

    override fun onSuccess(shippingNoteInfoList: List<ShippingNoteInfo>) {
        // Tag is the simple class name of the first non-logger stack frame
        log(
            LogLevel.INFO,
            Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName ?: "",
            "=======================================================",
            null
        )
        log(
            LogLevel.INFO,
            Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName ?: "",
            "国家部委Sdk pause()成功，sdk缓存的运单数：${shippingNoteInfoList.size}",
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
            "=======================================================",
            null
        )
        log(
            LogLevel.ERROR,
            Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName ?: "",
            "国家部委Sdk pause()失败，errorCode=$errorCode，errorMsg=$errorMsg",
            null
        )
        // handleError runs before onFailure, so an exception thrown from it propagates and the
        // caller's failure callback never runs.
        MinistrySdk.handleError(context, errorCode)
        //回调
        onFailure.invoke(errorCode, errorMsg)
    }
}
