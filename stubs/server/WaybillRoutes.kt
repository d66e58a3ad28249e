// Backend stand-in (see BackendStandIn.kt): the endpoints of waybills, settlement, pound slips, fees, queueing, rating, location reports.
package server

import kotlinx.serialization.json.*
import java.util.WeakHashMap

private val waybillStore = WeakHashMap<BackendStandIn, MutableList<MutableMap<String, JsonElement>>>()

/** The waybills (seed.json "waybills"): the fields of WaybillApiModel, and userId, the driver each belongs to. */
val BackendStandIn.waybills: MutableList<MutableMap<String, JsonElement>>
    get() = synchronized(waybillStore) {
        waybillStore.getOrPut(this) { db["waybills"]?.jsonArray.orEmpty().map { it.jsonObject.toMutableMap() }.toMutableList() }
    }

/** The page [pageNum] (from 1) of [list], as the app's Page model (pageNum, pageSize, total, dataList). */
fun pageOf(list: List<Map<String, JsonElement>>, pageNum: Int, pageSize: Int) = buildJsonObject {
    put("pageNum", pageNum); put("pageSize", pageSize); put("total", list.size)
    put("dataList", JsonArray(list.drop((pageNum - 1) * pageSize).take(pageSize).map { JsonObject(it) }))
}

internal fun BackendStandIn.waybillRoutes() {
    // the driver's waybills whose status is in manyStatus (and whose number holds transportNo, when given)
    authed("/trans/findPage") { c ->
        val statuses = c.params["manyStatus"].orEmpty().split(',').mapNotNull { it.trim().toIntOrNull() }
        val no = c.params["transportNo"].orEmpty()
        val mine = waybills.filter {
            it["userId"]?.jsonPrimitive?.content == c.userId && it["status"]!!.jsonPrimitive.int in statuses &&
                no in it["transportNo"]!!.jsonPrimitive.content
        }
        pageOf(mine, c.params["pageNum"]?.toIntOrNull() ?: 1, c.params["pageSize"]?.toIntOrNull() ?: 10)
    }
}
