// Stand-in for the government location platform SDK's OnResultListener.
package com.hdgq.locationlib.listener

import com.hdgq.locationlib.entity.ShippingNoteInfo

interface OnResultListener {
    fun onSuccess(list: List<ShippingNoteInfo>)

    fun onFailure(errorCode: String, errorMsg: String)
}
