package com.selnenia.huitong

import android.view.View
import android.widget.TextView
import com.amap.api.location.AMapLocationClient
import com.hdgq.locationlib.LocationOpenApi
import com.selnenia.huitong.features.common.user.repo.UserLocalStorage
import com.selnenia.huitong.features.common.user.ui.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PersonalInfoTest {
    @Before
    fun guideSeen() {
        resetSdkStandIns()
        UserLocalStorage.onboardingPage = true
    }

    @Test
    fun agreeingStoresConsentSetsThePrivacyFlagsStartsTheMinistrySdkAndOpensLogin() {
        val screen = next(splash())
        assertTrue(screen.visibleTexts().any { "《隐私协议》" in it })
        screen.findViewById<View>(R.id.btn_sure).performClick()
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        assertTrue(loading.window!!.decorView.findViewsWithText("系统加载中，请稍等..."))
        assertTrue(UserLocalStorage.agreedPolicy)
        assertTrue(AMapLocationClient.privacyContains && AMapLocationClient.privacyShown && AMapLocationClient.privacyAgreed)
        assertTrue(LocationOpenApi.initialized)

        idle(2000)
        assertFalse(loading.isShowing)
        assertEquals(LoginActivity::class.java.name, startedBy(screen))
    }

    @Test
    fun decliningShowsTheSecondDialogAndDecliningAgainFinishes() {
        val screen = next(splash())
        screen.findViewById<View>(R.id.btn_cancel).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.findViewById<TextView>(R.id.tv_text).text.startsWith("若您不同意本应用的《注册协议》"))
        dialog.findViewById<View>(R.id.btn_cancel).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(screen.isFinishing)
        assertFalse(UserLocalStorage.agreedPolicy || LocationOpenApi.initialized)
    }

    private fun View.findViewsWithText(text: String) =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
}
