// Stand-in for the JPush SDK's JPushInterface: a plain host stand-in that contacts no push service.
// It records what the app asked (init, stop/resume, alias) in memory for tests to read, and gives
// a registration id derived from the package name once init has been called.
package cn.jpush.android.api

import android.content.Context
import java.util.UUID

object JPushInterface {
    var debugEnabled = false
    var initialized = false
    var stopped = false
    /** The alias last set, or null after deleteAlias. */
    var alias: String? = null
    /** The sequence of the last alias operation. */
    var aliasSequence = 0

    @JvmStatic
    fun setDebugMode(enable: Boolean) {
        debugEnabled = enable
    }

    @JvmStatic
    fun init(context: Context) {
        initialized = true
    }

    @JvmStatic
    fun resumePush(context: Context) {
        stopped = false
    }

    @JvmStatic
    fun stopPush(context: Context) {
        stopped = true
    }

    /** Empty until init has been called, then the same id for the same package every time. */
    @JvmStatic
    fun getRegistrationID(context: Context): String? {
        if (!initialized) return ""
        return UUID.nameUUIDFromBytes(context.packageName.toByteArray()).toString()
            .replace("-", "").take(19)
    }

    /**
     * Unlike the SDK, which reports the outcome later through
     * JPushMessageReceiver.onAliasOperatorResult, this stub only stores the sequence and alias and
     * never calls back.
     */
    @JvmStatic
    fun setAlias(context: Context, sequence: Int, alias: String) {
        aliasSequence = sequence
        this.alias = alias
    }

    @JvmStatic
    fun deleteAlias(context: Context, sequence: Int) {
        aliasSequence = sequence
        alias = null
    }
}
