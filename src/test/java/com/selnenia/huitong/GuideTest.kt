package com.selnenia.huitong

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.selnenia.huitong.features.common.user.repo.UserLocalStorage
import com.selnenia.huitong.features.common.user.ui.LoginActivity
import com.selnenia.huitong.features.common.user.ui.PersonalInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GuideTest {
    /** Swipes through the guide the launcher opens and taps the complete button; the screen it opens. */
    private fun completeGuide(): String {
        val guide = next(splash())
        val pager = guide.findViewById<ViewPager2>(R.id.vp_guide_pager)
        val button = guide.findViewById<View>(R.id.btn_guide_complete)
        repeat(3) {
            assertEquals(View.INVISIBLE, button.visibility)
            pager.beginFakeDrag()
            repeat(6) { pager.fakeDragBy(-pager.width / 10f); idle(20) }
            pager.endFakeDrag()
            idle(800)
        }
        assertEquals(3, pager.currentItem)
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        assertTrue(UserLocalStorage.onboardingPage)
        return startedBy(guide)
    }

    @Test
    fun swipingToTheLastPageShowsTheCompleteButtonWhichOpensThePolicyOrLogin() {
        assertEquals(PersonalInfoActivity::class.java.name, completeGuide())
        UserLocalStorage.onboardingPage = false
        UserLocalStorage.agreedPolicy = true
        assertEquals(LoginActivity::class.java.name, completeGuide())
    }
}
