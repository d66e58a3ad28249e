package com.selnenia.huitong.features.driver.order

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.flyco.tablayout.CommonTabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.selnenia.huitong.R
import com.selnenia.huitong.features.common.user.repo.UserLocalStorage
import com.selnenia.huitong.features.common.user.ui.SplashScreenActivity
import com.selnenia.huitong.features.driver.home.ui.HomeActivity
import com.selnenia.huitong.features.driver.order.models.GrabOrderListApiModel
import com.selnenia.huitong.features.driver.order.ui.GrabOrderFragment
import com.selnenia.huitong.launch
import com.selnenia.huitong.next
import com.selnenia.huitong.settle
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.BackendStandIn
import server.driver

/**
 * Logged in as [userId] the way LoginViewModel stores a successful login (userId, a token the stand-in issued, phone),
 * guide and policy already seen: the launcher's splash auto-logs in and opens Home on its 抢单 tab.
 */
fun startAtHome(backend: BackendStandIn, userId: String = "u1"): HomeActivity {
    val user = backend.user(userId)!!
    UserLocalStorage.onboardingPage = true
    UserLocalStorage.agreedPolicy = true
    UserLocalStorage.userId = userId
    UserLocalStorage.token = backend.issueToken(user)
    UserLocalStorage.phone = user["phone"]!!
    val splash = launch(Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity::class.java), visible = false)
    return next(splash) as HomeActivity
}

/** A driver [userId] with no vehicle; real-name authenticated unless [realName] is false. */
fun addDriver(backend: BackendStandIn, userId: String, realName: Boolean = true) {
    backend.users += mutableMapOf("userId" to userId, "phone" to "1380000${userId.padStart(4, '0')}", "password" to "", "name" to "李四")
    backend.driver(userId)["realNameStatus"] = if (realName) "1" else "0"
}

/** Runs the main looper with the clock moving until [done] holds. */
fun until(seconds: Int = 10, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (!done()) {
        if (System.currentTimeMillis() > end) throw AssertionError("timed out")
        settle(50)
    }
}

val HomeActivity.grabOrders: GrabOrderFragment
    get() = supportFragmentManager.fragments.filterIsInstance<GrabOrderFragment>().single()
val HomeActivity.currentTab: Int get() = findViewById<CommonTabLayout>(R.id.tab_layout).currentTab

fun GrabOrderFragment.view(id: Int): View = requireView().findViewById(id)
fun GrabOrderFragment.click(id: Int) { view(id).performClick(); settle(100) }
fun GrabOrderFragment.text(id: Int) = (view(id) as TextView).text.toString()
fun Activity.click(id: Int) { findViewById<View>(id).performClick(); settle(100) }
fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

/** The order numbers the 抢单 list holds. */
val GrabOrderFragment.orderNos: List<String>
    @Suppress("UNCHECKED_CAST")
    get() = ((view(R.id.recyclerView) as RecyclerView).adapter as BaseQuickAdapter<GrabOrderListApiModel.Order, *>).items.map { it.orderNo }

/** Waits until the list holds [orderNos] (or [count] rows) and the refresh or load-more that brought them has ended. */
fun GrabOrderFragment.awaitOrders(vararg orderNos: String, count: Int = orderNos.size) = until {
    (orderNos.isEmpty() || this.orderNos == orderNos.toList()) && this.orderNos.size == count &&
        (view(R.id.refreshLayout) as SmartRefreshLayout).state == RefreshState.None
}

/** Waits for the list to hold [count] rows. */
fun RecyclerView.awaitRows(count: Int) = until { adapter!!.itemCount == count }

/** Clicks the row at [position], or its child [id] (scrolled into view first). */
fun RecyclerView.clickRow(position: Int, id: Int? = null) {
    scrollToPosition(position)
    until { findViewHolderForAdapterPosition(position) != null }
    val row = findViewHolderForAdapterPosition(position)!!.itemView
    (if (id == null) row else row.findViewById(id)).performClick()
    settle(100)
}

/** A finger press and release on [view] (what the long-press-repeat buttons listen to). */
fun tap(view: View) {
    val t = SystemClock.uptimeMillis()
    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
    settle(100)
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 1f, 1f, 0))
    settle(100)
}

/** Waits until a toast with [text] has been shown. */
fun awaitToast(text: String) = until { ShadowToast.showedToast(text) }

fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

fun View.texts(): List<String> {
    val out = mutableListOf<String>()
    fun walk(v: View) {
        if (v.visibility != View.VISIBLE) return
        if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(this)
    return out
}

fun Dialog.texts() = window!!.decorView.texts()

/** Clicks the view showing [text] under [root]. */
fun clickText(root: View, text: String) {
    fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    find(root)!!.performClick()
    settle(200)
}

fun Dialog.clickText(text: String) = clickText(window!!.decorView, text)
fun Activity.clickText(text: String) = clickText(window.decorView, text)

/** Types [text] into the input of the latest dialog and presses its button [button]. */
fun Dialog.enter(text: String, button: String) {
    fun find(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    find(window!!.decorView)!!.setText(text)
    clickText(button)
}

/** Turns the open picker's wheels to [positions] (each change reported, as a user's scrolling does) and confirms. */
fun pick(vararg positions: Int) {
    val dialog = latestDialog()
    val wheels = mutableListOf<NumberPicker>()
    fun walk(v: View) { if (v is NumberPicker) wheels += v else if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
    walk(dialog.window!!.decorView)
    val turn = NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
    turn.isAccessible = true
    positions.forEachIndexed { i, p -> turn.invoke(wheels[i], p, true) }
    dialog.clickText("确定")
}

/**
 * The next start of a [T] (other starts before it are passed over: Home's location timer may crash off the main thread
 * and have the crash handler relaunch the app) and the activity it starts, launched the way Android would; [visible]
 * false leaves its window undrawn.
 */
inline fun <reified T : Activity> startOf(visible: Boolean = true): Pair<Intent, T> =
    started<T>().let { it to launch(it, visible) as T }

/** The intent of the next start of a [T] (not launched). */
inline fun <reified T : Activity> started(): Intent {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    var intent: Intent? = null
    until { generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == T::class.java.name }?.also { intent = it } != null }
    return intent!!
}

inline fun <reified T : Activity> nextOf(visible: Boolean = true): T = startOf<T>(visible).second

/** Hands the result [finished] set back to [caller], which started it with [intent] for a result. */
fun returnResult(caller: Activity, intent: Intent, finished: Activity) {
    val shadow = shadowOf(finished)
    shadowOf(caller).receiveResult(intent, shadow.resultCode, shadow.resultIntent)
    settle(200)
}
