/*
 * Wraps the JPush SDK in one object so callers can start and stop push delivery, read the
 * registration ID, and bind or clear an alias. Every public method first checks the build flag
 * PUSH_SDK_ENABLE and does nothing, or returns an empty ID, when it is false. Every SDK call sits
 * inside a try/catch that logs and swallows the exception, so push failures never reach the
 * caller. init creates the notification channel before initializing the SDK.
 */
package com.selnenia.huitong.library.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import cn.jpush.android.api.JPushInterface
import com.dylanc.longan.loge
import com.dylanc.longan.logi
import com.selnenia.huitong.BuildConfig

/**
 * 极光推送对外入口。
 *
 * 负责：
 * 1. 创建推送需要的通知渠道
 * 2. 提供统一的 init/stop 生命周期
 * 3. 提供 RegistrationID / Alias 的基础封装
 */
object PushSdk {

    /**
     * 新货源提醒渠道。
     * 该渠道专门承接“订阅新货源提醒”相关推送能力。
     */
    const val CHANNEL_ID_NEW_FREIGHT_REMINDER = "new_freight_reminder"

    /**
     * Separate sequence values passed with the set and delete alias calls, so the two operations
     * can be told apart when their results come back.
     */
    private const val SEQUENCE_SET_ALIAS = 1
    private const val SEQUENCE_DELETE_ALIAS = 2

    /**
     * 初始化极光推送 SDK，并提前创建通知渠道。
     *
     * 说明：
     * - PUSH_SDK_ENABLE=false 时，既不创建渠道，也不初始化 SDK。
     */
    fun init(context: Context) {
        if (!BuildConfig.PUSH_SDK_ENABLE) return
        try {
            // The channel is created inside the same try, so a failure here skips SDK
            // initialization as well.
            createNotificationChannels(context)
            logi("========================================================")
            logi("极光推送 PushSdk init()")
            JPushInterface.setDebugMode(false)
            JPushInterface.init(context)
            // 确保极光通道处于可用状态。
            JPushInterface.resumePush(context)
        } catch (e: Exception) {
            loge("========================================================")
            loge("极光推送初始化失败", e)
        }
    }

    /**
     * 关闭极光推送通道。
     */
    fun stop(context: Context) {
        if (!BuildConfig.PUSH_SDK_ENABLE) return
        try {
            // The channel stays stopped until init runs again, because init calls resumePush.
            JPushInterface.stopPush(context)
        } catch (e: Exception) {
            loge("极光推送停止失败", e)
        }
    }

    /**
     * 创建通知渠道。
     *
     * Android 8.0+ 必须先创建渠道，后续推送才能按渠道进行系统级展示控制。
     */
    private fun createNotificationChannels(context: Context) {
        // Notification channels exist only from API 26 onward; on older versions nothing is
        // created and init continues.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val notificationManager = context.getSystemService(NotificationManager::class.java)
            ?: return
        val channel = NotificationChannel(
            CHANNEL_ID_NEW_FREIGHT_REMINDER,
            "订阅新货源提醒",
            NotificationManager.IMPORTANCE_DEFAULT,
        ).apply {
            description = "根据司机主动关注的路线或货物类型，在匹配到新货源时进行精准推送"
        }
        // Re-creating a channel with an existing ID updates it rather than adding a duplicate, so
        // repeated init calls are harmless.
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * 获取当前推送 RegistrationID。
     */
    fun getRegistrationId(context: Context): String {
        if (!BuildConfig.PUSH_SDK_ENABLE) return ""
        return try {
            // orEmpty maps a null ID to "", so callers see the same empty result whether push is
            // disabled, failed, or not yet registered.
            JPushInterface.getRegistrationID(context).orEmpty()
        } catch (e: Exception) {
            loge("极光推送 getRegistrationId 失败", e)
            ""
        }
    }

    /**
     * 绑定推送别名。
     */
    fun setAlias(context: Context, alias: String) {
        if (!BuildConfig.PUSH_SDK_ENABLE) return
        // An empty alias is ignored rather than sent; clearing an alias goes through deleteAlias
        // instead.
        if (alias.isEmpty()) return
        try {
            logi("极光推送 setAlias() alias=$alias")
            JPushInterface.setAlias(context, SEQUENCE_SET_ALIAS, alias)
        } catch (e: Exception) {
            loge("极光推送 setAlias 失败", e)
        }
    }

    /**
     * 删除当前绑定的推送别名。
     */
    fun deleteAlias(context: Context) {
        if (!BuildConfig.PUSH_SDK_ENABLE) return
        try {
            logi("极光推送 deleteAlias()")
            JPushInterface.deleteAlias(context, SEQUENCE_DELETE_ALIAS)
        } catch (e: Exception) {
            loge("极光推送 deleteAlias 失败", e)
        }
    }
}
