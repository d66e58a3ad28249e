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

    private val _events = MutableSharedFlow<Event>(
        replay = 0, // 无重放，只处理实时事件
        extraBufferCapacity = 0
    )

    val events: SharedFlow<Event> = _events.asSharedFlow()

    /**
     * 发送事件
     */
    suspend fun post(event: Event) {
        // Without buffer or replay, this suspends until every active collector takes the event;
        // with no collectors it is dropped.
        _events.emit(event)
    }
}
