package com.selnenia.huitong

import com.dylanc.longan.topActivity
import com.selnenia.huitong.features.common.user.repo.UserLocalStorage
import com.selnenia.huitong.features.common.user.ui.LoginActivity
import com.selnenia.huitong.features.common.user.vm.LoginEvent
import com.selnenia.huitong.features.common.user.vm.LoginType
import com.selnenia.huitong.features.common.user.vm.LoginViewModel
import com.selnenia.huitong.features.driver.waybill.vm.WaybillViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.BackendStandIn

/** commonCatch (extensions/FlowKt.kt), the handler every request's errors pass. */
@RunWith(RobolectricTestRunner::class)
class FlowKtTest {
    private val backend = BackendStandIn().start()

    @After
    fun stop() = backend.stopWhenQuiet()

    @Test
    fun anExpiredTokenLogsOutToLogin() {
        storeSession("u1", "unknown")
        val vm = hiltViewModel(WaybillViewModel::class.java)
        vm.sendEvent(WaybillViewModel.Event.Refresh(WaybillViewModel.Status.ALL))
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("登录过期，请重新登录!", ShadowToast.getTextOfLatestToast())
        assertEquals("" to "", UserLocalStorage.token to UserLocalStorage.userId)
        assertEquals(LoginActivity::class.java.name, startedBy(topActivity))
    }

    @Test
    fun anotherApiExceptionToastsItsMessage() {
        hiltViewModel(LoginViewModel::class.java)
            .sendEvent(LoginEvent.Login("13800000001", "wrong", "", LoginType.PASSWORD))
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast())
    }
}
