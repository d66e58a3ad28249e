/*
 * Adds fixed and per-user headers to every outgoing OkHttp request, reading the user id and token
 * from UserLocalStorage on each call, then passes the rebuilt request down the chain.
 */
package com.selnenia.huitong.network

import com.dylanc.longan.application
import com.selnenia.huitong.features.common.user.repo.UserLocalStorage
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request()
            .newBuilder()
        // header() replaces any header of the same name already on the request rather than adding
        // a second one.
        builder.header("orgId", "8952065344228868117")
            .header("userId", UserLocalStorage.userId)
            .header("token", UserLocalStorage.token)
            .header("appType", "2")
            .header("seq", System.currentTimeMillis().toString())
            .header("sysType", "0")
            .header(
                "appVersion",
                application.packageManager.getPackageInfo(application.packageName, 0).versionName
            )

        return chain.proceed(builder.build())
    } // intercept
} // HeaderInterceptor
