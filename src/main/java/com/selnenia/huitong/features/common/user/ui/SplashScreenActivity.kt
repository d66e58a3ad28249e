/*
 * Routes each app launch to the right first screen while the system splash stays visible. Any push
 * payload is stored first. Then onboarding, policy consent, organization id and token are checked
 * in that order, and the first check that fails opens the guide, consent or login screen and
 * finishes. Only when all four pass does the view model get an AutoLogin event. Its reply comes
 * back as an effect, collected in handleEffect, which opens home or login.
 */
package com.selnenia.huitong.features.common.user.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.selnenia.huitong.features.common.user.repo.UserLocalStorage
import com.selnenia.huitong.features.common.user.vm.SplashScreenEffect
import com.selnenia.huitong.features.common.user.vm.SplashScreenEvent
import com.selnenia.huitong.features.common.user.vm.SplashScreenViewModel
import com.selnenia.huitong.features.driver.home.ui.HomeActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashScreenActivity : Hilt_SplashScreenActivity() {

    private val viewModel: SplashScreenViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        // The condition is always true, so the splash never dismisses on its own; it goes away
        // only when this activity finishes.
        splashScreen.setKeepOnScreenCondition { true }

        intent?.getStringExtra("extra_push_payload")?.let {
            // The payload is saved before any routing branch, so it is kept in storage even when
            // the user is sent to the guide, consent or login screen.
            UserLocalStorage.pendingPushPayload = it
        }

        handleEffect()

        if (!UserLocalStorage.onboardingPage) {
            startActivity(Intent(this, GuideActivity::class.java).putExtras(bundleOf()))
            finish()
            return
        }

        if (!UserLocalStorage.agreedPolicy) {
            startActivity(Intent(this, PersonalInfoActivity::class.java).putExtras(bundleOf()))
            finish()
            return
        }

        // A stored session from another organization is discarded
        if (UserLocalStorage.orgId != "8952065344228868117") {
            // Any id other than the fixed one, including an unset one, clears storage before
            // login.
            UserLocalStorage.reset()
            startActivity(Intent(this, LoginActivity::class.java).putExtras(bundleOf()))
            finish()
            return
        }

        // A missing token sends the user to login without clearing storage.
        if (UserLocalStorage.token.isEmpty()) {
            startActivity(Intent(this, LoginActivity::class.java).putExtras(bundleOf()))
            finish()
            return
        }

        // This line is reached only when all four checks pass. The login result arrives later as a
        // NavigateToHome or NavigateToLogin effect.
        viewModel.sendEvent(SplashScreenEvent.AutoLogin)
    }

    private fun handleEffect() {
        lifecycleScope.launch {
            // Collection starts when the activity reaches STARTED, after onCreate returns. It is
            // cancelled on stop and restarted on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effect.collect { effect ->
                    when (effect) {
                        is SplashScreenEffect.NavigateToHome -> {
                            // The payload is read again from the launching intent, not from
                            // storage. It is forwarded to home only when it is non-empty.
                            val payload = intent?.getStringExtra("extra_push_payload")
                            if (!payload.isNullOrEmpty()) {
                                startActivity(
                                    Intent(this@SplashScreenActivity, HomeActivity::class.java)
                                        .putExtras(bundleOf("extra_push_payload" to payload))
                                )
                            } else {
                                startActivity(
                                    Intent(this@SplashScreenActivity, HomeActivity::class.java)
                                        .putExtras(bundleOf())
                                )
                            }
                            finish()
                        }

                        is SplashScreenEffect.NavigateToLogin -> {
                            startActivity(
                                Intent(this@SplashScreenActivity, LoginActivity::class.java)
                                    .putExtras(bundleOf())
                            )
                            finish()
                        }
                    }
                }
            }
        }
    }
}
