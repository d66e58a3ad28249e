// Backend stand-in (see BackendStandIn.kt): the endpoints of Home shell, Mine tab, identity and vehicle authentication, vehicles.
// Seed keys: "appReleases" (published app versions), "drivers" (per userId: driverId, the real-name and career review
// states and records, merchantStatus), "vehicles" (each with the drivers bound to it), "ocrImages" (what an uploaded
// image holds: the OCR service behind the backend reads an image by the marker its bytes carry).
package server

import kotlinx.serialization.json.*
import java.time.LocalDate
import java.util.WeakHashMap

/** The state of this area, in memory, seeded from seed.json. */
class HomeState(db: JsonObject) {
    val releases: MutableList<MutableMap<String, String>> =
        db["appReleases"]?.jsonArray.orEmpty().map { it.jsonObject.strings() }.toMutableList()
    /** userId -> driver: driverId, realNameStatus, driverAuthStatus, merchantStatus (0 in review, 1 passed, 2 rejected, 3 none) */
    val drivers: MutableMap<String, MutableMap<String, String>> =
        db["drivers"]?.jsonObject.orEmpty().mapValues { it.value.jsonObject.strings() }.toMutableMap()
    /** userId -> the real-name record submitted (/driver/realName) */
    val realNames: MutableMap<String, MutableMap<String, String>> =
        db["drivers"]?.jsonObject.orEmpty().filterValues { "realName" in it.jsonObject }
            .mapValues { it.value.jsonObject["realName"]!!.jsonObject.strings() }.toMutableMap()
    /** userId -> the career record submitted (/auth/saveDriverInfo, /auth/updateDriverInfo) */
    val driverInfos: MutableMap<String, MutableMap<String, String>> =
        db["drivers"]?.jsonObject.orEmpty().filterValues { "driverInfo" in it.jsonObject }
            .mapValues { it.value.jsonObject["driverInfo"]!!.jsonObject.strings() }.toMutableMap()
    /** vehicles: vehicleId, vehicleNo, examine, examineResult, images, validity; "bindings" below say whose they are */
    val vehicles: MutableList<MutableMap<String, String>> =
        db["vehicles"]?.jsonArray.orEmpty().map { it.jsonObject.strings() }.toMutableList()
    /** a driver's hold on a vehicle: id (the list row id), driverId, vehicleId, isDefault "1"/"0" */
    val bindings: MutableList<MutableMap<String, String>> = db["vehicles"]?.jsonArray.orEmpty().flatMap { v ->
        v.jsonObject["bindings"]?.jsonArray.orEmpty().map {
            (it.jsonObject.strings() + ("vehicleId" to v.jsonObject["vehicleId"]!!.jsonPrimitive.content)).toMutableMap()
        }
    }.toMutableList()
    /** image marker -> (OCR endpoint, what the image holds) */
    val ocrImages: Map<String, JsonObject> = db["ocrImages"]?.jsonObject.orEmpty().mapValues { it.value.jsonObject }
    var nextId = 100

    private fun JsonObject.strings() = filterValues { it is JsonPrimitive }.mapValues { it.value.jsonPrimitive.content }.toMutableMap()
}

private val homeStore = WeakHashMap<BackendStandIn, HomeState>()

val BackendStandIn.home: HomeState get() = synchronized(homeStore) { homeStore.getOrPut(this) { HomeState(db) } }

/** The driver record of [userId] (its driverId is the user detail's relateId); a new user gets one with nothing submitted. */
fun BackendStandIn.driver(userId: String): MutableMap<String, String> = home.drivers.getOrPut(userId) {
    mutableMapOf("driverId" to "d${home.nextId++}", "realNameStatus" to "0", "driverAuthStatus" to "0", "merchantStatus" to "3")
}

/** The vehicle step's state: the best review state among the driver's vehicles (0 when none). */
fun BackendStandIn.carStatus(userId: String): Int {
    val driverId = driver(userId)["driverId"]
    val examines = home.bindings.filter { it["driverId"] == driverId }
        .mapNotNull { b -> home.vehicles.firstOrNull { it["vehicleId"] == b["vehicleId"] }?.get("examine")?.toIntOrNull() }
    return listOf(1, 3, 2).firstOrNull { it in examines } ?: 0
}

/** 0 something not submitted, 2 something rejected, 3 all submitted and some in review, 1 all passed. */
fun BackendStandIn.authStatus(userId: String): JsonObject {
    val d = driver(userId)
    val steps = listOf(d["realNameStatus"]!!.toInt(), d["driverAuthStatus"]!!.toInt(), carStatus(userId))
    val status = when {
        steps.all { it == 1 } -> 1
        2 in steps -> 2
        0 in steps -> 0
        else -> 3
    }
    return buildJsonObject {
        put("realNameStatus", steps[0]); put("driverAuthStatus", steps[1]); put("carStatus", steps[2]); put("velStatus", steps[2])
        put("status", status); put("entireAuthStatus", if (status == 1) 1 else 0)
    }
}

/** What the image uploaded to [endpoint] holds, read by the marker its bytes carry. */
private fun BackendStandIn.ocr(c: BackendStandIn.Call, endpoint: String): JsonElement {
    val text = String(c.body, Charsets.ISO_8859_1)
    if ("name=\"ocrFile\"" !in text) throw BackendStandIn.Failure(1, "请上传图片")
    val image = home.ocrImages.entries.firstOrNull { it.key in text && it.value["endpoint"]?.jsonPrimitive?.content == endpoint }
        ?: throw BackendStandIn.Failure(1, "识别失败，请上传清晰的证件照片")
    return image.value["result"]!!
}

/** An uploaded image (a base64 data URI), kept as a file name; "" keeps [old] (the app sends "" for unchanged images). */
private fun BackendStandIn.stored(c: BackendStandIn.Call, field: String, name: String, old: String?): String {
    val data = c.params[field].orEmpty()
    if (data.isEmpty()) return old.orEmpty()
    if (!data.startsWith("data:image/")) throw BackendStandIn.Failure(1, "图片格式错误")
    return keep("$name-$field", data)
}

/** Where the stand-in's kept images are addressed. */
private fun filesUrl(c: BackendStandIn.Call) = "http://${c.headers["host"]}/app/driv/files/"

private fun url(c: BackendStandIn.Call, file: String?) = if (file.isNullOrEmpty()) "" else filesUrl(c) + file

private fun expired(date: String?): Boolean =
    runCatching { LocalDate.parse(date!!.trim().replace('.', '-').replace('/', '-')).isBefore(LocalDate.now()) }.getOrDefault(false)

private fun versionKey(v: String) = v.split('.').map { it.toIntOrNull() ?: 0 }.let { p -> (0..2).fold(0L) { acc, i -> acc * 10000 + p.getOrElse(i) { 0 } } }

private fun vehicleRow(b: Map<String, String>, v: Map<String, String>) = buildJsonObject {
    put("id", b["id"]); put("vehicleId", v["vehicleId"]); put("vehicleNo", v["vehicleNo"]); put("driverId", b["driverId"])
    put("examine", v["examine"]); put("examineResult", v["examineResult"].orEmpty()); put("isDefault", b["isDefault"])
    put("carrierName", v["carrierName"].orEmpty()); put("checkStatus", v["checkStatus"]?.toInt() ?: 0)
    put("periodOfValidity", v["periodOfValidity"]?.toLong() ?: 0L)
}

internal fun BackendStandIn.homeRoutes() {
    // the newest published version above the one installed; none (no result) when the app is current
    open("/appUpgrade/version") { c ->
        val installed = versionKey(c.params["appVersion"].orEmpty())
        home.releases.filter { versionKey(it["version"]!!) > installed }.maxByOrNull { versionKey(it["version"]!!) }?.let { r ->
            buildJsonObject {
                put("version", r["version"]); put("versionDesc", r["versionDesc"]); put("downloadUrl", r["downloadUrl"])
                put("forceUpdate", r["forceUpdate"]!!.toInt())
            }
        }
    }
    authed("/auth/getAuthStatus") { c -> authStatus(c.userId!!) }
    authed("/detail/queryMerchantStatus") { c -> buildJsonObject { put("merchantStatus", driver(c.userId!!)["merchantStatus"]!!.toInt()) } }

    // ---- real name (E3a)
    authed("/ocr/idCardLicense") { c -> ocr(c, "idCardLicense") }
    authed("/ocr/idCardLicenseBack") { c -> ocr(c, "idCardLicenseBack") }
    authed("/driver/realName") { c ->
        val d = driver(c.userId!!)
        if (d["realNameStatus"] == "1" || d["realNameStatus"] == "3") throw BackendStandIn.Failure(1, "实名信息已提交")
        val name = c.params["driverName"].orEmpty()
        val idcard = c.params["driverIdcard"].orEmpty()
        if (name.isBlank() || !Regex("^\\d{17}[\\dXx]$").matches(idcard)) throw BackendStandIn.Failure(1, "身份证信息识别失败，请重新上传身份证人像面")
        if (c.params["idCardLicense"].isNullOrEmpty() || c.params["idCardLicenseBack"].isNullOrEmpty()) throw BackendStandIn.Failure(1, "请上传身份证正反面")
        if (expired(c.params["idcardValidUtil"]?.substringAfterLast('-'))) throw BackendStandIn.Failure(1, "身份证已过期")
        home.realNames[c.userId] = mutableMapOf(
            "driverName" to name, "driverIdcard" to idcard, "driverSex" to c.params["driverSex"].orEmpty(),
            "nation" to c.params["nation"].orEmpty(), "birthTime" to c.params["birthTime"].orEmpty(),
            "birthPlace" to c.params["birthPlace"].orEmpty(), "idcardValidUtil" to c.params["idcardValidUtil"].orEmpty(),
            "idCardLicense" to stored(c, "idCardLicense", d["driverId"]!!, null),
            "idCardLicenseBack" to stored(c, "idCardLicenseBack", d["driverId"]!!, null))
        d["realNameStatus"] = "1"
        user(c.userId)!!.apply { put("name", name); put("idcardNo", idcard) }
        null
    }
    authed("/auth/getUserInfo") { c ->
        val r = home.realNames[c.userId].orEmpty()
        buildJsonObject {
            listOf("driverName", "driverIdcard").forEach { put(it, r[it].orEmpty()) }
            listOf("idCardLicense", "idCardLicenseBack").forEach { put(it, url(c, r[it])) }
        }
    }

    // ---- career (E3b)
    authed("/ocr/driverLicense") { c -> ocr(c, "driverLicense") }
    authed("/ocr/ocrCertificateQualification") { c -> ocr(c, "ocrCertificateQualification") }
    authed("/auth/getDriverInfo") { c ->
        val r = home.driverInfos[c.userId].orEmpty()
        buildJsonObject {
            listOf("id", "driverIdcard", "driverName", "driverTel", "verifyResult", "examineResult").forEach { put(it, r[it].orEmpty()) }
            listOf("driversLicenseFront", "driversLicenseReverse", "certificateQualificationFront").forEach { put(it, url(c, r[it])) }
            put("vehicleWeightFlag", r["vehicleWeightFlag"]?.toIntOrNull() ?: 0)
            put("examine", driver(c.userId!!)["driverAuthStatus"]!!.toInt())
        }
    }
    val saveDriverInfo = { c: BackendStandIn.Call, first: Boolean ->
        val d = driver(c.userId!!)
        if (first != (d["driverAuthStatus"] == "0")) throw BackendStandIn.Failure(1, if (first) "从业信息已提交" else "请先提交从业信息")
        if (d["driverAuthStatus"] == "3") throw BackendStandIn.Failure(1, "从业信息审核中，请勿重复提交")
        val dto = runCatching { Json.parseToJsonElement(c.params["driverInfoString"].orEmpty()).jsonObject }
            .getOrElse { throw BackendStandIn.Failure(1, "参数错误") }
        fun f(k: String) = dto[k]?.jsonPrimitive?.contentOrNull.orEmpty()
        val old = home.driverInfos[c.userId]
        val images = listOf("certificateQualificationFront", "driversLicenseFront", "driversLicenseReverse")
            .associateWith { stored(c, it, d["driverId"]!!, old?.get(it)) }
        if (images.values.any { it.isEmpty() }) throw BackendStandIn.Failure(1, "请上传驾驶证正副页及从业资格证")
        if (f("driverLisenceNo").length != 18) throw BackendStandIn.Failure(1, "驾驶证号格式错误")
        if (f("vehicleWeightFlag") !in listOf("1", "2")) throw BackendStandIn.Failure(1, "请选择车辆总重量")
        // the review's checks; the driver may submit anyway (confirmExamine 1)
        val reasons = listOfNotNull(
            "驾驶证已过期".takeIf { expired(f("validPeriodTo")) },
            "暂未注册从业资格证".takeIf { f("qualificationCertificateValidUtil").isBlank() },
            "从业资格证已过期".takeIf { expired(f("qualificationCertificateValidUtil")) })
        if (reasons.isNotEmpty() && f("confirmExamine") != "1") throw BackendStandIn.Failure(1, "examine:" + reasons.joinToString("<br>"))
        home.driverInfos[c.userId] = (dto.mapValues { it.value.jsonPrimitive.contentOrNull.orEmpty() } + images + mapOf(
            "id" to d["driverId"]!!, "driverIdcard" to f("driverLisenceNo"),
            "driverName" to f("driverName").ifEmpty { user(c.userId)!!["name"].orEmpty() },
            "driverTel" to f("driverTel").ifEmpty { user(c.userId)!!["phone"].orEmpty() },
            "examineResult" to reasons.joinToString(","))).toMutableMap()
        d["driverAuthStatus"] = "3"
        JsonPrimitive("提交成功")
    }
    authed("/auth/saveDriverInfo") { c -> saveDriverInfo(c, true) }
    authed("/auth/updateDriverInfo") { c -> saveDriverInfo(c, false) }

    // ---- vehicles (E3c, E4)
    authed("/ocr/vehicleLicense") { c -> ocr(c, "vehicleLicense") }
    authed("/ocr/vehicleLicenseReverse") { c -> ocr(c, "vehicleLicenseReverse") }
    authed("/ocr/ocrTransportCertificateFront") { c -> ocr(c, "ocrTransportCertificateFront") }
    authed("/ocr/ocrTransportCertificateFront2") { c -> ocr(c, "ocrTransportCertificateFront2") }
    val imageFields = listOf("drivingLicenseFront", "drivingLicenseReverse", "transportCertificateFront", "commitmentLetterFront")
    val certify = { c: BackendStandIn.Call, edit: Boolean ->
        val driverId = driver(c.userId!!)["driverId"]!!
        val dto = runCatching { Json.parseToJsonElement(c.params["vehicleInfoString"].orEmpty()).jsonObject }
            .getOrElse { throw BackendStandIn.Failure(1, "参数错误") }
        val mine = { v: Map<String, String> -> home.bindings.any { it["vehicleId"] == v["vehicleId"] && it["driverId"] == driverId } }
        val certId = dto["certId"]?.jsonPrimitive?.contentOrNull
        val old = if (edit) home.vehicles.firstOrNull { it["vehicleId"] == certId && mine(it) }
            ?: throw BackendStandIn.Failure(1, "车辆不存在") else null
        // an edit sends only what was read again; the rest stays as kept
        fun f(k: String) = dto[k]?.jsonPrimitive?.contentOrNull.orEmpty().ifEmpty { old?.get(k).orEmpty() }
        val plate = f("plateNo").ifEmpty { old?.get("vehicleNo").orEmpty() }
        if (plate.isEmpty()) throw BackendStandIn.Failure(1, "未识别到车牌号，请重新上传行驶证首页")
        home.vehicles.firstOrNull { it["vehicleNo"] == plate && it !== old }?.let { other ->
            if (mine(other)) throw BackendStandIn.Failure(1, "该车辆已在您的车辆列表中")
            throw BackendStandIn.Failure(1, "车辆已维护，是否添加该车辆？", buildJsonObject { put("vehicleId", other["vehicleId"]) })
        }
        val vehicleId = old?.get("vehicleId") ?: "v${home.nextId}"
        val images = imageFields.associateWith { stored(c, it, vehicleId, old?.get(it)) }
        if (images.values.any { it.isEmpty() }) throw BackendStandIn.Failure(1, "请上传完整的车辆证件")
        // the review's checks; the driver may submit anyway (isFirstTimeCert 1)
        val reasons = listOfNotNull(
            "该车辆尚未入网".takeIf { f("endDate").isBlank() },
            "行驶证已过检验有效期".takeIf { expired(f("inspectionDate")) })
        if (reasons.isNotEmpty() && f("isFirstTimeCert") != "1") throw BackendStandIn.Failure(1, "examine:" + reasons.joinToString("<br>"))
        val v = old ?: mutableMapOf("vehicleId" to "v${home.nextId++}").also { home.vehicles += it }
        v.putAll(dto.mapValues { it.value.jsonPrimitive.contentOrNull.orEmpty() } + images)
        v["vehicleNo"] = plate; v["examine"] = "3"; v["examineResult"] = ""
        if (old == null) home.bindings += mutableMapOf("id" to "b${home.nextId++}", "driverId" to driverId, "vehicleId" to v["vehicleId"]!!,
            "isDefault" to if (home.bindings.none { it["driverId"] == driverId }) "1" else "0")
        buildJsonObject { put("vehicleId", v["vehicleId"]) }
    }
    authed("/veh/vehicleAuth") { c -> certify(c, false) }
    authed("/veh/edit") { c -> certify(c, true) }
    authed("/veh/addVehicleToAvailble") { c ->
        val driverId = driver(c.userId!!)["driverId"]!!
        val v = home.vehicles.firstOrNull { it["vehicleId"] == c.params["vehicleId"] } ?: throw BackendStandIn.Failure(1, "车辆不存在")
        if (c.params["driverId"] != driverId) throw BackendStandIn.Failure(1, "司机信息有误")
        if (home.bindings.any { it["vehicleId"] == v["vehicleId"] && it["driverId"] == driverId }) throw BackendStandIn.Failure(1, "该车辆已在您的车辆列表中")
        home.bindings += mutableMapOf("id" to "b${home.nextId++}", "driverId" to driverId, "vehicleId" to v["vehicleId"]!!,
            "isDefault" to if (home.bindings.none { it["driverId"] == driverId }) "1" else "0")
        JsonPrimitive(1)
    }
    authed("/veh/getAvalibleVehicle") { c ->
        val driverId = driver(c.userId!!)["driverId"]
        val rows = home.bindings.filter { it["driverId"] == driverId }
            .map { b -> vehicleRow(b, home.vehicles.first { it["vehicleId"] == b["vehicleId"] }) }
        val pageNum = c.params["pageNum"]?.toIntOrNull() ?: 1
        val pageSize = c.params["pageSize"]?.toIntOrNull() ?: 30
        buildJsonObject {
            put("pageNum", pageNum); put("pageSize", pageSize); put("total", rows.size)
            put("dataList", JsonArray(rows.drop((pageNum - 1) * pageSize).take(pageSize)))
        }
    }
    authed("/veh/getVehicleDetailById") { c ->
        val driverId = driver(c.userId!!)["driverId"]
        val v = home.vehicles.firstOrNull { v -> v["vehicleId"] == c.params["id"] && home.bindings.any { it["vehicleId"] == v["vehicleId"] && it["driverId"] == driverId } }
            ?: throw BackendStandIn.Failure(1, "车辆不存在")
        buildJsonObject {
            put("id", v["vehicleId"]); put("vehicleId", v["vehicleId"]); put("vehicleNo", v["vehicleNo"]); put("imageUrlPrefix", filesUrl(c))
            imageFields.forEach { put(it, v[it].orEmpty()) }
            put("examine", v["examine"]!!.toInt()); put("examineResult", v["examineResult"].orEmpty())
        }
    }
    authed("/veh/setDefaultVehicle") { c ->
        val driverId = driver(c.userId!!)["driverId"]
        val mine = home.bindings.filter { it["driverId"] == driverId }
        if (mine.none { it["id"] == c.params["id"] }) throw BackendStandIn.Failure(1, "车辆不存在")
        mine.forEach { it["isDefault"] = if (it["id"] == c.params["id"]) "1" else "0" }
        null
    }
    authed("/veh/unBindDriver") { c ->
        val driverId = driver(c.userId!!)["driverId"]
        if (!home.bindings.removeIf { it["driverId"] == driverId && it["id"] == c.params["vehId"] }) throw BackendStandIn.Failure(1, "车辆不存在")
        null
    }
}
