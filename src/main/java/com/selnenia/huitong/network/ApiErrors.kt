/*
 * App-side failure codes from 1000 up, each paired with the message shown for it.
 */
package com.selnenia.huitong.network

/**
 * Statuses the app handles itself; 0 is success (BaseResponse.isSuccessful).
 */
enum class ApiErrors(val code: Int, val msg: String) {
    UNKNOWN_ERROR(1000, "未知错误"),
    TOKEN_EXPIRED(1001, "登录过期，请重新登录!"),
    DATA_NULL_ERROR(1002, "数据为空")
}
