// Backend stand-in (see BackendStandIn.kt): the endpoints of shipping and delivery: canSend/canReceive, payees, settlement cards, confirmSettle, pound slips, invoices, plant-entry queue.
// Seed key "settle": "payees" (each driver's settlement objects, by userId), "cards" (the bank cards of a payee's
// carrAppUserId and cleanType), "waybills" (per waybill id, the shipping fields added to the shared waybill store:
// canSend/canReceive, isPoundSend/isPoundReceive, pound slips, unloadFlag, allowQueue, addresses), "queues" (per
// waybill id, its place in the plant-entry queue).
package server

import kotlinx.serialization.json.*
import server.BackendStandIn.Call
import server.BackendStandIn.Failure
import java.util.WeakHashMap

/** The state of this area, in memory, seeded from seed.json "settle". */
class SettleState(db: JsonObject) {
    private val seed = db["settle"]?.jsonObject ?: JsonObject(emptyMap())
    /** settlement objects: userId (whose list), objectId, name, carrAppUserId, cleanType, ifDefault, ... */
    val payees: MutableList<JsonObject> = seed["payees"]?.jsonArray.orEmpty().map { it.jsonObject }.toMutableList()
    /** bank cards: appUserId, cleanType, id, cardNo, bankName, ... */
    val cards: MutableList<JsonObject> = seed["cards"]?.jsonArray.orEmpty().map { it.jsonObject }.toMutableList()
    /** waybill id -> queue record: status (0 排队中, 1 已叫车, 2 已制卡, 3 已过号), queueNumber, phone, displayText, unloadType */
    val queues: MutableMap<String, MutableMap<String, JsonElement>> =
        seed["queues"]?.jsonObject.orEmpty().mapValues { it.value.jsonObject.toMutableMap() }.toMutableMap()
    /** waybill id -> the location JSON each confirmSend/confirmReceived carried, in order */
    val locations: MutableMap<String, MutableList<JsonObject>> = mutableMapOf()
}

private val settleStore = WeakHashMap<BackendStandIn, SettleState>()

val BackendStandIn.settle: SettleState get() = synchronized(settleStore) { settleStore.getOrPut(this) { SettleState(db) } }

/** The waybill [id] of the driver [userId] in the shared store. */
private fun BackendStandIn.settleWaybill(userId: String?, id: String?): MutableMap<String, JsonElement> =
    waybills.firstOrNull { it["id"]?.jsonPrimitive?.content == id && it["userId"]?.jsonPrimitive?.content == userId }
        ?: throw Failure(1, "运单不存在")

private fun Map<String, JsonElement>.int(key: String) = this[key]?.jsonPrimitive?.intOrNull ?: 0
private fun Map<String, JsonElement>.text(key: String) = this[key]?.jsonPrimitive?.contentOrNull.orEmpty()
private fun jsonBody(c: Call) =
    runCatching { Json.parseToJsonElement(String(c.body)).jsonObject }.getOrNull() ?: throw Failure(1, "参数错误")
private fun param(c: Call, name: String) =
    runCatching { Json.parseToJsonElement(c.params[name].orEmpty()).jsonObject }.getOrNull() ?: throw Failure(1, "参数错误")
private val phonePattern = Regex("^1\\d{10}$")

internal fun BackendStandIn.settleRoutes() {
    // the seeded shipping fields join the shared waybill records (fields a record already has stay)
    db["settle"]?.jsonObject?.get("waybills")?.jsonObject?.forEach { (id, fields) ->
        waybills.firstOrNull { it["id"]?.jsonPrimitive?.content == id }?.let { w -> fields.jsonObject.forEach { (k, v) -> w.putIfAbsent(k, v) } }
    }

    // the driver's settlement objects (payees)
    authed("/trans/getSettles") { c -> JsonArray(settle.payees.filter { it.text("userId") == c.userId }) }

    // the bank cards of one of the driver's payees
    authed("/bankCard/getBankCards") { c ->
        val appUserId = c.params["appUserId"].orEmpty()
        val cleanType = c.params["cleanType"]?.toIntOrNull()
        if (settle.payees.none { it.text("userId") == c.userId && it.text("carrAppUserId") == appUserId })
            throw Failure(1, "结算对象不存在")
        val cards = settle.cards.filter { it.text("appUserId") == appUserId && it.int("cleanType") == cleanType }
        pageOf(cards, c.params["pageNum"]?.toIntOrNull() ?: 1, c.params["pageSize"]?.toIntOrNull() ?: 10)
    }

    // the payee and card a loading waybill is settled to (and how it is unloaded)
    authed("/trans/confirmSettle") { c ->
        val waybill = settleWaybill(c.userId, c.params["transportId"])
        if (waybill.int("status") != 1) throw Failure(1, "运单当前状态不能发货")
        if (waybill.int("canSend") != 1) throw Failure(1, "暂时无法发货，请确认已过磅。")
        val payee = settle.payees.firstOrNull { it.text("userId") == c.userId && it.text("objectId") == c.params["carrierId"] }
            ?: throw Failure(1, "结算对象不存在")
        settle.cards.firstOrNull { it.text("id") == c.params["bankcardId"] && it.text("appUserId") == payee.text("carrAppUserId") }
            ?: throw Failure(1, "银行卡不属于该结算对象")
        waybill["paymentId"] = JsonPrimitive(payee.text("objectId"))
        waybill["paymentName"] = JsonPrimitive(payee.text("name"))
        waybill["cleanType"] = JsonPrimitive(payee.int("cleanType"))
        waybill["bankcardId"] = JsonPrimitive(c.params["bankcardId"])
        c.params["unloadType"]?.toIntOrNull()?.let { waybill["unloadType"] = JsonPrimitive(it) }
        null
    }

    /** Ships (status 1 -> 2) or delivers (2 -> 3) the waybill the transport JSON names. */
    fun confirm(c: Call, from: Int, numKey: String, dateKey: String, poundKey: String, imageKeys: List<String>, imageNames: List<String>, noImage: String) {
        val transport = param(c, "transport")
        val location = param(c, "location")
        val waybill = settleWaybill(c.userId, transport.text("id"))
        if (waybill.int("status") != from) throw Failure(1, "运单状态已变更")
        if (from == 1 && waybill.text("bankcardId").isEmpty()) throw Failure(1, "请先确认结算信息")
        val num = transport.text(numKey).toDoubleOrNull()?.takeIf { it > 0 } ?: throw Failure(1, "数量不正确")
        if (location.text("lat").toDoubleOrNull() == null || location.text("lon").toDoubleOrNull() == null)
            throw Failure(1, "定位信息缺失")
        val images = imageKeys.associateWith { c.params[it].orEmpty() }
        if (waybill.int(poundKey) != 1 && images.getValue(imageKeys[0]).isEmpty()) throw Failure(1, noImage)
        // kept and named on the waybill, whose detail shows them from /app/driv/file/...
        imageKeys.zip(imageNames).filter { images.getValue(it.first).isNotEmpty() }.forEach { (key, field) ->
            waybill[field] = JsonPrimitive("file/" + keep("${waybill.text("transportNo")}-$key", images.getValue(key)))
        }
        settle.locations.getOrPut(transport.text("id")) { mutableListOf() } += location
        waybill["status"] = JsonPrimitive(from + 1)
        waybill[numKey] = JsonPrimitive(num)
        waybill[dateKey] = JsonPrimitive(location.text("opTime").toLongOrNull() ?: System.currentTimeMillis())
    }
    authed("/trans/confirmSend") { c ->
        confirm(c, 1, "sendGoodsNum", "factSendDate", "isPoundSend",
            listOf("sendImgFile", "sendImgFile1", "sendImgFile2", "sendImgFile3"),
            listOf("sendImgName", "sendImgName2", "sendImgName3", "loadImgName"), "请上传发货磅单图片")
        null
    }
    authed("/trans/confirmReceived") { c ->
        confirm(c, 2, "receiveGoodsNum", "factReachDate", "isPoundReceive",
            listOf("receivedImgFile", "receivedImgFile1", "receivedImgFile2", "receivedImgFile3"),
            listOf("receiveImgName", "receiveImgName2", "receiveImgName3", "unloadImgName"), "请上传交货磅单图片")
        null
    }

    // the waybill's place in the plant-entry queue (status -1: not queued)
    authed("/vehicle/dispatch/queue/status") { c ->
        settleWaybill(c.userId, c.params["transportId"])
        JsonObject(settle.queues[c.params["transportId"]] ?: mapOf("status" to JsonPrimitive(-1)))
    }
    authed("/vehicle/dispatch/queue/add") { c ->
        val body = jsonBody(c)
        val id = body.text("transportId")
        val waybill = settleWaybill(c.userId, id)
        if (waybill["allowQueue"]?.jsonPrimitive?.booleanOrNull != true) throw Failure(1, "该运单不支持排队")
        if (settle.queues[id]?.int("status") in listOf(0, 1, 2)) throw Failure(1, "已在排队中，请勿重复申请")
        if (!phonePattern.matches(body.text("phone"))) throw Failure(1, "手机号格式不正确")
        val ahead = settle.queues.values.count { it.int("status") == 0 }
        settle.queues[id] = mutableMapOf("status" to JsonPrimitive(0), "queueNumber" to JsonPrimitive(ahead + 1),
            "phone" to JsonPrimitive(body.text("phone")), "displayText" to JsonPrimitive("前方还有${ahead}辆车"),
            "unloadType" to JsonPrimitive(body.int("unloadType")))
        null
    }
    authed("/vehicle/dispatch/phoneUpdate") { c ->
        val body = jsonBody(c)
        settleWaybill(c.userId, body.text("transportId"))
        val queue = settle.queues[body.text("transportId")]?.takeIf { it.int("status") == 0 } ?: throw Failure(1, "当前不在排队中")
        if (!phonePattern.matches(body.text("modifiedPhone"))) throw Failure(1, "手机号格式不正确")
        queue["phone"] = JsonPrimitive(body.text("modifiedPhone"))
        null
    }
    authed("/vehicle/dispatch/queue/remove") { c ->
        settleWaybill(c.userId, c.params["transportId"])
        settle.queues[c.params["transportId"]]?.takeIf { it.int("status") == 0 } ?: throw Failure(1, "当前不在排队中")
        settle.queues.remove(c.params["transportId"])
        null
    }
}
