/*
 * Success callback for a send: it stores the send time locally, then adopts the interval from the
 * last list entry when that interval is positive and differs from the current one.
 */
package com.selnenia.huitong.features.driver.waybill.ui

import androidx.lifecycle.LifecycleCoroutineScope
import com.hdgq.locationlib.entity.ShippingNoteInfo
import com.selnenia.huitong.eventbus.EventBus
import com.selnenia.huitong.features.driver.waybill.repo.WaybillLocalStorage

internal class MinistrySendListener1(
    private val waybillId: String,

    private val interval: Long,

    private val scope: LifecycleCoroutineScope,

    private val eventBus: EventBus,

    ) : (List<ShippingNoteInfo>) -> Unit {

    override fun invoke(shippingNoteInfoList: List<ShippingNoteInfo>) {// 发送成功
        WaybillLocalStorage.updateSendTime(waybillId)// 更新发送时间

        // An empty list makes last() throw NoSuchElementException after the send time has already
        // been stored.
        val frequency = shippingNoteInfoList.last().interval

        // Example: current 600000 and reported 300000 updates the interval; a reported 0 or 600000
        // leaves it as it is.
        if (frequency > 0 && interval != frequency) {

            WaybillHelper.updateInterval(frequency, waybillId, scope, eventBus)

        }

    }
}
