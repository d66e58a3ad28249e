// Backend stand-in (see BackendStandIn.kt): the endpoints of grab orders, lines, offers, QR grab.
package server

import kotlinx.serialization.json.*
import server.BackendStandIn.Failure
import java.io.File
import java.util.WeakHashMap

/**
 * What the order routes hold (seed.json "orders", "offers", "lines"). An order names its start and destination by
 * county code ("from", "to", looked up in the app's areas.json); grabNum/orderAllotNumber count what has been
 * grabbed. An offer is a bid: status 1 + grabStatus 0 while bidding (3 won, 5 lost), with offerPrice or reduceAmount.
 */
class OrderData(private val db: JsonObject) {
    private fun list(key: String) = db[key]?.jsonArray.orEmpty().map { it.jsonObject.toMutableMap() }.toMutableList()
    val orders = list("orders")
    val offers = list("offers")
    val lines = list("lines")
    var nextId = 100
}

private val orderStore = WeakHashMap<BackendStandIn, OrderData>()
val BackendStandIn.orderData: OrderData get() = synchronized(orderStore) { orderStore.getOrPut(this) { OrderData(db) } }

/** county code -> province, city, county (id and ext_name) of the app's areas.json */
private val areas: Map<String, List<Pair<String, String>>> by lazy {
    val out = mutableMapOf<String, List<Pair<String, String>>>()
    fun JsonElement.area() = jsonObject["id"]!!.jsonPrimitive.content to jsonObject["ext_name"]!!.jsonPrimitive.content
    fun JsonElement.childs() = jsonObject["childs"]?.jsonArray.orEmpty()
    Json.parseToJsonElement(File("src/main/assets/areas.json").readText()).jsonArray.forEach { p ->
        p.childs().forEach { c -> c.childs().forEach { d -> out[d.area().first] = listOf(p.area(), c.area(), d.area()) } }
    }
    out
}

private fun Map<String, JsonElement>.str(key: String) = (this[key] as? JsonPrimitive)?.contentOrNull.orEmpty()
private fun Map<String, JsonElement>.num(key: String) = (this[key] as? JsonPrimitive)?.doubleOrNull ?: 0.0
private fun Map<String, JsonElement>.int(key: String) = (this[key] as? JsonPrimitive)?.intOrNull ?: 0
private fun fmt(d: Double) = if (d % 1.0 == 0.0) d.toLong().toString() else d.toString()

/** start/end codes, names and places of [county] ("start" or "end") */
private fun places(prefix: String, county: String): Map<String, JsonElement> {
    val (p, c, d) = areas[county] ?: return emptyMap()
    return mapOf(
        "${prefix}ProvinceCode" to p.first, "${prefix}ProvinceName" to p.second, "${prefix}CityCode" to c.first,
        "${prefix}CityName" to c.second, "${prefix}CountyCode" to d.first, "${prefix}CountyName" to d.second,
        "${prefix}Addr" to d.second + "物流园",
    ).mapValues { JsonPrimitive(it.value) }
}

/** The order as the app's order models read it (list item and detail). */
private fun orderJson(o: Map<String, JsonElement>): JsonObject = JsonObject(
    mapOf<String, JsonElement>(
        "orderType" to JsonPrimitive("1"), "unitPriceOut" to o["unitPriceIn"]!!, "sendDate" to JsonPrimitive(1767312000000),
        "reachDate" to JsonPrimitive(1767484800000), "createTime" to JsonPrimitive(1767139200000),
        "sendName" to JsonPrimitive("王经理"), "sendTel" to JsonPrimitive("13900000001"),
        "receiveName" to JsonPrimitive("赵经理"), "receiveTel" to JsonPrimitive("13900000002"),
        "haveSteelOfferPrice" to JsonPrimitive(o.containsKey("steelOfferPrices")),
    ) + places("start", o.str("from")) + places("end", o.str("to")) +
        o.filterKeys { it !in setOf("from", "to", "qrCode", "steelOfferPrices", "grabNum", "orderAllotNumber") }
)

private fun remaining(o: Map<String, JsonElement>) = o.num("number") - o.num("grabNum")

internal fun BackendStandIn.orderRoutes() {
    val data = orderData

    // the real-name step as Home's auth status tells it (HomeRoutes.kt)
    fun realNamed(userId: String?) { if (driver(userId!!)["realNameStatus"] != "1") throw Failure(1, "请先完成实名认证") }
    fun vehicleNo(id: String?) = JsonPrimitive(home.vehicles.firstOrNull { it["vehicleId"] == id }?.get("vehicleNo").orEmpty())
    fun order(id: String?) = data.orders.firstOrNull { it.str("id") == id } ?: throw Failure(1, "订单不存在")
    fun page(c: BackendStandIn.Call, list: List<Map<String, JsonElement>>) =
        pageOf(list, c.params["pageNum"]?.toIntOrNull() ?: 1, c.params["pageSize"]?.toIntOrNull() ?: 10)
    /** open orders that hold the search words (order no., customer, goods) and the vehicle type, when given */
    fun open(c: BackendStandIn.Call) = data.orders.filter { o ->
        remaining(o) > 0 && listOf("orderNo", "customerName", "goodsTypeName").all { o.str(it).contains(c.params[it].orEmpty()) } &&
            c.params["vehicleType"].orEmpty().let { it.isEmpty() || it == o.str("vehicleType") }
    }.map { orderJson(it) }
    /** an empty code matches every place */
    fun Map<String, JsonElement>.at(place: Map<String, String?>) = place.all { (k, v) -> v.isNullOrEmpty() || str(k) == v }

    authed("/order/findOrderOfferList") { c ->
        realNamed(c.userId)
        val place = listOf("start", "end").flatMap { p -> listOf("Province", "City", "County").map { "$p${it}Code" } }
        page(c, open(c).filter { it.at(place.associateWith { k -> c.params[k] }) })
    }
    authed("/order/findRouteOrderOfferList") { c ->
        realNamed(c.userId)
        val mine = data.lines.filter { it.str("userId") == c.userId }.map { l ->
            places("start", l.str("from")) + places("end", l.str("to"))
        }
        page(c, open(c).filter { o ->
            mine.any { l -> o.at(l.filterKeys { it.endsWith("Code") }.mapValues { it.value.jsonPrimitive.content }) }
        })
    }
    authed("/order/detail") { c -> orderJson(order(c.params["id"])) }
    authed("/order/getSteelOfferPrice") { c -> order(c.params["orderId"])["steelOfferPrices"] ?: JsonArray(emptyList()) }
    authed("/order/getOrderGrabDetail") { c ->
        val o = order(c.params["orderId"])
        buildJsonObject {
            put("id", "g" + o.str("id")); put("orderId", o.str("id")); put("unitPrice", o.num("unitPriceIn"))
            put("publishNum", o.num("number")); put("grabNum", o.num("grabNum")); put("orderNumber", o.num("number"))
            put("orderAllotNumber", o.num("orderAllotNumber")); put("freightUnit", o.int("freightUnit"))
            put("bargain", o.int("bargain")); o["reduceFlag"]?.let { put("reduceFlag", it) }; put("cleanForm", o.int("cleanForm"))
        }
    }
    // a fixed-price order: one vehicle load (30) becomes the driver's waybill, 待接单; a bidding order: an offer
    authed("/orderOffer/doGrab") { c ->
        realNamed(c.userId)
        val o = order(c.params["orderId"])
        if (c.params["orderGrabId"] != "g" + o.str("id")) throw Failure(1, "订单不存在")
        if (c.params["vehicleId"].isNullOrEmpty()) throw Failure(1, "请选择车辆")
        if (remaining(o) <= 0) throw Failure(1, "该订单已被抢完")
        val unitPrice = o.num("unitPriceIn")
        if (o.int("bargain") == 1) {
            val reduce = o["reduceFlag"]?.jsonPrimitive?.booleanOrNull == true
            val amount = c.params[if (reduce) "reduceAmount" else "price"]?.toDoubleOrNull() ?: throw Failure(1, "请输入价格")
            val label = if (reduce) "降价金额" else "价格"
            if (amount > unitPrice) throw Failure(1, "${label}不能超过${fmt(unitPrice)}元")
            if (amount < 1) throw Failure(1, "${label}不能低于1元")
            data.offers.add(0, mutableMapOf(
                "id" to JsonPrimitive("f" + data.nextId++), "userId" to JsonPrimitive(c.userId), "orderId" to JsonPrimitive(o.str("id")),
                "status" to JsonPrimitive(1), "grabStatus" to JsonPrimitive(0), "vehicleId" to JsonPrimitive(c.params["vehicleId"]),
                (if (reduce) "reduceAmount" else "offerPrice") to JsonPrimitive(amount), "createTime" to JsonPrimitive(System.currentTimeMillis()),
            ))
            JsonPrimitive(30)
        } else {
            val load = minOf(30.0, remaining(o))
            o["grabNum"] = JsonPrimitive(o.num("grabNum") + load)
            o["orderAllotNumber"] = JsonPrimitive(o.num("orderAllotNumber") + load)
            val u = user(c.userId)!!
            // WaybillApiModel reads the place codes as numbers
            waybills.add(0, (orderJson(o).filterKeys { it.startsWith("start") || it.startsWith("end") || it in setOf(
                "orderNo", "customerName", "goodsTypeName", "cargoTypeName", "freightUnit", "cleanForm", "unitPriceIn",
                "unitPriceOut", "sendDate", "reachDate", "sendName", "sendTel", "receiveName", "receiveTel", "orderDistance")
            }.mapValues { (k, v) -> if (k.endsWith("Code")) JsonPrimitive(v.jsonPrimitive.int) else v } + mapOf(
                "id" to JsonPrimitive("w" + data.nextId++), "transportNo" to JsonPrimitive("YD" + o.str("orderNo").drop(2) + data.nextId),
                "userId" to JsonPrimitive(c.userId), "orderId" to JsonPrimitive(o.str("id")), "status" to JsonPrimitive(0),
                "number" to JsonPrimitive(load), "vehicleId" to JsonPrimitive(c.params["vehicleId"]), "vehicleNo" to vehicleNo(c.params["vehicleId"]),
                "driverName" to JsonPrimitive(u["name"]), "createDate" to JsonPrimitive(System.currentTimeMillis()),
            )).toMutableMap())
            JsonPrimitive(0)
        }
    }

    /** the offer as GrabOrderRecordApiModel reads it; a reduction bids unitPriceIn less the amount */
    fun record(f: Map<String, JsonElement>): JsonObject {
        val o = order(f.str("orderId"))
        fun price(x: Map<String, JsonElement>) = x["offerPrice"]?.let { x.num("offerPrice") } ?: (o.num("unitPriceIn") - x.num("reduceAmount"))
        val bidding = data.offers.filter { it.str("orderId") == f.str("orderId") && it.int("status") == 1 }
        return JsonObject(orderJson(o).filterKeys { it.startsWith("start") || it.startsWith("end") || it in setOf(
            "orderNo", "goodsTypeName", "number", "freightUnit", "cleanForm", "unitPriceIn", "sendDate", "remark", "vehicleType", "reduceFlag")
        } + f.filterKeys { it != "reduceAmount" } + mapOf(
            "offerPrice" to JsonPrimitive(price(f)), "grabId" to JsonPrimitive("g" + o.str("id")), "vehicleNo" to vehicleNo(f.str("vehicleId")),
            "minPrice" to JsonPrimitive(fmt(bidding.minOfOrNull { price(it) } ?: price(f))),
            "showMinPriceFlag" to JsonPrimitive(f.int("status") == 1),
        ))
    }
    authed("/orderOffer/findByUserPage") { c ->
        val statuses = c.params["manyStatus"].orEmpty().split(',').mapNotNull { it.trim().toIntOrNull() }
        page(c, data.offers.filter { it.str("userId") == c.userId && it.int("status") in statuses }.map { record(it) })
    }
    authed("/orderOffer/update") { c ->
        val f = data.offers.firstOrNull { it.str("id") == c.params["id"] && it.str("userId") == c.userId } ?: throw Failure(1, "报价不存在")
        if (f.int("status") != 1 || f.int("grabStatus") != 0) throw Failure(1, "竞价已结束")
        val o = order(f.str("orderId"))
        val reduce = c.params["reduceAmount"]?.toDoubleOrNull()
        val price = c.params["offerPrice"]?.toDoubleOrNull()
        when {
            reduce != null -> {
                if (reduce > o.num("unitPriceIn")) throw Failure(1, "降价金额不能超过${fmt(o.num("unitPriceIn"))}元")
                if (reduce < 1) throw Failure(1, "降价金额不能低于1元")
                f["reduceAmount"] = JsonPrimitive(reduce)
            }
            price != null -> {
                if (price >= record(f)["offerPrice"]!!.jsonPrimitive.double) throw Failure(1, "价格需要小于当前报价")
                if (price < 1) throw Failure(1, "价格不能低于1元")
                f["offerPrice"] = JsonPrimitive(price)
            }
            else -> throw Failure(1, "请输入价格")
        }
        f["updateTime"] = JsonPrimitive(System.currentTimeMillis())
        null
    }
    authed("/orderQr/qrGrabInfo") { c ->
        val o = data.orders.firstOrNull { it.str("qrCode").isNotEmpty() && it.str("qrCode") == c.params["orderQr"] }
            ?: throw Failure(1, "二维码已失效")
        buildJsonObject { put("id", o.str("id")) }
    }

    fun lineJson(l: Map<String, JsonElement>) =
        JsonObject(l.filterKeys { it != "from" && it != "to" } + places("start", l.str("from")) + places("end", l.str("to")))
    authed("/subRoute/findList") { c -> JsonArray(data.lines.filter { it.str("userId") == c.userId }.map { lineJson(it) }) }
    authed("/subRoute/insert") { c ->
        val from = c.params["startCountyCode"].orEmpty()
        val to = c.params["endCountyCode"].orEmpty()
        if (from !in areas || to !in areas) throw Failure(1, "起运地或目的地不能为空")
        if (data.lines.any { it.str("userId") == c.userId && it.str("from") == from && it.str("to") == to }) throw Failure(1, "该线路已存在")
        data.lines += mutableMapOf("id" to JsonPrimitive("l" + data.nextId++), "userId" to JsonPrimitive(c.userId),
            "from" to JsonPrimitive(from), "to" to JsonPrimitive(to), "createTime" to JsonPrimitive(System.currentTimeMillis()))
        null
    }
    authed("/subRoute/delete") { c ->
        if (!data.lines.removeIf { it.str("id") == c.params["id"] && it.str("userId") == c.userId }) throw Failure(1, "线路不存在")
        null
    }
}
