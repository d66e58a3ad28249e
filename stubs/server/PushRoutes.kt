// Backend stand-in (see BackendStandIn.kt): the endpoints of push device tokens and push preferences.
// The device token itself is stored by the account routes (/driver/device-token/save and /remove, on the user).
// Seed key: "pushPreferences": the master switch's name and description, the switches a driver may subscribe to
// (switchType, switchName, switchDesc) and, per userId, what a driver already chose (pushEnabled, enabled switchTypes).
package server

import kotlinx.serialization.json.*
import java.util.WeakHashMap

/** The state of this area, in memory, seeded from seed.json. */
class PushState(db: JsonObject) {
    private val seed = db["pushPreferences"]?.jsonObject ?: JsonObject(emptyMap())
    var mainName: String = seed["pushMainName"]?.jsonPrimitive?.content.orEmpty()
    var mainDesc: String = seed["pushMainDesc"]?.jsonPrimitive?.content.orEmpty()
    /** the switches on offer: switchType, switchName, switchDesc */
    val switches: MutableList<MutableMap<String, String>> = seed["switches"]?.jsonArray.orEmpty()
        .map { s -> s.jsonObject.mapValues { it.value.jsonPrimitive.content }.toMutableMap() }.toMutableList()
    /** userId -> pushEnabled (0/1) */
    val pushEnabled: MutableMap<String, Int> = seed["drivers"]?.jsonObject.orEmpty()
        .mapValues { it.value.jsonObject["pushEnabled"]?.jsonPrimitive?.int ?: 0 }.toMutableMap()
    /** userId -> the switchTypes the driver subscribed to */
    val subscribed: MutableMap<String, MutableSet<Int>> = seed["drivers"]?.jsonObject.orEmpty()
        .mapValues { d -> d.value.jsonObject["enabled"]?.jsonArray.orEmpty().map { it.jsonPrimitive.int }.toMutableSet() }.toMutableMap()
}

private val pushStore = WeakHashMap<BackendStandIn, PushState>()

val BackendStandIn.push: PushState get() = synchronized(pushStore) { pushStore.getOrPut(this) { PushState(db) } }

/** The numeric id of the driver record of [userId] ("d1" -> 1), as the app's Long driverId. */
private fun BackendStandIn.driverNumber(userId: String) = driver(userId)["driverId"]!!.filter { it.isDigit() }.toLong()

/** The row id of [userId]'s subscription to [switchType]. */
private fun BackendStandIn.rowId(userId: String, switchType: Int) = driverNumber(userId) * 100 + switchType

internal fun BackendStandIn.pushRoutes() {
    authed("/driver/preference/get") { c ->
        val userId = c.userId!!
        val mine = push.subscribed[userId].orEmpty()
        buildJsonObject {
            put("pushEnabled", push.pushEnabled[userId] ?: 0)
            put("pushMainName", push.mainName); put("pushMainDesc", push.mainDesc)
            putJsonArray("subscriptions") {
                push.switches.forEach { s ->
                    val type = s["switchType"]!!.toInt()
                    addJsonObject {
                        put("id", rowId(userId, type)); put("driverId", driverNumber(userId)); put("switchType", type)
                        put("switchName", s["switchName"]); put("switchDesc", s["switchDesc"]); put("enabled", if (type in mine) 1 else 0)
                    }
                }
            }
        }
    }
    // the master switch and every subscription, as JSON (SavePushPreferenceRequest)
    authed("/driver/preference/save") { c ->
        val userId = c.userId!!
        val body = runCatching { Json.parseToJsonElement(String(c.body)).jsonObject }.getOrNull()
            ?: throw BackendStandIn.Failure(1, "参数错误")
        val enabled = body["pushEnabled"]?.jsonPrimitive?.intOrNull
        if (enabled != 0 && enabled != 1) throw BackendStandIn.Failure(1, "参数错误")
        val types = push.switches.map { it["switchType"]!!.toInt() }
        val chosen = mutableSetOf<Int>()
        body["subscriptions"]?.jsonArray.orEmpty().map { it.jsonObject }.forEach { s ->
            val type = s["switchType"]?.jsonPrimitive?.intOrNull
            if (type !in types) throw BackendStandIn.Failure(1, "订阅项不存在")
            val driverId = s["driverId"]?.jsonPrimitive?.longOrNull
            if (driverId != null && driverId != driverNumber(userId)) throw BackendStandIn.Failure(1, "订阅项不存在")
            if (s["enabled"]?.jsonPrimitive?.intOrNull == 1) chosen += type!!
        }
        push.pushEnabled[userId] = enabled
        push.subscribed[userId] = chosen
        null
    }
}
