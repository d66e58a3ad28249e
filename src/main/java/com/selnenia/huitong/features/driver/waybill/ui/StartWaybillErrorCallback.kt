/*
 * Handles a start failure: the waybill is saved as started for every code, with true as the second
 * argument, and an UnAuthorized code also re-runs MinistrySdk.auth with the held context.
 */
package com.selnenia.huitong.features.driver.waybill.ui

import android.content.Context
import com.selnenia.huitong.features.driver.waybill.models.LocalWaybill
import com.selnenia.huitong.features.driver.waybill.repo.WaybillLocalStorage
import com.selnenia.huitong.library.ministry.ErrorCode
import com.selnenia.huitong.library.ministry.MinistrySdk

private class StartWaybillErrorCallback(
    private val localWaybill: LocalWaybill,
    private val context: Context
) : (String, String) -> Unit {
    override fun invoke(code: String, message: String) {
        WaybillLocalStorage.startWaybill(localWaybill, true)
        // Any other code, and the message in every case, leads to no further action.
        if (code == ErrorCode.UnAuthorized.code){
            MinistrySdk.auth(context)
        }
    }
}
