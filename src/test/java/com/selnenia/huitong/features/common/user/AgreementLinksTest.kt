/*
 * Walks the screens that carry agreement links and checks that each link opens WebViewActivity
 * with the expected title and URL. Only onboardingPage is set, so the splash shows the policy
 * screen; confirming it leads to login, and sign-up leads to the register screen. openLink
 * finishes each web page, so the next step starts from the screen underneath.
 */
package com.selnenia.huitong.features.common.user

import android.app.Activity
import android.webkit.WebView
import com.selnenia.huitong.R
import com.selnenia.huitong.click
import com.selnenia.huitong.features.common.user.repo.UserLocalStorage
import com.selnenia.huitong.features.common.user.ui.LoginActivity
import com.selnenia.huitong.features.common.user.ui.PersonalInfoActivity
import com.selnenia.huitong.features.common.user.ui.WebViewActivity
import com.selnenia.huitong.idle
import com.selnenia.huitong.next
import com.selnenia.huitong.splash
import com.selnenia.huitong.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A4: the agreement links of the policy, login and register screens open the page in WebViewActivity. */
@RunWith(RobolectricTestRunner::class)
class AgreementLinksTest {
    private fun Activity.openLink(textId: Int, label: String, title: String, url: String) {
        clickLink(textId, label)
        val web = next(this) as WebViewActivity
        assertTrue(title in web.visibleTexts())
        // The WebView's Robolectric shadow records the last URL it was asked to load.
        assertEquals(url, shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        web.finish()
    }

    @Test
    fun linksOpenTheirPages() {
        UserLocalStorage.onboardingPage = true
        val policy = next(splash())
        assertTrue(policy is PersonalInfoActivity)
        policy.openLink(R.id.tv_content, "《隐私协议》", "隐私协议", "https://d.appvendor.example/privacy.html")

        policy.click(R.id.btn_sure)
        // Advances the clock 2100 ms after confirming, before the login screen is looked for.
        idle(2100)
        val login = next(policy) as LoginActivity
        login.openLink(R.id.tv_agree, "《注册协议》", "注册协议", "https://d.appvendor.example/userAgreement.html")

        login.click(R.id.tv_sign_up)
        // The register screen reuses the tv_agree id for its own agreement text.
        next(login).openLink(R.id.tv_agree, "《交易规则》", "交易规则", "https://d.appvendor.example/tradingRules.html")
    }
}
