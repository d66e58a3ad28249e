/*
 * Helpers shared by the 我的 tests: they reach the tab or an entry under it, read a RecyclerView's
 * rows once its adapter holds an expected count, fetch a URL's body as text and give the base URL
 * without trailing slashes. All of them block the test thread while they wait.
 */
package com.selnenia.huitong.features.driver.mine

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selnenia.huitong.BuildConfig
import com.selnenia.huitong.features.driver.home.ui.HomeActivity
import com.selnenia.huitong.next
import com.selnenia.huitong.openHome
import com.selnenia.huitong.settle
import com.selnenia.huitong.tap
import com.selnenia.huitong.waitFor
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
    // Both conditions are needed, since the adapter count can be right before layout attaches any
    // child. If the count never matches, for example 3 items when 2 are expected, the wait never
    // succeeds early.
    waitFor { list.adapter?.itemCount == count && list.childCount > 0 }
    settle(100)
    return (0 until list.childCount).map { list.getChildAt(it) }
}

/** Opens [url] the way the web page of an outside service is visited. */
fun visit(url: String) = (URL(url).openConnection() as HttpURLConnection).inputStream.use { it.readBytes().decodeToString() }

/**
 * trimEnd removes every trailing slash, so callers can append "/path" without doubling it. The
 * getter reads BuildConfig on each access.
 */
val standInHost get() = BuildConfig.BASE_URL.trimEnd('/')
