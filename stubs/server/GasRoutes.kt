// Backend stand-in (see BackendStandIn.kt): the endpoints of gas stations, fuel funds, gas orders and payment codes.
// Seed key "gas": "fuels" (fuelType -> fuelName, fuelUnit, list "A" oil or "B" gas), "stations" (own stations and
// third-party ones, oilStationType 1, with coordinates and a price per fuelType), "funds" (per userId: fuel-fund
// balance, electric balance, the path of the charging page), "transactions" (newest first, each with its userId) and
// "qrTimeOut" (the minutes a payment code holds, as the backend sends it).
package server

import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import kotlinx.serialization.json.*
import server.BackendStandIn.Failure
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.WeakHashMap
import javax.imageio.ImageIO
import kotlin.math.*

/** The state of this area, in memory, seeded from seed.json "gas". */
class GasState(db: JsonObject) {
    private val seed = db["gas"]?.jsonObject ?: JsonObject(emptyMap())
    private fun list(key: String) = seed[key]?.jsonArray.orEmpty().map { it.jsonObject.toMutableMap() }.toMutableList()

    class Funds(var balance: Double, var elecBalance: Double, var elecUrl: String)

    /** fuelType -> fuelName, fuelUnit, list ("A" oil, "B" gas) */
    val fuels: Map<Int, JsonObject> = seed["fuels"]?.jsonObject.orEmpty().mapKeys { it.key.toInt() }.mapValues { it.value.jsonObject }
    /** id, name, address, longitude, latitude, phone, tags, oilStationType, stationId (the partner's), images, prices (fuelType -> price) */
    val stations = list("stations")
    /** userId -> the driver's fuel funds */
    val funds: MutableMap<String, Funds> = seed["funds"]?.jsonObject.orEmpty().mapValues { (_, f) ->
        val o = f.jsonObject
        Funds(o["balance"]!!.jsonPrimitive.double, o["elecBalance"]!!.jsonPrimitive.double, o["elecUrl"]?.jsonPrimitive?.content.orEmpty())
    }.toMutableMap()
    /** the fields of TransactionRecordApiModel and userId, newest first */
    val transactions = list("transactions")
    /** refuelling orders: the fields of RefuelingOrderApiModel and userId */
    val orders = mutableListOf<MutableMap<String, JsonElement>>()
    /** payment codes shown: uniqueStr -> userId, stationId, and orderId once the station has charged the code */
    val codes = mutableMapOf<String, MutableMap<String, String>>()
    var qrTimeOut: String = seed["qrTimeOut"]?.jsonPrimitive?.content ?: "180"
    var nextId = 1
}

private val gasStore = WeakHashMap<BackendStandIn, GasState>()
val BackendStandIn.gas: GasState get() = synchronized(gasStore) { gasStore.getOrPut(this) { GasState(db) } }

private fun Map<String, JsonElement>.str(key: String) = (this[key] as? JsonPrimitive)?.contentOrNull.orEmpty()
private fun Map<String, JsonElement>.num(key: String) = (this[key] as? JsonPrimitive)?.doubleOrNull ?: 0.0
private fun round2(d: Double) = (d * 100).roundToLong() / 100.0
private fun now() = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

/** Kilometres between two points on the earth (great circle). */
private fun km(lon1: Double, lat1: Double, lon2: Double, lat2: Double): Double {
    val dLat = Math.toRadians(lat2 - lat1)
    val dLon = Math.toRadians(lon2 - lon1)
    val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2).pow(2)
    return 6371.0 * 2 * atan2(sqrt(a), sqrt(1 - a))
}

/** The station's prices of list [kind] ("A" oil, "B" gas) as FuelPrice rows, in fuelType order. */
private fun GasState.prices(s: Map<String, JsonElement>, kind: String) =
    s["prices"]?.jsonObject.orEmpty().map { (t, p) -> t.toInt() to p.jsonPrimitive.double }.sortedBy { it.first }
        .filter { fuels[it.first]?.get("list")?.jsonPrimitive?.content == kind }
        .map { (t, p) -> buildJsonObject {
            put("fuelName", fuels[t]!!["fuelName"]!!); put("fuelUnit", fuels[t]!!["fuelUnit"]!!); put("fuelType", t); put("pricePerLiter", p)
        } }

private fun BackendStandIn.station(id: String?) = gas.stations.firstOrNull { it.str("id") == id } ?: throw Failure(1, "加油站不存在")

private fun BackendStandIn.funds(userId: String) = gas.funds.getOrPut(userId) { GasState.Funds(0.0, 0.0, "") }

private fun coordinate(c: BackendStandIn.Call, key: String) = c.params[key]?.toDoubleOrNull() ?: throw Failure(1, "缺少位置信息")

/** How far the station is from the driver; a station without coordinates is reported 0 (its place is unknown). */
private fun distance(s: Map<String, JsonElement>, c: BackendStandIn.Call): Double =
    if (s.num("longitude") == 0.0 || s.num("latitude") == 0.0) 0.0
    else round2(km(coordinate(c, "longitude"), coordinate(c, "latitude"), s.num("longitude"), s.num("latitude")))

/** The images the station's record names, addressed where the stand-in keeps files. */
private fun image(c: BackendStandIn.Call, s: Map<String, JsonElement>, key: String) =
    s.str(key).let { if (it.isEmpty()) "" else "http://${c.headers["host"]}/app/driv/files/$it" }

/** A PNG of the QR code holding [text], as a data URI (what the app loads into the code's image view). */
private fun qrImage(text: String): String {
    val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
    val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
    for (x in 0 until matrix.width) for (y in 0 until matrix.height) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
    val png = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    return "data:image/png;base64," + Base64.getEncoder().encodeToString(png)
}

/**
 * Charges [userId]'s fuel funds [fuelAmount] yuan for fuel [fuelType] at [stationId]: the paid order, and a
 * transaction (加油消费) that lowers the balance.
 */
fun BackendStandIn.refuel(userId: String, stationId: String?, fuelAmount: Double, fuelType: Int): MutableMap<String, JsonElement> {
    val s = station(stationId)
    val price = s["prices"]?.jsonObject?.get("$fuelType")?.jsonPrimitive?.double ?: throw Failure(1, "该油站不提供此油品")
    if (fuelAmount <= 0) throw Failure(1, "加油金额错误")
    val f = funds(userId)
    if (fuelAmount > f.balance) throw Failure(1, "加油金余额不足")
    f.balance = round2(f.balance - fuelAmount)
    val fuel = gas.fuels[fuelType]!!
    val volume = round2(fuelAmount / price)
    val id = gas.nextId++
    val time = now()
    val order = mutableMapOf<String, JsonElement>(
        "id" to JsonPrimitive("go$id"), "orderNo" to JsonPrimitive("JY" + time.filter { it.isDigit() } + "%03d".format(id)),
        "userId" to JsonPrimitive(userId), "stationId" to JsonPrimitive(s.str("id")), "stationName" to JsonPrimitive(s.str("name")),
        "fuelAmount" to JsonPrimitive(fuelAmount), "fuelType" to JsonPrimitive(fuelType), "fuelTypeName" to fuel["fuelName"]!!,
        "fuelUnit" to fuel["fuelUnit"]!!, "fuelVolume" to JsonPrimitive(volume), "unitPrice" to JsonPrimitive(price),
        "orderStatus" to JsonPrimitive(1), "paymentStatus" to JsonPrimitive(1), "createTime" to JsonPrimitive(time), "paymentTime" to JsonPrimitive(time))
    gas.orders += order
    gas.transactions.add(0, mutableMapOf(
        "id" to JsonPrimitive("gt$id"), "userId" to JsonPrimitive(userId), "businessType" to JsonPrimitive(2), "amount" to JsonPrimitive(-fuelAmount),
        "balanceAfter" to JsonPrimitive(f.balance), "stationName" to JsonPrimitive(s.str("name")), "createTime" to JsonPrimitive(time),
        "fuelType" to JsonPrimitive(fuelType), "fuelVolume" to JsonPrimitive(volume), "unitPrice" to JsonPrimitive(price),
        "gasDetail" to JsonPrimitive("${fuel["fuelName"]!!.jsonPrimitive.content} ${volume}${fuel["fuelUnit"]!!.jsonPrimitive.content}")))
    return order
}

/** The third-party station scans the driver's payment code [uniqueStr] and charges it: the code is paid from then on. */
fun BackendStandIn.chargeCode(uniqueStr: String, fuelAmount: Double, fuelType: Int): MutableMap<String, JsonElement> {
    val code = gas.codes[uniqueStr] ?: throw Failure(1, "二维码不存在")
    return refuel(code["userId"]!!, code["stationId"], fuelAmount, fuelType).also { code["orderId"] = it.str("id") }
}

internal fun BackendStandIn.gasRoutes() {
    authed("/oil/funds/findOilFunds") { c ->
        val f = funds(c.userId!!)
        buildJsonObject { put("balance", f.balance); put("elecBalance", f.elecBalance) }
    }
    // the charging partner's page, logged in for this driver; none when the driver has no charging account
    authed("/oil/funds/getElecUrl") { c ->
        val path = funds(c.userId!!).elecUrl
        buildJsonObject { put("h5LoginUrl", if (path.isBlank()) "" else "http://${c.headers["host"]}$path") }
    }
    // stations whose name holds [name], nearest first
    authed("/oil/stations/findPage") { c ->
        val name = c.params["name"].orEmpty()
        val rows = gas.stations.filter { name in it.str("name") }.map { s ->
            val first = (gas.prices(s, "A") + gas.prices(s, "B")).firstOrNull()
            s.filterKeys { it in setOf("id", "name", "address", "longitude", "latitude", "tags", "stationId", "oilStationType") } + mapOf(
                "distance" to JsonPrimitive(distance(s, c)), "fuelName" to (first?.get("fuelName") ?: JsonPrimitive("")),
                "price" to (first?.get("pricePerLiter") ?: JsonPrimitive(0.0)),
                "supportDiesel" to JsonPrimitive(gas.prices(s, "A").isNotEmpty()), "supportGas" to JsonPrimitive(gas.prices(s, "B").isNotEmpty()))
        }.sortedBy { if (it["longitude"]!!.jsonPrimitive.double == 0.0) Double.MAX_VALUE else it["distance"]!!.jsonPrimitive.double }
        pageOf(rows, c.params["pageNum"]?.toIntOrNull() ?: 1, c.params["pageSize"]?.toIntOrNull() ?: 10)
    }
    authed("/oil/stations/getDetail") { c ->
        val s = station(c.params["id"])
        JsonObject(s.filterKeys { it in setOf("id", "name", "address", "longitude", "latitude", "tags", "stationId", "phone") } + mapOf(
            "distance" to JsonPrimitive(distance(s, c)),
            "imageUrl" to JsonPrimitive(image(c, s, "image")), "businessImage" to JsonPrimitive(image(c, s, "businessImage")),
            "oilCertificate" to JsonPrimitive(image(c, s, "oilCertificate")), "hazardLicense" to JsonPrimitive(image(c, s, "hazardLicense")),
            "oilPricesVoListA" to JsonArray(gas.prices(s, "A")), "oilPricesVoListB" to JsonArray(gas.prices(s, "B")),
            "supportDiesel" to JsonPrimitive(gas.prices(s, "A").isNotEmpty()), "supportGas" to JsonPrimitive(gas.prices(s, "B").isNotEmpty())))
    }
    authed("/oil/orders/createOrders") { c ->
        if (station(c.params["stationId"]).str("oilStationType") == "1") throw Failure(1, "该油站请扫码付款")
        val order = refuel(c.userId!!, c.params["stationId"], c.params["fuelAmount"]?.toDoubleOrNull() ?: 0.0,
            c.params["fuelType"]?.toIntOrNull() ?: -1)
        JsonObject(order - "userId")
    }
    authed("/oil/orders/getDetail") { c ->
        val order = gas.orders.firstOrNull { it.str("id") == c.params["id"] && it.str("userId") == c.userId } ?: throw Failure(1, "订单不存在")
        JsonObject(order - "userId")
    }
    authed("/oil/funds/findOilTransactions") { c ->
        pageOf(gas.transactions.filter { it.str("userId") == c.userId }.map { it - "userId" },
            c.params["pageNum"]?.toIntOrNull() ?: 1, c.params["pageSize"]?.toIntOrNull() ?: 10)
    }
    // a new payment code of the driver for a third-party station
    authed("/oil/nucarf/code") { c ->
        val s = station(c.params["stationId"])
        if (s.str("oilStationType") != "1") throw Failure(1, "该油站不支持扫码付款")
        val uniqueStr = "NC" + s.str("stationId") + "%06d".format(gas.nextId++)
        gas.codes[uniqueStr] = mutableMapOf("userId" to c.userId!!, "stationId" to s.str("id"))
        buildJsonObject { put("refuelImgUrl", qrImage(uniqueStr)); put("uniqueStr", uniqueStr); put("timeOut", gas.qrTimeOut) }
    }
    authed("/oil/orders/isPay") { c ->
        val code = gas.codes[c.params["uniqueStr"]]?.takeIf { it["userId"] == c.userId } ?: throw Failure(1, "二维码不存在")
        buildJsonObject { put("id", code["orderId"].orEmpty()); put("paymentStatus", if (code["orderId"] != null) 1 else 0) }
    }
}
