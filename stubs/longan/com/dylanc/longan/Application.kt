// Stands in for Longan (com.dylanc.longan): the running application, the stack of live activities
// (kept by lifecycle callbacks registered when the application is first read) and activity navigation.
package com.dylanc.longan

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import androidx.core.os.bundleOf

/** The running application, read from ActivityThread. */
val application: Application
    get() = ActivityStack.attach(
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application?
            ?: error("The application is not created yet")
    )

/** The activity resumed last (or, before any resume, created last) that is not destroyed. */
val topActivity: Activity
    get() = application.let { ActivityStack.activities.lastOrNull() } ?: error("No activity is running")

internal object ActivityStack : Application.ActivityLifecycleCallbacks {
    /** Live activities, oldest first; a resumed activity moves to the end. */
    val activities: MutableList<Activity> = java.util.Collections.synchronizedList(mutableListOf())
    private var app: Application? = null

    @Synchronized
    fun attach(application: Application): Application {
        if (app !== application) {
            app?.unregisterActivityLifecycleCallbacks(this)
            activities.clear()
            application.registerActivityLifecycleCallbacks(this)
            app = application
        }
        return application
    }

    fun finishAll() = activities.toList().asReversed().forEach { it.finish() }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities += activity
    }

    override fun onActivityResumed(activity: Activity) {
        activities -= activity
        activities += activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities -= activity
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}

/** Starts [T] from the top activity, with [pairs] as extras. */
inline fun <reified T : Activity> startActivity(vararg pairs: Pair<String, Any?>, block: Intent.() -> Unit = {}) =
    topActivity.startActivity<T>(*pairs, block = block)

inline fun <reified T : Activity> Context.startActivity(vararg pairs: Pair<String, Any?>, block: Intent.() -> Unit = {}) {
    val intent = Intent(this, T::class.java).putExtras(bundleOf(*pairs)).apply(block)
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

/** Finishes every live activity of [clazz]. */
fun finishActivity(clazz: Class<out Activity>) =
    ActivityStack.activities.filter { it.javaClass == clazz }.forEach { it.finish() }

/** Finishes activities from the top down until one of [clazz] (which stays); with none, all of them. */
fun finishToActivity(clazz: Class<out Activity>) {
    for (activity in ActivityStack.activities.toList().asReversed()) {
        if (activity.javaClass == clazz) return
        activity.finish()
    }
}

inline fun <reified T : Activity> finishToActivity() = finishToActivity(T::class.java)

/** Starts the launcher activity in a new task and ends this process. */
fun relaunchApp() {
    val intent = application.packageManager.getLaunchIntentForPackage(application.packageName) ?: return
    application.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    Process.killProcess(Process.myPid())
}

/** The first back press shows [toastText]; a second one within two seconds finishes every activity. */
fun ComponentActivity.pressBackTwiceToExitApp(toastText: String) {
    var lastPressed = 0L
    onBackPressedDispatcher.addCallback(this) {
        val now = SystemClock.elapsedRealtime()
        if (lastPressed == 0L || now - lastPressed > 2000) {
            lastPressed = now
            toast(toastText)
        } else {
            ActivityStack.finishAll()
        }
    }
}
