// Stands in for Longan (com.dylanc.longan): logging to android.util.Log, tagged by default with the
// simple class name of the first caller outside the logging code.
package com.dylanc.longan

import android.util.Log

enum class LogLevel(val priority: Int) {
    VERBOSE(Log.VERBOSE), DEBUG(Log.DEBUG), INFO(Log.INFO), WARN(Log.WARN), ERROR(Log.ERROR)
}

private var loggable = true

/** Turns logging on or off. */
fun initLogger(isLoggable: Boolean) {
    application // registers the activity callbacks before the first activity starts
    loggable = isLoggable
}

/** Frames of the JVM, Android, Kotlin and this logger, which never name the caller. */
val StackTraceElement.isIgnorable: Boolean
    get() = className.startsWith("com.dylanc.longan.") || IGNORED_PACKAGES.any { className.startsWith(it) }

private val IGNORED_PACKAGES = listOf(
    "java.", "javax.", "jdk.", "sun.", "dalvik.", "libcore.", "android.", "androidx.", "com.android.",
    "kotlin.", "kotlinx.", "org.robolectric.", "org.junit."
)

/** The class name without package and without nested or lambda suffixes. */
val StackTraceElement.simpleClassName: String
    get() = className.substringAfterLast('.').substringBefore('$')

private fun callerTag() = Thread.currentThread().stackTrace.firstOrNull { !it.isIgnorable }?.simpleClassName.orEmpty()

fun log(level: LogLevel, message: Any?) = log(level, callerTag(), message)

fun log(level: LogLevel, tag: String, message: Any?, throwable: Throwable? = null) {
    if (!loggable) return
    val text = if (message is Throwable) Log.getStackTraceString(message) else message.toString()
    Log.println(level.priority, tag, if (throwable == null) text else text + "\n" + Log.getStackTraceString(throwable))
}

fun logI(message: Any?, throwable: Throwable? = null) = log(LogLevel.INFO, callerTag(), message, throwable)
fun logE(message: Any?, throwable: Throwable? = null) = log(LogLevel.ERROR, callerTag(), message, throwable)
fun logi(message: Any?, throwable: Throwable? = null) = log(LogLevel.INFO, callerTag(), message, throwable)
fun loge(message: Any?, throwable: Throwable? = null) = log(LogLevel.ERROR, callerTag(), message, throwable)
fun logInfo(message: Any?, throwable: Throwable? = null) = log(LogLevel.INFO, callerTag(), message, throwable)
fun logError(message: Any?, throwable: Throwable? = null) = log(LogLevel.ERROR, callerTag(), message, throwable)

fun String.logI() = logI(this)
fun String.logE() = logE(this)
fun String.logi() = logi(this)
