package com.selnenia.huitong

import android.Manifest
import android.os.Process
import android.view.View
import android.widget.FrameLayout
import cn.jpush.android.api.JPushInterface
import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.longan.loge
import com.hdgq.locationlib.LocationOpenApi
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.selnenia.huitong.features.common.push.data.PushPermissionStorage
import com.selnenia.huitong.features.common.user.repo.UserLocalStorage
import com.selnenia.huitong.features.common.user.ui.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @Test
    fun onCreateSetsUpItsPartsAndStartsTheSdksOnlyOnceThePolicyIsAgreed() {
        // refresh header and footer
        val refresh = SmartRefreshLayout(app)
        Robolectric.buildActivity(android.app.Activity::class.java).setup().get().setContentView(refresh)
        assertTrue(refresh.refreshHeader is ClassicsHeader && refresh.refreshFooter is ClassicsFooter)
        // loading-state delegates: a new page can show its loading view
        val page = LoadingStateView(View(app).also { FrameLayout(app).addView(it) })
        page.showLoadingView()
        assertEquals(LoadingStateView.ViewType.LOADING, page.currentViewType)
        // logger: off
        loge("x")
        assertTrue(ShadowLog.getLogsForTag("AppTest").isEmpty())

        // the next starts of the process: the ministry SDK and push start only with the policy agreed
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        PushPermissionStorage.userEnabledNotifications = true
        resetSdkStandIns()
        app.onCreate()
        assertFalse(LocationOpenApi.initialized || JPushInterface.initialized)
        UserLocalStorage.agreedPolicy = true
        app.onCreate()
        assertTrue(LocationOpenApi.initialized && JPushInterface.initialized)
    }

    @Test
    fun crashHandlerIgnoresTheWriteSettingsSecurityExceptionAndRelaunchesOnOthers() {
        val handler = Thread.getDefaultUncaughtExceptionHandler()!!
        handler.uncaughtException(Thread("worker"),
            SecurityException("uid 10000 does not have android.permission.WRITE_SETTINGS."))
        assertNull(ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(ShadowProcess.wasKilled(Process.myPid()))

        handler.uncaughtException(Thread.currentThread(), IllegalStateException("boom"))
        assertEquals("程序出现异常，即将重启", ShadowToast.getTextOfLatestToast())
        assertEquals(SplashScreenActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))

        // on the main thread its looper has ended, so that one relaunches too
        handler.uncaughtException(Thread.currentThread(),
            SecurityException("uid 10000 does not have android.permission.WRITE_SETTINGS."))
        assertEquals(SplashScreenActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
