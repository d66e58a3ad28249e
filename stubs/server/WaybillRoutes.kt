// Backend stand-in (see BackendStandIn.kt): the endpoints of waybills, settlement, pound slips, fees, queueing, rating, location reports.
package server

import kotlinx.serialization.json.*
import server.BackendStandIn.Failure
import java.util.WeakHashMap

private val waybillStore = WeakHashMap<BackendStandIn, MutableList<MutableMap<String, JsonElement>>>()

/**
 * The waybills (seed.json "waybills"): the fields of WaybillApiModel, and userId, the driver each belongs to. The order,
 * contact, time and image fields of seed.json "waybillInfo" "details" join them ("*": every seeded waybill).
 */
val BackendStandIn.waybills: MutableList<MutableMap<String, JsonElement>>
    get() = synchronized(waybillStore) {
        waybillStore.getOrPut(this) {
            val details = db["waybillInfo"]?.jsonObject?.get("details")?.jsonObject
            db["waybills"]?.jsonArray.orEmpty().map { w ->
                w.jsonObject.toMutableMap().also { m ->
                    listOfNotNull(details?.get(m.text("id")), details?.get("*")).forEach { extra ->
                        extra.jsonObject.forEach { (k, v) -> m.putIfAbsent(k, v) }
                    }
                }
            }.toMutableList()
        }
    }

/** The page [pageNum] (from 1) of [list], as the app's Page model (pageNum, pageSize, total, dataList). */
fun pageOf(list: List<Map<String, JsonElement>>, pageNum: Int, pageSize: Int) = buildJsonObject {
    put("pageNum", pageNum); put("pageSize", pageSize); put("total", list.size)
    put("dataList", JsonArray(list.drop((pageNum - 1) * pageSize).take(pageSize).map { JsonObject(it) }))
}

/**
 * What the waybill routes hold besides the waybills (seed.json "waybillInfo"): the extra fees of a waybill by id (the
 * freight itself is computed), breach applications (status 1 审核中, 4 已拒绝) and the driver's ratings of the shipper.
 */
class WaybillData(db: JsonObject) {
    private val info = db["waybillInfo"]?.jsonObject
    val fees: Map<String, JsonArray> = info?.get("fees")?.jsonObject.orEmpty().mapValues { it.value.jsonArray }
    val breaches = info?.get("breaches")?.jsonArray.orEmpty().map { it.jsonObject.toMutableMap() }.toMutableList()
    val ratings = info?.get("ratings")?.jsonObject.orEmpty().mapValues { it.value.jsonObject }.toMutableMap()
    var nextId = 100
}

private val waybillDataStore = WeakHashMap<BackendStandIn, WaybillData>()
val BackendStandIn.waybillData: WaybillData get() = synchronized(waybillDataStore) { waybillDataStore.getOrPut(this) { WaybillData(db) } }

private fun Map<String, JsonElement>.text(key: String) = (this[key] as? JsonPrimitive)?.contentOrNull.orEmpty()
private fun Map<String, JsonElement>.int(key: String) = (this[key] as? JsonPrimitive)?.intOrNull ?: 0
private fun Map<String, JsonElement>.num(key: String) = (this[key] as? JsonPrimitive)?.doubleOrNull ?: 0.0

/** The seven items of a rating (WaybillEvaluationApiModel), each 1 to 5 stars. */
val ratingItems = listOf("convenientLoading", "easyUnloading", "loadingTimeliness", "unloadingTimeliness",
    "paymentSatisfaction", "sourceAauthenticity", "communicationSatisfaction")

internal fun BackendStandIn.waybillRoutes() {
    val data = waybillData
    fun mine(userId: String?, id: String?) =
        waybills.firstOrNull { it.text("id") == id && it.text("userId") == userId } ?: throw Failure(1, "运单不存在")
    /** image fields hold a path on this server unless they are a full URL or a data URI */
    fun waybillJson(w: Map<String, JsonElement>) = JsonObject(w.mapValues { (k, v) ->
        val s = (v as? JsonPrimitive)?.contentOrNull.orEmpty()
        if (k.endsWith("ImgName") && s.isNotEmpty() && !s.startsWith("http") && !s.startsWith("data:"))
            JsonPrimitive(com.selnenia.huitong.BuildConfig.BASE_URL + "/app/driv/" + s) else v
    })

    // the driver's waybills whose status is in manyStatus (and whose number holds transportNo, when given)
    authed("/trans/findPage") { c ->
        val statuses = c.params["manyStatus"].orEmpty().split(',').mapNotNull { it.trim().toIntOrNull() }
        val no = c.params["transportNo"].orEmpty()
        val mine = waybills.filter {
            it["userId"]?.jsonPrimitive?.content == c.userId && it["status"]!!.jsonPrimitive.int in statuses &&
                no in it["transportNo"]!!.jsonPrimitive.content
        }
        pageOf(mine.map { waybillJson(it) }, c.params["pageNum"]?.toIntOrNull() ?: 1, c.params["pageSize"]?.toIntOrNull() ?: 10)
    }
    authed("/trans/detail") { c -> waybillJson(mine(c.userId, c.params["id"])) }
    // a waybill dispatched to the driver (待接单) is accepted (装货中) or declined (已取消)
    authed("/trans/receiveOrder") { c ->
        val w = mine(c.userId, c.params["id"])
        if (w.int("status") != 0) throw Failure(1, "运单状态已变更")
        w["status"] = JsonPrimitive(1)
        null
    }
    authed("/trans/cancelReceiveOrder") { c ->
        val w = mine(c.userId, c.params["id"])
        if (w.int("status") != 0) throw Failure(1, "运单状态已变更")
        w["status"] = JsonPrimitive(6)
        null
    }

    // the freight (delivered quantity x unit price) and the seeded extra fees; what the driver still receives
    authed("/trans/getTransFeeDetail") { c ->
        val w = mine(c.userId, c.params["transportId"])
        val quantity = if (w.num("receiveGoodsNum") > 0) w.num("receiveGoodsNum") else w.num("number")
        val freight = buildJsonObject {
            put("feeId", "f-" + w.text("id")); put("feeName", "运费"); put("feeSign", 1); put("feeType", 1)
            put("feeNum", quantity); put("feePrice", w.num("unitPriceOut")); put("feeMoney", Math.round(quantity * w.num("unitPriceOut") * 100) / 100.0)
        }
        val fees = listOf(freight) + data.fees[w.text("id")].orEmpty().map { it.jsonObject }
        val total = fees.sumOf { f -> f.num("feeMoney") * if (f.int("feeSign") == 2) -1 else 1 }
        buildJsonObject {
            put("transId", w.text("id")); put("transNo", w.text("transportNo")); put("transStatus", w.int("status"))
            put("cleanType", w.int("cleanType")); put("driverName", w.text("driverName"))
            put("cleanName", if (w.int("cleanType") == 1) w.text("driverName") else w.text("paymentName"))
            put("driverTotal", Math.round(total * 100) / 100.0); put("customerTotal", Math.round(total * 100) / 100.0)
            put("fee", JsonArray(fees))
        }
    }

    // breach of contract (违约申报) on a loading waybill: apply, read, withdraw
    fun breachOf(transportId: String?) = data.breaches.lastOrNull { it.text("transportId") == transportId }
    authed("/breach/contract/breachContract") { c ->
        val w = mine(c.userId, c.params["transportId"])
        if (w.int("status") != 1) throw Failure(1, "运单状态已变更")
        if (breachOf(w.text("id"))?.int("status") == 1) throw Failure(1, "违约申请审核中，请勿重复申请")
        val type = c.params["breachOfContractType"]?.toIntOrNull()
        if (type == null || type !in 1..5) throw Failure(1, "请选择违约类型")
        if (c.params["remark"].isNullOrBlank()) throw Failure(1, "请填写违约描述")
        data.breaches += mutableMapOf("id" to JsonPrimitive("b" + data.nextId++), "transportId" to JsonPrimitive(w.text("id")),
            "breachOfContractNo" to JsonPrimitive("WY" + w.text("transportNo").drop(2)), "breachOfContractType" to JsonPrimitive(type),
            "remark" to JsonPrimitive(c.params["remark"]), "status" to JsonPrimitive(1), "createTime" to JsonPrimitive(System.currentTimeMillis()),
            "originatorName" to JsonPrimitive(w.text("driverName")))
        w["apply"] = JsonPrimitive(1)
        null
    }
    authed("/breach/contract/getTransAllDetailByTransId") { c ->
        val w = mine(c.userId, c.params["transportId"])
        val b = breachOf(w.text("id")) ?: throw Failure(1, "违约申请不存在")
        JsonObject(w.filterKeys { it in setOf("transportNo", "orderNo", "goodsTypeName", "cargoTypeName", "startProvinceName", "startCityName",
            "endProvinceName", "endCityName", "customerName", "driverName", "vehicleNo") } + b)
    }
    authed("/breach/contract/cancel") { c ->
        val b = data.breaches.firstOrNull { it.text("id") == c.params["breachId"] } ?: throw Failure(1, "违约申请不存在")
        val w = mine(c.userId, b.text("transportId"))
        if (b.int("status") != 1) throw Failure(1, "违约申请已处理，不能取消")
        data.breaches.remove(b)
        w["apply"] = JsonPrimitive(0)
        null
    }

    // the driver rates the shipper of a finished waybill once, all seven items
    authed("/serviceValuation/getByTransIdForCustomer") { c ->
        val w = mine(c.userId, c.params["transportId"])
        data.ratings[w.text("id")] ?: throw Failure(1, "该运单暂无评价")
    }
    authed("/serviceValuation/saveForCustomer") { c ->
        val w = mine(c.userId, c.params["transportId"])
        if (w.int("status") !in setOf(3, 4, 5, 8)) throw Failure(1, "运单未完成，不能评价")
        if (data.ratings.containsKey(w.text("id"))) throw Failure(1, "该运单已评价")
        val scores = ratingItems.associateWith { c.params[it]?.toIntOrNull() ?: 0 }
        if (scores.values.any { it !in 1..5 }) throw Failure(1, "请评价所有的评价项")
        data.ratings[w.text("id")] = buildJsonObject { scores.forEach { (k, v) -> put(k, v) } }
        w["valuationForCustomer"] = JsonPrimitive(1)
        null
    }
}
