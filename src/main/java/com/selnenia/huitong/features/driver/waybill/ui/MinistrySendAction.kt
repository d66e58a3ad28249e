/*
 * Runs one waybill send only after the interval has passed since the last send. It then gives
 * WaybillHelper.send a success listener and a failure listener that share the same waybill id,
 * scope and bus.
 */
package com.selnenia.huitong.features.driver.waybill.ui

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import com.selnenia.huitong.eventbus.EventBus
import com.selnenia.huitong.features.driver.waybill.models.LocalWaybill

internal class MinistrySendAction(
    private val waybill: LocalWaybill,
    private val interval: Long,
    private val context: Context,
    private val waybillId: String,
    private val scope: LifecycleCoroutineScope,
    private val eventBus: EventBus,
) : () -> Unit {

    override fun invoke() {
        // Example: with sendTime 1000, interval 600000 and now 500000, the sum 601000 >= 500000,
        // so it returns; an exact tie also skips the send.
        if (waybill.sendTime + interval >= System.currentTimeMillis()) {// 未到发送时间，不继续执行
            return
        }

        WaybillHelper.send(
            context,
            waybill,
            MinistrySendListener1(waybillId, interval, scope, eventBus),
            MinistrySendFrequencyListener(waybillId, scope, eventBus)
        )

    }
}
