/*
 * Adapts the location SDK's send result into callbacks supplied by the caller. Both outcomes log
 * and print the waybill list through MinistrySdk. Failure also passes the error code and the held
 * Context to MinistrySdk.handleError before reporting to the caller.
 */
package com.selnenia.huitong.library.ministry

import android.content.Context
import com.dylanc.longan.logError
import com.dylanc.longan.logInfo
import com.hdgq.locationlib.entity.ShippingNoteInfo
import com.hdgq.locationlib.listener.OnSendResultListener

/**
 * 运单发送回调
 */
internal class MinistrySdkSendListener(
    private val context: Context,
    private val successCallback: (List<ShippingNoteInfo>) -> Unit,
    private val failureCallback: (errorCode: String, errorMsg: String, shippedWaybillList: List<ShippingNoteInfo>) -> Unit
) : OnSendResultListener {
    /**
     * An empty list on success is logged but not forwarded, so successCallback only ever receives
     * waybills.
     */
    override fun onSuccess(shippedWaybillList: List<ShippingNoteInfo>) {
        logInfo("========================================================")
        logInfo("国家部委Sdk send()成功")
        MinistrySdk.printWaybillListLog(shippedWaybillList)
        //列表为空时不回调
        if (shippedWaybillList.isNotEmpty()) {
            //把上传成功的运单列表回调回去
            successCallback.invoke(shippedWaybillList)
        }
    }

    /**
     * Unlike success, failure forwards the list even when it is empty, and only after handleError
     * has run.
     */
    override fun onFailure(errorCode: String, errorMsg: String, shippedWaybillList: List<ShippingNoteInfo>) {
        logError("=======================================================")
        logError("国家部委Sdk send()失败,errorCode=$errorCode，errorMsg=$errorMsg")
        MinistrySdk.printWaybillListLog(shippedWaybillList)
        //处理错误信息
        MinistrySdk.handleError(context, errorCode)
        //把上传失败的运单列表回调回去
        failureCallback(errorCode, errorMsg, shippedWaybillList)
    }
}
