// Stand-in for the app's backend, which can't be had: a small working replacement for the endpoints
// the app calls (api/AppService.kt), written from the app's callers and models. State is in memory,
// seeded from seed.json beside this file (its pictures: plain one-colour images in files/). Envelope as
// network/BaseResponse: {status, message, result}.
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.*
import java.io.File
import java.net.InetSocketAddress
import java.net.URLConnection
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID

class BackendStandIn(seed: File = File("stubs/server/seed.json")) {
    /** The status the app treats as an expired login (network/ApiErrors.TOKEN_EXPIRED). */
    val tokenExpired = 1001

    class Call(val path: String, val params: Map<String, String>, val headers: Map<String, String>, val userId: String?,
               /** the raw request body (multipart uploads are read from it) */
               val body: ByteArray = ByteArray(0))
    /** ends a call with this status and message (status 0: a success that carries only a message), and [result] if given */
    class Failure(val status: Int, message: String, val result: JsonElement? = null) : Exception(message)

    val db: JsonObject = Json.parseToJsonElement(seed.readText()).jsonObject
    val users: MutableList<MutableMap<String, String>> =
        db["users"]!!.jsonArray.map { u -> u.jsonObject.mapValues { it.value.jsonPrimitive.content }.toMutableMap() }.toMutableList()
    /** token -> userId */
    val tokens = mutableMapOf<String, String>()
    /** phone -> the last SMS code sent (the SMS itself is a service: tests read the code here) */
    val smsCodes = mutableMapOf<String, String>()
    /** every call, in order (path and form/query parameters) */
    val calls = mutableListOf<Call>()
    /** the images the app sent, by the name the stand-in answers with; seed.json's are in files/ beside it */
    val files = mutableMapOf<String, ByteArray>()
    private val filesDir = File(seed.absoluteFile.parentFile, "files")

    private val open = mutableMapOf<String, (Call) -> JsonElement?>()
    private val authed = mutableMapOf<String, (Call) -> JsonElement?>()
    private var server: HttpServer? = null

    init {
        accountRoutes()
        homeRoutes()
        orderRoutes()
        waybillRoutes()
        settleRoutes()
        locationRoutes()
        walletRoutes()
        gasRoutes()
        pushRoutes()
    }

    /** an endpoint anyone may call */
    fun open(path: String, handler: (Call) -> JsonElement?) { open["/app/driv$path"] = handler }

    /** an endpoint that needs the token a login issued (headers userId + token); [root] for the few outside /app/driv */
    fun authed(path: String, root: String = "/app/driv", handler: (Call) -> JsonElement?) { authed["$root$path"] = handler }

    fun user(id: String?) = users.firstOrNull { it["userId"] == id }
    fun userByPhone(phone: String?) = users.firstOrNull { it["phone"] == phone }

    fun sha1(s: String) = MessageDigest.getInstance("SHA-1").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

    /** listens where the app's base URL points (BuildConfig.BASE_URL, the pom's app.baseUrl) */
    fun start(port: Int = java.net.URI(com.selnenia.huitong.BuildConfig.BASE_URL).port): BackendStandIn {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/") { ex -> handle(ex) }
        s.start()
        server = s
        return this
    }

    fun stop() { server?.stop(0); server = null }

    /** keeps an image sent as a data URI as [name].its type (e.g. .jpeg), served at /app/driv/files/ under that name; returns it */
    fun keep(name: String, dataUri: String): String = "$name.${dataUri.substringAfter('/').substringBefore(';')}"
        .also { files[it] = Base64.getMimeDecoder().decode(dataUri.substringAfter(',')) }

    /** serves a kept image (/app/driv/files/name; the waybills' images are named file/name) */
    private fun serveFile(ex: HttpExchange, name: String) {
        val bytes = files[name] ?: File(filesDir, name).takeIf { it.isFile }?.readBytes()
        ex.responseHeaders.add("Content-Type", URLConnection.guessContentTypeFromName(name) ?: "application/octet-stream")
        ex.sendResponseHeaders(if (bytes == null) 404 else 200, bytes?.size?.toLong() ?: -1)
        ex.responseBody.use { out -> bytes?.let { out.write(it) } }
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        Regex("/app/driv/files?/(.+)").matchEntire(path)?.let { return serveFile(ex, it.groupValues[1]) }
        val raw = ex.requestBody.readBytes()
        val params = form(ex.requestURI.rawQuery) + form(String(raw).takeIf {
            ex.requestHeaders.getFirst("Content-Type")?.startsWith("application/x-www-form-urlencoded") == true
        })
        val headers = ex.requestHeaders.mapValues { it.value.first() }.mapKeys { it.key.lowercase() }
        val body = try {
            val openHandler = open[path]
            val result = if (openHandler != null) {
                openHandler(Call(path, params, headers, null, raw).also { calls += it })
            } else {
                val handler = authed[path] ?: throw Failure(404, "接口不存在")
                val userId = tokens[headers["token"]]
                if (userId == null || userId != headers["userid"]) throw Failure(tokenExpired, "登录过期，请重新登录!")
                handler(Call(path, params, headers, userId, raw).also { calls += it })
            }
            buildJsonObject { put("status", 0); put("message", "成功"); result?.let { put("result", it) } }
        } catch (f: Failure) {
            buildJsonObject { put("status", f.status); put("message", f.message); f.result?.let { put("result", it) } }
        }
        val bytes = body.toString().toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun form(text: String?): Map<String, String> = text.orEmpty().split('&').filter { '=' in it }.associate {
        val (k, v) = it.split('=', limit = 2)
        URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
    }

    fun issueToken(user: Map<String, String>): String =
        UUID.randomUUID().toString().replace("-", "").also { tokens[it] = user["userId"]!! }

    fun checkCode(phone: String?, code: String?) {
        if (code.isNullOrEmpty() || smsCodes[phone] != code) throw Failure(1, "验证码错误")
        smsCodes.remove(phone)
    }

    private fun accountRoutes() {
        open("/login") { c ->
            val user = userByPhone(c.params["phoneNo"]) ?: throw Failure(1, "该手机号未注册")
            if (c.params["loginType"] == "SMS") checkCode(c.params["phoneNo"], c.params["smsCode"])
            else if (user["password"] != c.params["password"]) throw Failure(1, "密码错误")
            buildJsonObject {
                put("authorUrl", ""); put("orgId", c.headers["orgid"] ?: ""); put("token", issueToken(user))
                put("userId", user["userId"]); put("version", "1.0.0")
            }
        }
        open("/autoLogin") { c ->
            val ok = tokens[c.params["token"]]?.let { it == c.params["userId"] } == true
            if (!ok) throw Failure(tokenExpired, "登录过期，请重新登录!")
            buildJsonObject { put("canAutoLogin", "1"); put("phoneNo", user(c.params["userId"])!!["phone"]); put("version", "1.0.0") }
        }
        open("/sendSmsVerifyCode") { c ->
            val phone = c.params["phoneNo"].orEmpty()
            if (!Regex("^1\\d{10}$").matches(phone)) throw Failure(1, "手机号格式错误")
            val registered = userByPhone(phone) != null
            when (c.params["type"]) {
                "1", "3" -> if (registered) throw Failure(1, "该手机号已注册")
                else -> if (!registered) throw Failure(1, "该手机号未注册")
            }
            smsCodes[phone] = (100000 + Math.floorMod(phone.hashCode() + smsCodes.size, 900000)).toString()
            null
        }
        open("/user/register") { c ->
            val phone = c.params["phoneNo"].orEmpty()
            if (userByPhone(phone) != null) throw Failure(1, "该手机号已注册")
            checkCode(phone, c.params["verifyCode"])
            users += mutableMapOf("userId" to "u" + (users.size + 1), "phone" to phone, "password" to c.params["password"].orEmpty(), "name" to "")
            null
        }
        open("/user/resetPwdStep2") { c ->
            val user = userByPhone(c.params["phoneNo"]) ?: throw Failure(1, "该手机号未注册")
            checkCode(c.params["phoneNo"], c.params["verifyCode"])
            user["password"] = c.params["password"].orEmpty()
            null
        }
        authed("/user/modifyPhoneStep1") { c ->
            val user = user(c.userId)!!
            if (user["phone"] != c.params["phoneNo"] || user["password"] != c.params["password"]) throw Failure(1, "密码错误")
            buildJsonObject { put("token", issueToken(user)) }
        }
        authed("/user/modifyPhoneStep2") { c ->
            val userId = tokens[c.params["token"]] ?: throw Failure(1, "请重新验证密码")
            checkCode(c.params["newPhoneNo"], c.params["verifyCode"])
            user(userId)!!["phone"] = c.params["newPhoneNo"].orEmpty()
            null
        }
        authed("/delAccount") { c ->
            user(c.userId)!!["cancelApplied"] = "1"
            throw Failure(0, "注销申请已提交，审核通过后生效")
        }
        authed("/driver/device-token/save") { c ->
            user(c.userId)!!["deviceToken"] = c.params["deviceToken"].orEmpty()
            null
        }
        authed("/driver/device-token/remove") { c ->
            user(c.userId)!!.remove("deviceToken")
            null
        }
        authed("/user/detail") { c ->
            val u = user(c.userId)!!
            buildJsonObject { put("name", u["name"]); put("phoneNo", u["phone"]); put("idcardNo", u["idcardNo"] ?: ""); put("relateId", driver(c.userId!!)["driverId"]) }
        }
    }
}
