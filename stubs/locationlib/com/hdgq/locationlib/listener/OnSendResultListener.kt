// Stand-in for the government location platform SDK's OnSendResultListener.
package com.hdgq.locationlib.listener

import com.hdgq.locationlib.entity.ShippingNoteInfo

interface OnSendResultListener {
    fun onSuccess(list: List<ShippingNoteInfo>)

    fun onFailure(errorCode: String, errorMsg: String, list: List<ShippingNoteInfo>)
}
