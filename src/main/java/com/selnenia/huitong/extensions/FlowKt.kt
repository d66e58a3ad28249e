/*
 * Shared error handling for coroutine flows: commonCatch turns network, timeout, API and other
 * exceptions into a toast when enabled, logs unknown ones, then passes the exception to the
 * caller's action. A token-expired API code instead clears the stored token and user id, drops the
 * local push binding and sends the user to the login screen.
 */
package com.selnenia.huitong.extensions

import com.dylanc.longan.LogLevel
import com.dylanc.longan.finishToActivity
import com.dylanc.longan.simpleClassName
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.longToast
import com.dylanc.longan.startActivity
import com.dylanc.longan.toast
import com.dylanc.longan.topActivity
import com.selnenia.huitong.App
import com.selnenia.huitong.features.common.push.PushEntryPoint
import com.selnenia.huitong.features.common.user.repo.UserLocalStorage
import com.selnenia.huitong.features.common.user.ui.LoginActivity
import com.selnenia.huitong.network.ApiErrors
import com.selnenia.huitong.network.ApiException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

fun <T> Flow<T>.commonCatch(
    isShowToast: Boolean = true,
    action: suspend FlowCollector<T>.(exception: Throwable) -> Unit
): Flow<T> {
    // catch only sees exceptions from upstream of this call, not ones thrown by the collector.
    return catch { exception ->
        when (exception) {
            is UnknownHostException,
            is ConnectException->{
                if (isShowToast) {
                    App.get().toast("网络连接失败，请检查网络")
                }
            }
            is SocketTimeoutException -> {
                if (isShowToast) {
                    App.get().toast("网络请求超时，请重试")
                }
            }
            is ApiException -> {
                handleApiException(exception, isShowToast)
            }
            else -> {
                // tag is the simple class name of the first non-ignorable stack frame
                val stackTraceElement = Thread.currentThread().stackTrace.firstOrNull {
                    !it.isIgnorable
                }
                // Only unclassified exceptions are logged; the user sees just a generic message.
                log(
                    LogLevel.ERROR,
                    stackTraceElement?.simpleClassName ?: "",
                    exception,
                    null
                )
                if (isShowToast) {
                    App.get().toast("未知错误")
                }
            }
        }
        // Runs after the built-in handling for every exception type, so the caller can still emit
        // a fallback value or update its own state.
        action(exception)
    }
}

private suspend fun handleApiException(exception: ApiException, isShowToast: Boolean) {
    when (exception.code) {
        ApiErrors.TOKEN_EXPIRED.code -> {   // token过期的code码

            // This toast ignores isShowToast, so an expired login is always announced.
            App.get().longToast("登录过期，请重新登录!")
            //解绑local推送
            runCatching {
                // runCatching keeps a failed push unbind from stopping the logout steps below.
                PushEntryPoint[App.get()].clearLocalBinding()
            }
            // 清空登录信息
            UserLocalStorage.token = ""
            UserLocalStorage.userId = ""

            topActivity.startActivity<LoginActivity> {
            }
            finishToActivity<LoginActivity>()
        }
        else -> {
            if (isShowToast) {
                // An API error without a message shows nothing.
                exception.msg?.let {
                    App.get().longToast(it)
                }
            }
        }
    }
}
