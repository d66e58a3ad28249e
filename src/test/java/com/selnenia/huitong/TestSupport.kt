package com.selnenia.huitong

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration

/** Runs the main looper (and gives the IO threads time) until [done] holds. */
fun waitFor(seconds: Int = 10, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        if (System.currentTimeMillis() > end) throw AssertionError("timed out")
        Thread.sleep(20)
    }
}

private val controllers = mutableMapOf<Activity, ActivityController<Activity>>()

/**
 * Creates, starts and resumes the activity of [intent]; it is made visible unless [visible] is false (the
 * splash keeps its window from drawing until it has routed, which under Robolectric never stops redrawing).
 */
/** Runs the main looper for [millis] (images load, animations step). */
fun settle(millis: Long = 1000) {
    val end = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20) }
}

@Suppress("UNCHECKED_CAST")
fun launch(intent: Intent, visible: Boolean = true): Activity =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
        .create().start().postCreate(null).resume().apply { if (visible) visible() }
        .also { controllers[it.get()] = it }.get()

/** The activity that [from] started, launched the way Android would; [from] is destroyed if it finished. */
fun next(from: Activity, seconds: Int = 10): Activity {
    var intent: Intent? = null
    waitFor(seconds) { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
    if (from.isFinishing) controllers.remove(from)?.pause()?.stop()?.destroy()
    return launch(intent!!)
}

/** The texts a user sees on the activity's window. */
fun Activity.visibleTexts(): List<String> {
    val out = mutableListOf<String>()
    fun walk(v: View) {
        if (!v.isShown) return
        if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(window.decorView)
    return out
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
