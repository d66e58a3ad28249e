/*
 * Runs a task repeatedly inside a coroutine scope that is owned by one instance. Each schedule
 * call cancels the previous scope and replaces it, so at most one loop runs per instance until
 * cancel stops it.
 */
package com.selnenia.huitong.utils

import com.dylanc.longan.logI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Description: 基于协程的定时任务
 */
class CoroutineTimerTask {
    private var scope: CoroutineScope? = null

    /**
     * The old scope is cancelled before the new one is created, so calling schedule again stops
     * the earlier loop instead of adding a second one.
     */
    private fun init(isMainDispatcher: Boolean = true) {
        scope?.cancel()
        this.scope = CoroutineScope(
            SupervisorJob() +
                    if (isMainDispatcher) Dispatchers.Main else Dispatchers.IO
        )
    }

    fun schedule(
        period: Long, delay: Long = 0L, isMainDispatcher: Boolean = true,
        task: () -> Unit
    ) {
        logI(
            "${">>> 启动定时任务" + hashCode() + " period:" + period + ", delay:" + delay + ", isMainDispatcher:" + isMainDispatcher + " <<<"}"
        )
        init(isMainDispatcher)
        // The task waits delay once, then loops through the task followed by period. Because
        // period counts from the end of each run, a 1000 ms period with a 200 ms task repeats
        // about every 1200 ms.
        scope?.launch {
            delay(delay)
            while (true) {
                task.invoke()
                delay(period)
            }
        }
    }

    fun cancel() {
        logI("${">>> 定时任务 $this 取消 <<<"}")
        scope?.cancel()
    }
}
