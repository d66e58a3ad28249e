/*
 * Bridges the SDK's start result to caller-supplied callbacks, logging how many waybills the SDK
 * holds on success. Unlike the send listener, success forwards the list even when it is empty.
 * Failure carries no list and first goes through MinistrySdk.handleError with the stored Context.
 */
package com.selnenia.huitong.library.ministry

import android.content.Context
import com.dylanc.longan.logError
import com.dylanc.longan.logInfo
import com.hdgq.locationlib.entity.ShippingNoteInfo
import com.hdgq.locationlib.listener.OnResultListener

/**
 * 开启运单获取回调
 */
internal class MinistrySdkStartListener(
    private val context: Context,
    private val successCallback: (List<ShippingNoteInfo>) -> Unit,
    private val failureCallback: (errorCode: String, errorMsg: String) -> Unit
) : OnResultListener {

    override fun onSuccess(shippedWaybillList: List<ShippingNoteInfo>) {
        logInfo("========================================================")
        logInfo("国家部委Sdk start()成功，sdk缓存的运单数：${shippedWaybillList.size}")
        MinistrySdk.printWaybillListLog(shippedWaybillList)
        //把开启成功的运单列表回调回去
        successCallback.invoke(shippedWaybillList)
    }

    /**
     * handleError runs before failureCallback, so the error is still handled when the callback is
     * a no-op like MinistrySdkStartNoOp.
     */
    override fun onFailure(errorCode: String, errorMsg: String) {
        logError("========================================================")
        logError("国家部委Sdk start()失败，errorCode=$errorCode，errorMsg=$errorMsg")
        //处理错误信息
        MinistrySdk.handleError(context, errorCode)
        //开启失败回调
        failureCallback.invoke(errorCode, errorMsg)
    }
}
