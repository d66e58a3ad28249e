/*
 * Opens the demo page and checks that each of its buttons starts the expected activity, then
 * launches the tab demo and checks that its pages keep their titles through a recreation. Every
 * page is reached through next(), which waits for the intent the demo started and launches that
 * intent, so the loop reuses the same demo activity for each button.
 */
package com.selnenia.huitong.features.common.demo

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.selnenia.huitong.R
import com.selnenia.huitong.app
import com.selnenia.huitong.features.common.demo.ui.DemoActivity
import com.selnenia.huitong.features.common.demo.ui.DialogActivity
import com.selnenia.huitong.features.common.demo.ui.ImageActivity
import com.selnenia.huitong.features.common.demo.ui.LocalStorageActivity
import com.selnenia.huitong.features.common.demo.ui.LocationActivity
import com.selnenia.huitong.features.common.demo.ui.PermissionActivity
import com.selnenia.huitong.features.common.demo.ui.TabLayoutActivity
import com.selnenia.huitong.features.common.user.ui.GuideActivity
import com.selnenia.huitong.features.common.user.ui.WebViewActivity
import com.selnenia.huitong.launch
import com.selnenia.huitong.next
import com.selnenia.huitong.recreated
import com.selnenia.huitong.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Z: the demo pages no menu opens, started by the intents their own start() builds. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DemoPagesTest {

    @Test
    fun eachDemoPageOpens() {
        // launch() creates, starts, resumes and shows the activity straight from the intent, with
        // no splash or login before it.
        val demo = launch(Intent(app, DemoActivity::class.java))
        // visibleTexts() is empty while the window is not shown, so this check also means the demo
        // window is drawn.
        assertTrue("Demo页面" in demo.visibleTexts())
        // Each entry holds the button to click, the activity class it must start, and a text its
        // page must show; null skips the text check for the guide.
        listOf(
            Triple(R.id.btn_dialog, DialogActivity::class.java, "对话框"),
            Triple(R.id.btn_image, ImageActivity::class.java, "ImageActivity"),
            Triple(R.id.btn_permission, PermissionActivity::class.java, "权限管理"),
            Triple(R.id.btn_local_storage, LocalStorageActivity::class.java, "DataStore"),
            Triple(R.id.btn_location, LocationActivity::class.java, "高德定位"),
            Triple(R.id.btn_jsbridge, WebViewActivity::class.java, "JsBridge测试"),
            Triple(R.id.btn_guide, GuideActivity::class.java, null),
        ).forEach { (button, page, title) ->
            demo.findViewById<View>(button).performClick()
            // next() waits up to ten seconds for a started intent and fails with a timeout if the
            // button starts nothing.
            val opened = next(demo)
            assertEquals(page, opened.javaClass)
            // The title is also the assertion message, so a failure names the missing text.
            if (title != null) assertTrue(title, title in opened.visibleTexts())
        }
        // The tab demo is launched directly, not through a demo button.
        val tabs = launch(Intent(app, TabLayoutActivity::class.java))
        assertTrue(tabs.visibleTexts().containsAll(listOf("TabLayout Demo", "全部", "待接单", "装货中", "运输中", "已完成", "已取消")))
        // a rotation rebuilds the pages from their saved state, each keeping its title
        assertEquals("全部", tabs.recreated().findViewById<TextView>(R.id.tv_name).text.toString())
    }
}
