/*
 * Starts, stops and ties the push SDK to the logged-in user, and keeps the backend's record of
 * this device's registration ID current. activate and restoreIfEnabled check policy consent, the
 * user's opt-in flag and system notification state before starting the SDK. bindIfEnabled repeats
 * that check, then sets the alias and sends the ID to the server. The opt-in flag is the shared
 * switch: activate sets it before binding, and deactivate clears it so later restores and binds
 * skip.
 */
package com.selnenia.huitong.features.common.push

import android.content.Context
import com.dylanc.longan.LogLevel
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName
import com.selnenia.huitong.features.common.push.data.PushPermissionStorage
import com.selnenia.huitong.features.common.push.models.PushCleanupReason
import com.selnenia.huitong.features.common.push.repo.PushRepository
import com.selnenia.huitong.features.common.user.repo.UserLocalStorage
import com.selnenia.huitong.library.push.PushSdk
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 推送 Token 绑定管理
 *
 * 负责：
 * - 用户主动开启推送并同意隐私协议和系统通知后激活极光
 * - 激活后再将 Token 绑定到后端
 * - 登录时在主动激活后自动绑定
 * - 退出登录时上报解绑
 */
@Singleton
class PushTokenManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val repository: PushRepository,
) {
    /**
     * SupervisorJob keeps one failed bind from cancelling the scope, and Main.immediate starts a
     * launch at once when the caller is already on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** 用户主动开启推送。 */
    fun activate(): Boolean {
        if (!canEnablePush(UserLocalStorage.agreedPolicy, areSystemNotificationsEnabled(context))) {
            logInfo("极光推送 隐私协议或系统通知条件不满足，取消激活")
            return false
        }

        // This must come before bindIfEnabled, because that method re-reads the flag through
        // isPushEnabled and would otherwise skip.
        PushPermissionStorage.userEnabledNotifications = true
        PushSdk.init(context)
        bindIfEnabled()
        return true
    }

    /** 恢复已开启的推送。 */
    fun restoreIfEnabled() {
        if (!isPushEnabled()) {
            logInfo("极光推送 未主动开启或系统通知不可用，跳过恢复")
            return
        }

        // Only starts the SDK; binding the token is left to a separate bindIfEnabled call.
        PushSdk.init(context)
    }

    /** 关闭推送，并避免后续自动恢复。 */
    fun deactivate() {
        // With the flag false, isPushEnabled returns false, so restoreIfEnabled and bindIfEnabled
        // both stop early.
        PushPermissionStorage.userEnabledNotifications = false
        PushSdk.stop(context)
    }

    /** 当前是否满足极光推送激活条件。 */
    fun isPushEnabled(): Boolean {
        return canActivatePush(
            agreedPolicy = UserLocalStorage.agreedPolicy,
            userEnabledNotifications = PushPermissionStorage.userEnabledNotifications,
            systemNotificationsEnabled = areSystemNotificationsEnabled(context),
        )
    }

    /** 若满足条件，同步 Token 到后端并设置极光 alias。 */
    fun bindIfEnabled() {
        if (!isPushEnabled()) {
            logInfo("极光推送 未满足激活条件，跳过绑定 token")
            return
        }

        val latestRegistrationId = PushSdk.getRegistrationId(context)
        // An empty ID from the SDK does not overwrite the cached one, so the last stored ID is
        // still used.
        if (latestRegistrationId.isNotEmpty()) {
            UserLocalStorage.pushRegistrationId = latestRegistrationId
        }

        val registrationId = UserLocalStorage.pushRegistrationId
        if (!canBindPushToken(
                token = UserLocalStorage.token,
                userId = UserLocalStorage.userId,
                registrationId = registrationId,
            )
        ) {
            logInfo("极光推送 登录凭证或 RegistrationId 尚未就绪，暂不绑定")
            return
        }

        PushSdk.setAlias(context, UserLocalStorage.userId)
        logInfo("极光推送 绑定 token registrationId=$registrationId")
        scope.launch {
            runCatching {
                // The empty collect runs the request flow; runCatching drops any failure.
                repository.bindPushToken(registrationId).collect { }
            }
        }
    }

    /** 退出登录时删除 alias 并解绑。 */
    suspend fun unbind() {
        clearBinding(PushCleanupReason.USER_LOGOUT)
    }

    /** 登录凭证过期时清理绑定。 */
    suspend fun clearLocalBinding() {
        clearBinding(PushCleanupReason.TOKEN_EXPIRED)
    }

    private suspend fun clearBinding(reason: PushCleanupReason) {
        // The alias is deleted on the main thread, and the server call then runs in the caller's
        // context.
        withContext(Dispatchers.Main) {
            PushSdk.deleteAlias(context)
        }
        // Only reasons whose shouldUnbindFromServer is true also unbind on the server.
        if (!reason.shouldUnbindFromServer) return

        runCatching {
            repository.unbindPushToken().collect { }
        }
    }

    /** 以调用方类名为 tag 输出 INFO 日志。 */
    private fun logInfo(message: String) {
        // The tag is the first stack frame that isIgnorable rejects, or empty if none is found.
        val tag = Thread.currentThread().stackTrace
            .find { !it.isIgnorable }
            ?.simpleClassName
            .orEmpty()
        log(LogLevel.INFO, tag, message, null)
    }
}
