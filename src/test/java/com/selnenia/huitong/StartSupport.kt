package com.selnenia.huitong

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.amap.api.location.AMapLocationClient
import com.hdgq.locationlib.LocationOpenApi
import cn.jpush.android.api.JPushInterface
import com.selnenia.huitong.features.common.user.repo.UserLocalStorage
import com.selnenia.huitong.features.common.user.ui.LoginActivity
import com.selnenia.huitong.features.common.user.ui.SplashScreenActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

val app: App get() = RuntimeEnvironment.getApplication() as App

/** Moves the main looper's clock on by [millis] exactly (settle() moves it by no more than the real time). */
fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** The launcher, started as Android starts it. */
fun splash(): Activity = launch(Intent(app, SplashScreenActivity::class.java), visible = false)

/** What an earlier run left: guide seen, policy agreed and, with [token], a login of [userId]. */
fun storeSession(userId: String = "", token: String = "") {
    UserLocalStorage.onboardingPage = true
    UserLocalStorage.agreedPolicy = true
    UserLocalStorage.userId = userId
    UserLocalStorage.token = token
}

/** Clears what the SDK stand-ins recorded (they are objects and outlive a test). */
fun resetSdkStandIns() {
    LocationOpenApi.initialized = false
    JPushInterface.initialized = false
    AMapLocationClient.updatePrivacyShow(app, false, false)
    AMapLocationClient.updatePrivacyAgree(app, false)
}

/** A view model made by the app's Hilt factory, on the login screen (which sends no request at start). */
fun <T : ViewModel> hiltViewModel(cls: Class<T>): T =
    ViewModelProvider(launch(Intent(app, LoginActivity::class.java)) as ComponentActivity)[cls]
