/*
 * Handles a stop failure: only a RepeatCallStop code removes the waybill from local storage by id,
 * and every other code, like the message, is ignored.
 */
package com.selnenia.huitong.features.driver.waybill.ui

import com.selnenia.huitong.features.driver.waybill.models.LocalWaybill
import com.selnenia.huitong.features.driver.waybill.repo.WaybillLocalStorage
import com.selnenia.huitong.library.ministry.ErrorCode

private class StopWaybillErrorCallback(
    private val waybill: LocalWaybill
) : (String, String) -> Unit {
    override fun invoke(code: String, message: String) {
        if (code == ErrorCode.RepeatCallStop.code) {
            WaybillLocalStorage.deleteWaybill(waybill.waybillId)
        }
    }
}
