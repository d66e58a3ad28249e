/*
 * Decides if an auto-login error routes to login: true for any error except an ApiException
 * carrying the token-expired code.
 */
@file:JvmName("SplashScreenViewModelKt")

package com.selnenia.huitong.features.common.user.vm

import com.selnenia.huitong.network.ApiErrors
import com.selnenia.huitong.network.ApiException

internal fun shouldHandleAutoLoginFailure(throwable: Throwable): Boolean {
    if (throwable !is ApiException) return true
    return throwable.code != ApiErrors.TOKEN_EXPIRED.code
}
