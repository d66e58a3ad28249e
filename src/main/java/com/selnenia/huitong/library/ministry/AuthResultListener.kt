/*
 * Turns the SDK's OnResultListener for authorization into two plain Kotlin callbacks supplied by
 * the caller. Each outcome first writes a separator line and then a summary line to the log.
 * Success logs at INFO with the count of cached shipping notes and passes the list to
 * MinistrySdk.printWaybillListLog. Failure logs the code and message at ERROR. The caller's
 * callback runs last and gets the same arguments the SDK delivered. Failure here calls no
 * MinistrySdk.handleError, so no Context is needed.
 */
package com.selnenia.huitong.library.ministry

import com.dylanc.longan.LogLevel
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName
import com.hdgq.locationlib.entity.ShippingNoteInfo
import com.hdgq.locationlib.listener.OnResultListener

/**
 * 国家部委SDK授权结果回调对象
 */
class AuthResultListener(
    private val onSuccess: (List<ShippingNoteInfo>) -> Unit,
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
            "国家部委Sdk授权成功，sdk缓存的运单数：${shippingNoteInfoList.size}",
            null
        )
        // Waybill details are logged before onSuccess runs, so they appear in the log even if the
        // caller's callback throws.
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
            "国家部委Sdk授权失败，errorCode=$errorCode，errorMsg=$errorMsg",
            null
        )
        //回调
        onFailure.invoke(errorCode, errorMsg)
    }
}
