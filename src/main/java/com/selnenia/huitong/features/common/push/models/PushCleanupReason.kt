/*
 * Names why push state is cleared, each carrying whether the server must be unbound first or only
 * local data cleared.
 */
package com.selnenia.huitong.features.common.push.models

enum class PushCleanupReason(val shouldUnbindFromServer: Boolean) {
    /** Token 过期，服务端已知，只需清理本地 */
    TOKEN_EXPIRED(shouldUnbindFromServer = false),

    /** 用户退出，需先解绑服务端再清理本地 */
    USER_LOGOUT(shouldUnbindFromServer = true)
}
