package com.selnenia.huitong

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.selnenia.huitong.features.common.user.repo.UserLocalStorage
import com.selnenia.huitong.features.driver.home.ui.HomeActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.BackendStandIn
import java.io.File
import java.time.Duration

/** Runs the main looper, with the clock moving (and the IO threads given time), until [done] holds. */
fun waitFor(seconds: Int = 10, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        if (System.currentTimeMillis() > end) throw AssertionError("timed out")
        settle(50)
    }
}

/** Runs the main looper for [millis] (images load, animations step). */
fun settle(millis: Long = 1000) {
    val end = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20) }
}

private val controllers = mutableMapOf<Activity, ActivityController<Activity>>()

/**
 * Creates, starts and resumes the activity of [intent]; it is made visible unless [visible] is false (the
 * splash keeps its window from drawing until it has routed, which under Robolectric never stops redrawing).
 */
@Suppress("UNCHECKED_CAST")
fun launch(intent: Intent, visible: Boolean = true): Activity =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
        .create().start().postCreate(null).resume().apply { if (visible) visible() }
        .also { controllers[it.get()] = it }.get()

private fun startedFrom(from: Activity, seconds: Int): Intent {
    var intent: Intent? = null
    waitFor(seconds) { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
    return intent!!
}

/** Recreates the activity the way a rotation does (its state saved, a new instance restored); returns the new one. */
fun Activity.recreated(): Activity = controllers.remove(this)!!.recreate().also { controllers[it.get()] = it }.get().also { settle(300) }

/** The activity goes to the background (stopped, as when a screen covers it) and comes back. */
fun Activity.stopAndRestart() {
    controllers[this]!!.pause().stop().restart().resume()
    settle(200)
}

/** The activity that [from] started, launched the way Android would; [from] is destroyed if it finished. */
fun next(from: Activity, seconds: Int = 10): Activity {
    val intent = startedFrom(from, seconds)
    if (from.isFinishing) controllers.remove(from)?.pause()?.stop()?.destroy()
    return launch(intent)
}

/** The class name of the activity [from] started (waits for it), without launching it. */
fun startedBy(from: Activity, seconds: Int = 10): String = startedFrom(from, seconds).component!!.className

/** The intent of the next start of a [T] (not launched). */
inline fun <reified T : Activity> started(): Intent {
    val shadow = shadowOf(app)
    var intent: Intent? = null
    waitFor { generateSequence { shadow.nextStartedActivity }.firstOrNull { it.component?.className == T::class.java.name }?.also { intent = it } != null }
    return intent!!
}

/**
 * The next start of a [T] (other starts before it are passed over: Home's location timer may crash off the main thread
 * and have the crash handler relaunch the app) and the activity it starts, launched the way Android would; [visible]
 * false leaves its window undrawn.
 */
inline fun <reified T : Activity> startOf(visible: Boolean = true): Pair<Intent, T> =
    started<T>().let { it to launch(it, visible) as T }

inline fun <reified T : Activity> nextOf(visible: Boolean = true): T = startOf<T>(visible).second

/** Leaves the screen the way Back does: it finishes and is destroyed, and the screen below is on top again. */
fun Activity.back() {
    if (!isFinishing) finish()
    controllers.remove(this)?.pause()?.stop()?.destroy()
    settle(200)
}

/** Hands the result [finished] set back to [caller], which started it with [intent] for a result. */
fun returnResult(caller: Activity, intent: Intent, finished: Activity) {
    val shadow = shadowOf(finished)
    shadowOf(caller).receiveResult(intent, shadow.resultCode, shadow.resultIntent)
    settle(200)
}

/** Closes [child] (started for a result by [caller]) the way Back does and hands its result back to [caller]. */
fun returnTo(caller: Activity, child: Activity) {
    child.back()
    returnResult(caller, child.intent, child)
    settle(100)
}

/**
 * Logged in as [userId] the way LoginViewModel stores a successful login (userId, a token the stand-in issued, phone),
 * guide and policy already seen: the launcher's splash auto-logs in and opens Home.
 */
fun openHome(backend: BackendStandIn, userId: String = "u1"): HomeActivity {
    val user = backend.user(userId)!!
    storeSession(userId, backend.issueToken(user))
    UserLocalStorage.phone = user["phone"]!!
    return next(splash()) as HomeActivity
}

/** The view [id] under [this] fragment's view. */
fun Fragment.view(id: Int): View = requireView().findViewById(id)

/** The view [id] of the first fragment of type [T] that [this] holds. */
inline fun <reified T : Fragment> Activity.inFragment(id: Int): View =
    (this as FragmentActivity).supportFragmentManager.fragments.first { it is T }.view(id)

/** The text of the TextView [id]. */
fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
fun Activity.text(id: Int) = window.decorView.text(id)
fun Fragment.text(id: Int) = requireView().text(id)

/** Clicks the view [id] and lets the main looper run a moment. */
fun View.click(id: Int) { findViewById<View>(id).performClick(); settle(200) }
fun Activity.click(id: Int) = window.decorView.click(id)
fun Fragment.click(id: Int) = requireView().click(id)

/** Taps the tab, row or button that shows [text] (the view itself or the nearest clickable view holding it). */
fun View.tap(text: String) {
    var v: View? = findText(this, text) ?: throw AssertionError("no \"$text\" on screen")
    while (v != null && !v.isClickable) v = v.parent as? View
    v!!.performClick()
    settle(200)
}

fun Activity.tap(text: String) = window.decorView.tap(text)
fun Dialog.tap(text: String) = window!!.decorView.tap(text)

private fun findText(v: View, text: String): View? {
    if (!v.isShown) return null
    if (v is TextView && v.text.toString() == text) return v
    if (v is ViewGroup) for (i in 0 until v.childCount) findText(v.getChildAt(i), text)?.let { return it }
    return null
}

fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

/** The row at [position] of the list (scrolled into view first). */
fun RecyclerView.rowAt(position: Int): View {
    // scrolled again on each check: a reload of the list may drop the first scroll
    waitFor { scrollToPosition(position); findViewHolderForAdapterPosition(position) != null }
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** Clicks the row at [position], or its child [id] (scrolled into view first). */
fun RecyclerView.clickRow(position: Int, id: Int? = null) {
    val row = rowAt(position)
    (if (id == null) row else row.findViewById(id)).performClick()
    settle(100)
}

/** Waits for the list to hold [count] rows. */
fun RecyclerView.awaitRows(count: Int) = waitFor { adapter!!.itemCount == count }

/** Whether a toast with [text] was shown. */
fun toasted(text: String) = ShadowToast.showedToast(text)

/** Waits until a toast with [text] has been shown. */
fun awaitToast(text: String) = waitFor { toasted(text) }

/** Does [action], waits for the toast that follows and returns its text. */
fun toastOf(action: () -> Unit): String {
    val before = ShadowToast.shownToastCount()
    action()
    waitFor { ShadowToast.shownToastCount() > before }
    return ShadowToast.getTextOfLatestToast()
}

/** The dialog in front (MaterialDialog, the picker's choice list, the update dialog). */
fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

/** Types [text] into the input of the dialog and presses its button [button]. */
fun Dialog.enter(text: String, button: String) {
    fun find(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    find(window!!.decorView)!!.setText(text)
    tap(button)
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
    dialog.tap("确定")
}

/** The texts (not blank) of the visible views under [this] view. */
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

/** The texts a user sees on the activity's window (none while the window is not shown). */
fun Activity.visibleTexts(): List<String> = window.decorView.let { if (it.isShown) it.texts() else emptyList() }

/** Fails naming the [texts] the activity's window doesn't show. */
fun Activity.assertShows(vararg texts: String) {
    val shown = visibleTexts()
    val missing = texts.filter { it !in shown }
    if (missing.isNotEmpty()) throw AssertionError("missing $missing in $shown")
}

/** A QR code of [text], as a picture. */
fun qr(text: String): Bitmap {
    val m = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
    return Bitmap.createBitmap(m.width, m.height, Bitmap.Config.ARGB_8888).apply {
        for (x in 0 until m.width) for (y in 0 until m.height) setPixel(x, y, if (m[x, y]) Color.BLACK else Color.WHITE)
    }
}

fun Activity.screenshot(name: String): File {
    val root = window.decorView
    root.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY))
    root.layout(0, 0, root.width, root.height)
    val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    return File("target/screenshots/$name.png").apply {
        parentFile!!.mkdirs()
        outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

/** How many calls of [path] the stand-in has answered (read from a copy: the server thread appends). */
fun BackendStandIn.count(path: String) = calls.toTypedArray().count { it.path.endsWith(path) }

/** The last call of [path]. */
fun BackendStandIn.last(path: String) = calls.toTypedArray().last { it.path.endsWith(path) }

/**
 * Stops the backend once the app has made no call for half a second: a call still on its way when the
 * test ends would run in the next test's application.
 */
fun BackendStandIn.stopWhenQuiet() {
    var seen = -1
    var since = 0L
    runCatching {
        waitFor {
            if (calls.size != seen) { seen = calls.size; since = System.currentTimeMillis() }
            System.currentTimeMillis() - since > 500
        }
    }
    stop()
}
