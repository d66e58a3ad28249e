package com.selnenia.huitong.features.driver.mine

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.selnenia.huitong.BuildConfig
import com.selnenia.huitong.features.driver.home.openHome
import com.selnenia.huitong.features.driver.home.tap
import com.selnenia.huitong.features.driver.home.ui.HomeActivity
import com.selnenia.huitong.next
import com.selnenia.huitong.settle
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import server.BackendStandIn
import java.net.HttpURLConnection
import java.net.URL

/** Home › 我的 of the seeded driver (张三), the way MineFragmentTest reaches it. */
fun mineTab(backend: BackendStandIn): HomeActivity = openHome(backend).apply { tap("我的"); settle(500) }

/** Home › 我的 › [item]: the screen the menu entry opens. */
fun openFromMine(backend: BackendStandIn, item: String): Activity = mineTab(backend).let { home -> home.tap(item); next(home) }

/** The rows on screen of the list [id], once it holds [count] rows. */
fun Activity.rows(id: Int, count: Int): List<View> {
    val list = findViewById<RecyclerView>(id)
    com.selnenia.huitong.features.driver.order.until { list.adapter?.itemCount == count && list.childCount > 0 }
    settle(100)
    return (0 until list.childCount).map { list.getChildAt(it) }
}

fun Activity.typeIn(id: Int, text: String) = findViewById<EditText>(id).setText(text)

/** The text of the toast [action] shows. */
fun toastAfter(action: () -> Unit): String {
    val before = ShadowToast.shownToastCount()
    action()
    com.selnenia.huitong.features.driver.order.until { ShadowToast.shownToastCount() > before }
    return ShadowToast.getTextOfLatestToast()
}

/** Leaves the screen the way Back does: it finishes and is destroyed, and the screen below is on top again. */
fun Activity.back() {
    if (!isFinishing) finish()
    val field = Class.forName("com.selnenia.huitong.TestSupportKt").getDeclaredField("controllers").apply { isAccessible = true }
    @Suppress("UNCHECKED_CAST")
    (field.get(null) as MutableMap<Activity, ActivityController<*>>).remove(this)?.pause()?.stop()?.destroy()
    settle(200)
}

/** Hands the result of [child] (started for a result by [caller]) back to [caller] as [child] closes. */
fun returnTo(caller: Activity, child: Activity) {
    child.back()
    shadowOf(caller).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
    settle(300)
}

/** Opens [url] the way the web page of an outside service is visited. */
fun visit(url: String) = (URL(url).openConnection() as HttpURLConnection).inputStream.use { it.readBytes().decodeToString() }

val standInHost get() = BuildConfig.BASE_URL.trimEnd('/')
