/*
 * Broadcasts Event values through one hot shared flow: every helper funnels into post, and each
 * current collector of events receives each emitted event.
 */
package com.selnenia.huitong.eventbus

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * 全局事件总线
 * 类似 EventBus 的发布/订阅模式
 */
@Singleton
class EventBus @Inject constructor() {

    /**
     * Zero replay and buffer: emit suspends until all subscribers take the event, and with no
     * subscribers the event is simply dropped.
     */
    private val _events = MutableSharedFlow<Event>(
        replay = 0, // 无重放，只处理实时事件
        extraBufferCapacity = 0
    )

    val events: SharedFlow<Event> = _events.asSharedFlow()

    /**
     * 发送事件
     */
    suspend fun post(event: Event) {
        _events.emit(event)
    }

    /** 运单发送间隔变更 */
    suspend fun sendWaybillIntervalChanged(waybillId: String, interval: Long) =
        post(Event.UpdateMinistrySendInterval(waybillId, interval))

    /** 运单状态变更：刷新运单列表 */
    suspend fun sendWaybillStatusChanged() = post(Event.RefreshWaybillList)

    suspend fun sendStartReportLocation() = post(Event.StartLocationReport)

    suspend fun sendStopReportLocation() = post(Event.StopLocationReport)

    /** 某运单进入 [status]：Receive 开始向部平台发送 */
    suspend fun sendSendWaybillStatusChange(waybillId: String, status: WaybillStatus) = when (status) {
        // The when is exhaustive over WaybillStatus, so adding a constant requires a new branch
        // here.
        WaybillStatus.Receive -> post(Event.MinistrySend(waybillId))
    }

    enum class WaybillStatus { Receive }
}
