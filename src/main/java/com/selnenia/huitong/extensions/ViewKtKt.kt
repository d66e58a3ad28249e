/*
 * View touch helpers. One is a click listener that drops clicks arriving too soon after the last
 * accepted one, tracked per view in a shared weak map. The other is a hold-to-repeat listener
 * built as a callbackFlow; its touch listener is installed only once the lifecycleScope collector
 * starts and is removed when that collection closes.
 */
@file:JvmName("ViewKtKt")

package com.selnenia.huitong.extensions

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import java.util.WeakHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

/**
 * @ClassName:      ViewKtKt
 * @Description:     View 扩展函数
 */

// 使用 WeakHashMap 避免内存泄露
private val viewLastClickTimes = WeakHashMap<View, Long>()

/**
 * 设置带防抖功能的点击监听器
 * @param intervalMillis 防抖间隔（毫秒）
 * @param onClick 点击回调（参数为点击的View）
 */
fun View.setOnDebouncedClickListener(
    intervalMillis: Long = 500L,
    onClick: (View) -> Unit
) {
    setOnClickListener { v ->
        val currentTime = System.currentTimeMillis()
        // A view with no recorded click reads 0 here, so its first click passes.
        val lastClickTime = viewLastClickTimes[this] ?: 0L

        if (currentTime - lastClickTime >= intervalMillis) {
            // Only accepted clicks update the stored time, so ignored taps don't extend the
            // window: with 500 ms, taps at 1000, 1300 and 1500 fire, skip and fire.
            viewLastClickTimes[this] = currentTime
            onClick(v)
        }
    }
}

/**
 * 为 View 设置长按触发，手指按住不放时以指定间隔循环触发事件
 * @param lifecycleScope 生命周期作用域，用于管理协程
 * @param intervalMillis 连续触发的时间间隔（毫秒），默认 500 毫秒
 * @param action 每次触发时执行的操作
 */
@SuppressLint("ClickableViewAccessibility")
fun View.setOnLongPressRepeatClickListener(
    lifecycleScope: LifecycleCoroutineScope,
    intervalMillis: Long = 500L,
    action: () -> Unit
) {
    // 创建长按处理流
    val longPressFlow = callbackFlow {
        var isTouching = false
        var repeatJob: Job? = null

        val touchListener = View.OnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isTouching = true
                    // 启动连续触发
                    repeatJob?.cancel()
                    repeatJob = lifecycleScope.launch {
                        // The flag is checked only after each delay, so a 1200 ms hold with a 500
                        // ms interval sends at 0, 500 and 1000 ms, and the loop exits at 1500.
                        while (isTouching) {
                            send(Unit) // 发送触发信号
                            delay(intervalMillis) // 等待间隔时间
                        }
                    }
                    true // 表示消费了该事件
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    isTouching = false
                    v.performClick()
                    false // 释放触摸事件
                }

                else -> false
            }
        }

        // 设置触摸监听器
        this@setOnLongPressRepeatClickListener.setOnTouchListener(touchListener)

        // 当流关闭时清除监听器
        awaitClose {
            this@setOnLongPressRepeatClickListener.setOnTouchListener(null)
        }
    }

    // 启动收集协程
    lifecycleScope.launch {
        // Collecting here is what starts the flow block above, and each signal runs action once.
        longPressFlow.collect {
            action()
        }
    }
}
