package com.selnenia.huitong

import com.selnenia.huitong.features.common.user.repo.UserLocalStorage
import com.selnenia.huitong.features.common.user.ui.GuideActivity
import com.selnenia.huitong.features.common.user.ui.LoginActivity
import com.selnenia.huitong.features.common.user.ui.PersonalInfoActivity
import com.selnenia.huitong.features.driver.home.ui.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @Test
    fun routesByWhatTheLastRunStored() {
        assertEquals(GuideActivity::class.java.name, startedBy(splash()))
        UserLocalStorage.onboardingPage = true
        assertEquals(PersonalInfoActivity::class.java.name, startedBy(splash()))
        storeSession("u1", "t1")
        UserLocalStorage.orgId = "42"
        assertEquals(LoginActivity::class.java.name, startedBy(splash()))
        assertEquals("" to "8952065344228868117", UserLocalStorage.token to UserLocalStorage.orgId)
        // no token (the organisation matches now)
        assertEquals(LoginActivity::class.java.name, startedBy(splash()))
    }

    @Test
    fun aStoredTokenAutoLogsInToHomeAndAnUnknownOneGoesToLogin() {
        val backend = BackendStandIn().start()
        try {
            val user = backend.userByPhone("13800000001")!!
            val token = backend.issueToken(user)
            storeSession(user["userId"]!!, token)
            assertEquals(HomeActivity::class.java.name, startedBy(splash()))
            val call = backend.calls.single()
            assertEquals("/app/driv/autoLogin" to token, call.path to call.params["token"])

            storeSession(user["userId"]!!, "expired")
            assertEquals(LoginActivity::class.java.name, startedBy(splash()))
        } finally {
            backend.stop()
        }
    }
}
