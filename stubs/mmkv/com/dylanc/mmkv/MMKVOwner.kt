// Stands in for MMKV-KTX (com.dylanc.mmkv). MMKV is native and cannot load on the JVM, so every
// MMKV id is kept in the Android SharedPreferences file of that name; values are written at once.
package com.dylanc.mmkv

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

open class MMKVOwner(val mmapID: String) {
    /** The store of this id. Looked up on each use, so it always belongs to the running application. */
    val kv: KV get() = KV(currentApplication().getSharedPreferences(mmapID, Context.MODE_PRIVATE))
}

/** The store behind an [MMKVOwner]: a SharedPreferences file. */
class KV internal constructor(private val prefs: SharedPreferences) : SharedPreferences by prefs {
    fun clearAll() {
        prefs.edit().clear().commit()
    }

    internal fun write(block: SharedPreferences.Editor.() -> Unit) {
        prefs.edit().apply(block).commit()
    }
}

private fun currentApplication(): Application =
    Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application?
        ?: error("MMKV used before the application was created")

private fun <V> mmkvProperty(
    read: KV.(key: String) -> V,
    write: SharedPreferences.Editor.(key: String, value: V) -> Unit
): ReadWriteProperty<MMKVOwner, V> = object : ReadWriteProperty<MMKVOwner, V> {
    override fun getValue(thisRef: MMKVOwner, property: KProperty<*>): V = thisRef.kv.read(property.name)
    override fun setValue(thisRef: MMKVOwner, property: KProperty<*>, value: V) =
        thisRef.kv.write { write(property.name, value) }
}

fun mmkvString(default: String = "") =
    mmkvProperty({ getString(it, default) ?: default }, { k, v -> putString(k, v) })

fun mmkvBool(default: Boolean = false) = mmkvProperty({ getBoolean(it, default) }, { k, v -> putBoolean(k, v) })

fun mmkvInt(defaultValue: Int = 0) = mmkvProperty({ getInt(it, defaultValue) }, { k, v -> putInt(k, v) })

fun mmkvLong(defaultValue: Long = 0L) = mmkvProperty({ getLong(it, defaultValue) }, { k, v -> putLong(k, v) })

fun mmkvFloat(defaultValue: Float = 0f) = mmkvProperty({ getFloat(it, defaultValue) }, { k, v -> putFloat(k, v) })

/** Doubles are kept as the bits of a Long, which SharedPreferences stores exactly. */
fun mmkvDouble(defaultValue: Double = 0.0) = mmkvProperty(
    { if (contains(it)) Double.fromBits(getLong(it, 0L)) else defaultValue },
    { k, v -> putLong(k, v.toRawBits()) }
)

fun mmkvStringSet(defaultValue: Set<String>? = null) = mmkvProperty<Set<String>?>(
    { getStringSet(it, defaultValue)?.toSet() },
    { k, v -> putStringSet(k, v) }
)

/**
 * A MutableLiveData over the stored value: it starts with the stored value, and every value set on it
 * is stored before observers get it.
 */
fun <V> ReadWriteProperty<MMKVOwner, V>.asLiveData(): ReadOnlyProperty<MMKVOwner, MutableLiveData<V>> =
    object : ReadOnlyProperty<MMKVOwner, MutableLiveData<V>> {
        private var liveData: MutableLiveData<V>? = null

        override fun getValue(thisRef: MMKVOwner, property: KProperty<*>): MutableLiveData<V> =
            liveData ?: object : MutableLiveData<V>(this@asLiveData.getValue(thisRef, property)) {
                override fun setValue(value: V) {
                    this@asLiveData.setValue(thisRef, property, value)
                    super.setValue(value)
                }
            }.also { liveData = it }
    }
