// Backend stand-in (see BackendStandIn.kt): the endpoints of location reports (/position/report).
// No seed key: the points reported are kept in memory, per waybill, in the order they came.
package server

import kotlinx.serialization.json.*
import java.util.WeakHashMap

/** One reported position of a waybill in transit: its number, the WGS-84 point and when it came. */
class Position(val transportNo: String, val lon: Double, val lat: Double, val time: Long = System.currentTimeMillis())

private val positionStore = WeakHashMap<BackendStandIn, MutableMap<String, MutableList<Position>>>()

/** waybill id -> the positions reported for it */
val BackendStandIn.positions: MutableMap<String, MutableList<Position>>
    get() = synchronized(positionStore) { positionStore.getOrPut(this) { mutableMapOf() } }

internal fun BackendStandIn.locationRoutes() {
    // a point of one of the driver's waybills, while it is in transit (status 2: shipped, not yet delivered)
    authed("/position/report") { c ->
        val id = c.params["transportId"].orEmpty()
        val waybill = waybills.firstOrNull { it["id"]?.jsonPrimitive?.content == id && it["userId"]?.jsonPrimitive?.content == c.userId }
            ?: throw BackendStandIn.Failure(1, "运单不存在")
        val no = c.params["transportNo"].orEmpty()
        if (no != waybill["transportNo"]?.jsonPrimitive?.content) throw BackendStandIn.Failure(1, "运单号不一致")
        if (waybill["status"]?.jsonPrimitive?.intOrNull != 2) throw BackendStandIn.Failure(1, "运单不在运输中")
        val lon = c.params["mapLon"]?.toDoubleOrNull()?.takeIf { it in -180.0..180.0 }
        val lat = c.params["mapLat"]?.toDoubleOrNull()?.takeIf { it in -90.0..90.0 }
        if (lon == null || lat == null) throw BackendStandIn.Failure(1, "坐标不正确")
        synchronized(positions) { positions.getOrPut(id) { mutableListOf() } += Position(no, lon, lat) }
        null
    }
}
