/*
 * Handles JPush callbacks: it caches the registration id and attempts a push binding, sends a
 * tapped notification to the home or splash screen, and logs alias operation results. A
 * registration id is stored in UserLocalStorage before PushEntryPoint binding is attempted. On a
 * tap, the notification extras are attached under PushRouter.EXTRA_PUSH_PAYLOAD so the opened
 * screen can pass them to PushRouter.
 */
package com.selnenia.huitong.library.push

import android.content.Context
import android.content.Intent
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.dylanc.longan.logI
import com.selnenia.huitong.features.common.push.PushEntryPoint
import com.selnenia.huitong.features.common.user.repo.UserLocalStorage
import com.selnenia.huitong.features.common.user.ui.SplashScreenActivity
import com.selnenia.huitong.features.driver.home.ui.HomeActivity

/**
 * 极光推送消息接收器。
 */
class PushReceiver : JPushMessageReceiver() {

    /** 注册成功 -> 缓存 RegistrationId，并尝试绑定推送 */
    override fun onRegister(context: Context, registrationId: String?) {
        super.onRegister(context, registrationId)
        logI("极光推送 onRegister registrationId=$registrationId")
        // A null or empty id is skipped, which leaves any previously cached id unchanged.
        if (!registrationId.isNullOrEmpty()) {
            UserLocalStorage.pushRegistrationId = registrationId
            // runCatching swallows any failure from binding, so the callback never throws and the
            // id stays cached.
            runCatching { PushEntryPoint.get(context).bindIfEnabled() }
        }
    }

    /**
     * 通知被点击：已登录则进首页，否则进启动页，并带上推送附加字段。
     */
    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        super.onNotifyMessageOpened(context, message)
        val extras = message.notificationExtras
        logI("极光推送 通知被点击 extras=$extras")
        // Being logged in is judged only by a non-empty stored token.
        if (UserLocalStorage.token.isNotEmpty()) {
            context.startActivity(
                Intent(context, HomeActivity::class.java).apply {
                    // NEW_TASK is needed because the receiver context is not an Activity.
                    // CLEAR_TOP with SINGLE_TOP reuses an existing HomeActivity at the top of the
                    // task instead of stacking a new one.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra(PushRouter.EXTRA_PUSH_PAYLOAD, extras)
                }
            )
        } else {
            // The splash screen receives the same payload, so routing can happen after login.
            context.startActivity(
                Intent(context, SplashScreenActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(PushRouter.EXTRA_PUSH_PAYLOAD, extras)
            )
        }
    }

    /** 别名设置/解绑结果回执（仅打印诊断用） */
    override fun onAliasOperatorResult(context: Context, jPushMessage: JPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage)
        logI("极光推送 别名操作结果 code=${jPushMessage.errorCode} alias=${jPushMessage.alias}")
    }
}
