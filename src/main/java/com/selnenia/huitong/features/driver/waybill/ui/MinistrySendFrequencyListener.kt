/*
 * Failure callback for a send: when the returned code equals FrequencyExceededLimit, it asks
 * WaybillHelper to store a longer interval for the waybill, and every other code is ignored.
 */
package com.selnenia.huitong.features.driver.waybill.ui

import androidx.lifecycle.LifecycleCoroutineScope
import com.selnenia.huitong.eventbus.EventBus
import com.selnenia.huitong.library.ministry.ErrorCode

internal class MinistrySendFrequencyListener(
    private val waybillId: String,

    private val scope: LifecycleCoroutineScope,

    private val eventBus: EventBus,

    ) : (String) -> Unit {

    override fun invoke(code: String) {// 发送失败
        if (code == ErrorCode.FrequencyExceededLimit.code) {// 发送频率超额

            // 1000 * 60 * 10 = 600000 milliseconds.
            WaybillHelper.updateInterval(1000L * 60 * 10, waybillId, scope, eventBus)

        }

    }
}
