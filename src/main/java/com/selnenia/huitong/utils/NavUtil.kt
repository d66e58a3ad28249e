/*
 * Sends the user back to login: push unbinding is tried and its failure ignored, stored user data
 * is reset, LoginActivity is started from the top activity, and finishToActivity then unwinds the
 * stack to it.
 */
package com.selnenia.huitong.utils

import android.content.Intent
import androidx.core.os.bundleOf
import com.dylanc.longan.finishToActivity
import com.dylanc.longan.topActivity
import com.selnenia.huitong.App
import com.selnenia.huitong.features.common.push.PushEntryPoint
import com.selnenia.huitong.features.common.user.repo.UserLocalStorage
import com.selnenia.huitong.features.common.user.ui.LoginActivity

object NavUtil {

    suspend fun navigateToLogin() {
        // 登出时解绑推送，失败时忽略，不影响后续跳转。
        runCatching { PushEntryPoint.get(App.get()).unbind() }
        UserLocalStorage.reset()
        topActivity.apply {
            startActivity(Intent(this, LoginActivity::class.java).putExtras(bundleOf()))
        }
        finishToActivity(LoginActivity::class.java)
    }

}
