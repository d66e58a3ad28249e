/*
 * Reads the JSON string carried in push extras and opens the screen it names. typeOf and field
 * each parse the string again through parse and return an empty string when the input is null,
 * blank or malformed, or when the key is absent. openStandalone acts only on order_detail and web,
 * and does nothing for any other type.
 */
package com.selnenia.huitong.library.push

import com.dylanc.longan.logE
import com.dylanc.longan.logI
import com.selnenia.huitong.features.common.user.ui.WebViewActivity
import com.selnenia.huitong.features.driver.order.ui.OrderDetailActivity
import org.json.JSONObject

/**
 * 推送深链分发。推送附加 JSON 字段：
 *   type: 推送类型，如 "order_detail" | "web"
 *   orderId: String（order_detail 必填）
 *   url: String（web 必填），title: String（web 可选）
 */
object PushRouter {

    /** Intent 携带推送附加 JSON 的统一 extra key */
    const val EXTRA_PUSH_PAYLOAD = "extra_push_payload"

    const val TYPE_ORDER_DETAIL = "order_detail"
    const val TYPE_GRAB_ORDER_RESULT = "grab_order_result"
    const val TYPE_WAYBILL = "waybill"
    const val TYPE_WALLET = "wallet"
    const val TYPE_AUTH = "auth"
    const val TYPE_WEB = "web"

    /** 取附加 JSON 的 type（无法解析时返回空串） */
    fun typeOf(payload: String?): String = parse(payload)?.optString("type").orEmpty()

    /**
     * optString turns non-string values into text, so an orderId of 123 becomes "123".
     */
    fun field(payload: String?, key: String): String = parse(payload)?.optString(key).orEmpty()

    /**
     * 按附加字段 type 直接打开目标页：
     * - order_detail：跳订单详情
     * - web：跳内嵌网页
     * - 其余类型不处理
     */
    fun openStandalone(payload: String?) {
        // The payload is parsed on each lookup, up to three times for a web push.
        val type = typeOf(payload)
        logI("推送深链 openStandalone type=$type payload=$payload")
        when (type) {
            TYPE_ORDER_DETAIL -> {
                val orderId = field(payload, "orderId")
                // A missing or empty orderId means nothing is opened.
                if (orderId.isNotEmpty()) {
                    OrderDetailActivity.start(orderId)
                }
            }
            PushRouter.TYPE_WEB -> {
                val url = field(payload, "url")
                if (url.isNotEmpty()) {
                    // The title falls back to "详情" when it is absent or empty.
                    WebViewActivity.start(
                        field(payload, "title").ifEmpty { "详情" },
                        WebViewActivity.Type.OPEN_URL,
                        url
                    )
                }
            }
        }
    }

    private fun parse(payload: String?): JSONObject? {
        // Blank input returns null without logging, and only malformed text is logged as an error.
        if (payload.isNullOrBlank()) return null
        // The JSONObject constructor throws on text that is not a JSON object, for example "[1]",
        // and runCatching turns that into null.
        return runCatching { JSONObject(payload) }
            .onFailure { logE("推送附加字段解析失败: $payload", throwable = it) }
            .getOrNull()
    }
}
