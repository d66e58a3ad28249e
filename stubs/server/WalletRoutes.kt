// Backend stand-in (see BackendStandIn.kt): the endpoints of bank cards, payees' merchants, wallet, e-contracts, driver score, complaints.
// Seed key "wallet": "merchants" (per userId, the merchant a driver settled with its bank card: the fields of
// MerchantDetailApiModel; its review state is the driver's merchantStatus, HomeRoutes: 0 in review, 1 passed,
// 2 failed, 3 none), "branches" (bank branches by bank and city), "accounts" (per userId: withdrawBalance, trades,
// withdrawals), "eSign" (per userId: contractSignedStatus, isAuth), "contracts" (each with its userId; contractType
// 0 上上签, 1 e签宝), "grades" (per userId), "complaints" (each with its userId).
// Payees and the drivers' own bank cards are the settlement objects and cards of SettleRoutes (seed "settle").
package server

import kotlinx.serialization.json.*
import java.text.SimpleDateFormat
import java.util.Date
import java.util.WeakHashMap

/** The state of this area, in memory, seeded from seed.json "wallet". */
class WalletState(db: JsonObject) {
    private val seed = db["wallet"]?.jsonObject ?: JsonObject(emptyMap())
    private fun JsonElement.strings() = jsonObject.mapValues { it.value.jsonPrimitive.content }.toMutableMap()
    /** userId -> the merchant record (the fields settledMyBankMerchant sends, and failReason) */
    val merchants: MutableMap<String, MutableMap<String, String>> =
        seed["merchants"]?.jsonObject.orEmpty().mapValues { it.value.strings() }.toMutableMap()
    /** bankCode, cityCode, branchBankCode, branchBankName */
    val branches: List<Map<String, String>> = seed["branches"]?.jsonArray.orEmpty().map { it.strings() }
    /** userId -> withdrawBalance, trades (money, tradeTime, tradeType), withdrawals (amount, applyTime, status) */
    val accounts: MutableMap<String, JsonObject> = seed["accounts"]?.jsonObject.orEmpty().mapValues { it.value.jsonObject }.toMutableMap()
    /** userId -> contractSignedStatus (0 nothing signed, 1 signed, 2 signed and a new contract to sign), isAuth */
    val eSign: MutableMap<String, MutableMap<String, Int>> =
        seed["eSign"]?.jsonObject.orEmpty().mapValues { e -> e.value.jsonObject.mapValues { it.value.jsonPrimitive.int }.toMutableMap() }.toMutableMap()
    val contracts: MutableList<MutableMap<String, JsonElement>> =
        seed["contracts"]?.jsonArray.orEmpty().map { it.jsonObject.toMutableMap() }.toMutableList()
    /** signing flows begun on the e签宝 service: flowId -> userId */
    val flows = mutableMapOf<String, String>()
    val grades: Map<String, JsonObject> = seed["grades"]?.jsonObject.orEmpty().mapValues { it.value.jsonObject }
    val complaints: MutableList<MutableMap<String, JsonElement>> =
        seed["complaints"]?.jsonArray.orEmpty().map { it.jsonObject.toMutableMap() }.toMutableList()
    var nextId = 100
}

private val walletStore = WeakHashMap<BackendStandIn, WalletState>()

val BackendStandIn.wallet: WalletState get() = synchronized(walletStore) { walletStore.getOrPut(this) { WalletState(db) } }

private fun Map<String, JsonElement>.text(key: String) = this[key]?.jsonPrimitive?.contentOrNull.orEmpty()
private fun Map<String, JsonElement>.int(key: String) = this[key]?.jsonPrimitive?.intOrNull ?: 0
private fun Map<String, JsonElement>.long(key: String) = this[key]?.jsonPrimitive?.longOrNull ?: 0L
private fun BackendStandIn.Call.page() = (params["pageNum"]?.toIntOrNull() ?: 1) to (params["pageSize"]?.toIntOrNull() ?: 10)

/** Where the stand-in keeps the contract documents. */
private fun filesUrl(c: BackendStandIn.Call) = "http://${c.headers["host"]}/app/driv/files/"

/** The fields of a merchant record (MerchantDetailApiModel's keys). */
private val merchantFields = listOf("accountType", "bankCardNo", "bankCertName", "bankCode", "bankName", "branchCity", "branchName",
    "branchProvince", "certNo", "certType", "cityCode", "contactLine", "contactMobile", "contactName", "dealType", "mcc",
    "principalCertNo", "principalCertType", "principalMobile", "principalPerson", "provinceCode", "settlementAccountType", "userId", "userType")

internal fun BackendStandIn.walletRoutes() {
    // ---- bank cards and the merchant (E5, E6)
    authed("/bankCard/findCardList") { c -> JsonArray(settle.cards.filter { it.text("appUserId") == c.userId }) }
    authed("/detail/queryMerchantDetail") { c ->
        val m = wallet.merchants[c.userId] ?: throw BackendStandIn.Failure(1, "未查询到商户信息")
        buildJsonObject { m.forEach { (k, v) -> put(k, v) } }
    }
    authed("/detail/queryBranchBankNum") { c ->
        val bank = c.params["primaryBankCode"].orEmpty()
        val province = c.params["provinceCode"].orEmpty()
        val city = c.params["cityCode"].orEmpty()
        if (bank.isEmpty() || province.isEmpty() || city.isEmpty()) throw BackendStandIn.Failure(1, "请选择开户行及开户行区域")
        JsonArray(wallet.branches.filter { it["bankCode"] == bank && it["cityCode"] == city && city.take(2) == province.take(2) }
            .map { b -> buildJsonObject { put("branchBankCode", b["branchBankCode"]); put("branchBankName", b["branchBankName"]) } })
    }
    authed("/detail/settledMyBankMerchant") { c ->
        val d = driver(c.userId!!)
        val old = wallet.merchants[c.userId]
        if (d["merchantStatus"] == "0" && old != null) throw BackendStandIn.Failure(1, "银行卡信息审核中，请勿重复提交")
        val f = merchantFields.associateWith { c.params[it].orEmpty().trim() }
        if (f["userId"] != c.userId) throw BackendStandIn.Failure(1, "用户信息有误")
        if (listOf("bankCardNo", "bankCode", "bankName", "provinceCode", "cityCode", "branchName", "contactLine", "certNo", "bankCertName")
                .any { f[it].isNullOrEmpty() }) throw BackendStandIn.Failure(1, "请完善银行卡信息")
        if (!Regex("^\\d{12,19}$").matches(f["bankCardNo"]!!)) throw BackendStandIn.Failure(1, "银行卡号格式错误")
        wallet.branches.firstOrNull { it["branchBankCode"] == f["contactLine"] && it["bankCode"] == f["bankCode"] && it["cityCode"] == f["cityCode"] }
            ?: throw BackendStandIn.Failure(1, "开户支行有误")
        wallet.merchants[c.userId] = (f + ("failReason" to "")).toMutableMap()
        d["merchantStatus"] = "0"
        // the merchant's card is the driver's own settlement card (cleanType 1); it takes the place of the one bound before
        settle.cards.removeIf { it.text("appUserId") == c.userId && it.text("cardNo") == old?.get("bankCardNo") }
        settle.cards += buildJsonObject {
            put("appUserId", c.userId); put("cleanType", 1); put("id", "k${wallet.nextId++}"); put("cardNo", f["bankCardNo"])
            put("bankName", f["bankName"]); put("bankCode", f["bankCode"]); put("branchName", f["branchName"])
            put("province", f["branchProvince"]); put("city", f["branchCity"]); put("idCardNo", f["certNo"]); put("phone", f["contactMobile"])
        }
        null
    }

    // ---- payees (E7): the driver's settlement objects
    authed("/settle/findSettleList") { c -> JsonArray(settle.payees.filter { it.text("userId") == c.userId }) }
    authed("/settle/setSettleDefault") { c ->
        val mine = settle.payees.withIndex().filter { it.value.text("userId") == c.userId }
        val target = mine.firstOrNull { it.value.text("id") == c.params["id"] } ?: throw BackendStandIn.Failure(1, "结算对象不存在")
        if (target.value.text("cleanType") != c.params["cleanType"]) throw BackendStandIn.Failure(1, "结算类型有误")
        mine.forEach { (i, p) -> settle.payees[i] = JsonObject(p + ("ifDefault" to JsonPrimitive(if (i == target.index) 1 else 0))) }
        null
    }

    // ---- wallet (E15)
    fun account(c: BackendStandIn.Call) = wallet.accounts[c.userId] ?: JsonObject(emptyMap())
    authed("/account/detail") { c ->
        buildJsonObject { putJsonObject("account") { put("withdrawBalance", account(c)["withdrawBalance"]?.jsonPrimitive?.double ?: 0.0) } }
    }
    authed("/account/trade") { c ->
        val types = c.params["types"].orEmpty().split(',').mapNotNull { it.trim().toIntOrNull() }
        val (pageNum, pageSize) = c.page()
        pageOf(account(c)["trades"]?.jsonArray.orEmpty().map { it.jsonObject }.filter { it.int("tradeType") in types }
            .sortedByDescending { it.long("tradeTime") }, pageNum, pageSize)
    }
    authed("/account/withdrawalPage") { c ->
        val (pageNum, pageSize) = c.page()
        pageOf(account(c)["withdrawals"]?.jsonArray.orEmpty().map { it.jsonObject }.sortedByDescending { it.long("applyTime") }, pageNum, pageSize)
    }
    // a withdrawal is taken from the balance at once and waits in the 提现 list as 审核中 (status 1)
    authed("/withdraw", root = "/app/finance") { c ->
        val amount = c.params["totalAmount"]?.toDoubleOrNull()?.takeIf { it > 0 } ?: throw BackendStandIn.Failure(1, "请输入正确的提现金额")
        if (c.params["withdrawUserId"] != c.userId) throw BackendStandIn.Failure(1, "用户信息有误")
        val a = account(c)
        val balance = a["withdrawBalance"]?.jsonPrimitive?.double ?: 0.0
        if (amount > balance) throw BackendStandIn.Failure(1, "提现金额不能超过钱包余额")
        val withdrawal = buildJsonObject { put("amount", amount); put("applyTime", System.currentTimeMillis()); put("status", 1) }
        wallet.accounts[c.userId!!] = JsonObject(a + mapOf("withdrawBalance" to JsonPrimitive((balance.toBigDecimal() - amount.toBigDecimal()).toDouble()),
            "withdrawals" to JsonArray(a["withdrawals"]?.jsonArray.orEmpty() + withdrawal)))
        buildJsonObject { put("status", 0); put("message", "提现申请已提交") }
    }

    // ---- e-contracts (E8, E9)
    fun myContracts(c: BackendStandIn.Call) = wallet.contracts.filter { it.text("userId") == c.userId }
    authed("/eSign/contract/user/info") { c ->
        val u = user(c.userId)!!
        val e = wallet.eSign[c.userId].orEmpty()
        buildJsonObject {
            put("id", c.userId); put("name", u["name"]); put("phoneNo", u["phone"]); put("idcardNo", u["idcardNo"].orEmpty())
            put("appType", 2); put("isAuth", e["isAuth"] ?: 0); put("delFlag", "0"); put("contractSignedStatus", e["contractSignedStatus"] ?: 0)
        }
    }
    authed("/eSign/contract/flows/create") { c ->
        val u = user(c.userId)!!
        if (u["name"].isNullOrEmpty() || u["idcardNo"].isNullOrEmpty()) throw BackendStandIn.Failure(1, "请先完成实名认证")
        if (wallet.eSign[c.userId]?.get("contractSignedStatus") == 1) throw BackendStandIn.Failure(1, "暂无待签署的合同")
        val flowId = "f${wallet.nextId++}"
        wallet.flows[flowId] = c.userId!!
        buildJsonObject { put("signUrl", "http://${c.headers["host"]}/app/driv/eSign/flows/sign?flowId=$flowId") }
    }
    // the e签宝 signing page (a service outside the app): the driver signs there, and the flow's contract is kept
    open("/eSign/flows/sign") { c ->
        val userId = wallet.flows.remove(c.params["flowId"]) ?: throw BackendStandIn.Failure(1, "签署流程不存在或已完成")
        val now = System.currentTimeMillis()
        val n = wallet.nextId++
        wallet.contracts += mutableMapOf("id" to JsonPrimitive("ct$n"), "userId" to JsonPrimitive(userId), "contractId" to JsonPrimitive("E$n"),
            "contractType" to JsonPrimitive(1), "contractStartTime" to JsonPrimitive(now), "contractEndTime" to JsonPrimitive(now + 365L * 86400000))
        wallet.eSign.getOrPut(userId) { mutableMapOf("isAuth" to 1) }["contractSignedStatus"] = 1
        null
    }
    authed("/ssq/findPage") { c ->
        val (pageNum, pageSize) = c.page()
        buildJsonObject {
            putJsonObject("info") { put("userId", c.userId) }
            put("pageInfo", pageOf(myContracts(c).sortedByDescending { it.long("contractStartTime") }, pageNum, pageSize))
        }
    }
    authed("/ssq/getPreviewURL") { c ->
        val k = myContracts(c).firstOrNull { it.text("contractId") == c.params["contractId"] && it.int("contractType") == 0 }
            ?: throw BackendStandIn.Failure(1, "合同不存在")
        JsonPrimitive(filesUrl(c) + k.text("localUrl"))
    }
    fun eSigned(c: BackendStandIn.Call) = myContracts(c).firstOrNull { it.text("id") == c.params["id"] && it.int("contractType") == 1 }
        ?: throw BackendStandIn.Failure(1, "合同不存在")
    authed("/eSign/contract/getPreviewURL") { c -> JsonPrimitive(filesUrl(c) + eSigned(c).text("contractId") + "-preview.pdf") }
    authed("/eSign/contract/doc/download/url") { c ->
        buildJsonObject { put("downloadUrl", filesUrl(c) + eSigned(c).text("contractId") + ".pdf") }
    }

    // ---- driver score (E10)
    authed("/driver/driverGrade") { c -> wallet.grades[c.userId] ?: throw BackendStandIn.Failure(1, "暂无评分") }

    // ---- complaints (E11, E12)
    authed("/driver/complain/addComplain") { c ->
        val type = c.params["complainType"]?.toIntOrNull()
        val subject = c.params["feedSubject"]?.toIntOrNull()
        val content = c.params["complainContent"].orEmpty()
        if (type !in 1..4 || subject !in 1..3) throw BackendStandIn.Failure(1, "请选择投诉类型和对象")
        if (content.isBlank()) throw BackendStandIn.Failure(1, "请输入投诉内容")
        val now = System.currentTimeMillis()
        wallet.complaints += mutableMapOf("id" to JsonPrimitive("cp${wallet.nextId}"), "userId" to JsonPrimitive(c.userId),
            "complainNo" to JsonPrimitive("TS" + SimpleDateFormat("yyyyMMdd").format(Date(now)) + wallet.nextId++),
            "complainType" to JsonPrimitive(type), "feedSubject" to JsonPrimitive(subject), "complainContent" to JsonPrimitive(content),
            "transportNo" to JsonPrimitive(c.params["transportNo"].orEmpty()), "createTime" to JsonPrimitive(now), "dealStatus" to JsonPrimitive(1),
            "degreeOfSatisfaction" to JsonPrimitive(0))
        null
    }
    authed("/driver/complain/getComplainHistory") { c ->
        val (pageNum, pageSize) = c.page()
        pageOf(wallet.complaints.filter { it.text("userId") == c.userId }.sortedByDescending { it.long("createTime") }, pageNum, pageSize)
    }
    authed("/driver/complain/evaluateComplain") { c ->
        val k = wallet.complaints.firstOrNull { it.text("userId") == c.userId && it.text("id") == c.params["id"] }
            ?: throw BackendStandIn.Failure(1, "投诉不存在")
        val stars = c.params["degreeOfSatisfaction"]?.toIntOrNull() ?: 0
        if (stars !in 1..5) throw BackendStandIn.Failure(1, "请选择满意度")
        if (k.int("dealStatus") != 2) throw BackendStandIn.Failure(1, "投诉尚未处理")
        if (k.int("degreeOfSatisfaction") in 1..3) throw BackendStandIn.Failure(1, "该投诉已评价")
        // kept on the history's scale: 1 非常满意 (4-5 stars), 2 一般 (2-3), 3 不满意 (1)
        k["degreeOfSatisfaction"] = JsonPrimitive(when (stars) { 4, 5 -> 1; 2, 3 -> 2; else -> 3 })
        null
    }
}
