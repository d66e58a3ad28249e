/*
 * String helpers: blank-safe concatenation, number-string formatting that logs and returns an
 * empty string when parsing fails, and a check for an unsigned number with at most one decimal
 * place; a private main prints that check for sample inputs.
 */
@file:JvmName("StringsKtKt")

package com.selnenia.huitong.extensions

import com.dylanc.longan.LogLevel
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName
import java.math.RoundingMode

/**
 * @ClassName:      StringsKt
 * @Description:     kotlin 字符串工具
 */
/**
 * 安全追加方法（参数空时返回空）
 */
fun String.safeAppend(suffix: String): String =
    if (isBlank() || suffix.isBlank()) "" else this + suffix

fun String.toFixedDecimal(
    decimals: Int = 2,
    mode: RoundingMode = RoundingMode.DOWN
): String = try {
    toDouble().toFixedDecimal(decimals, mode)
} catch (e: Exception) {
    // 以调用栈中第一个非日志框架的类名作为 TAG
    val tag = Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName.orEmpty()
    log(LogLevel.ERROR, tag, e, null)
    ""
}

/**
 * 判断字符串是否为最多带一位小数的正数
 */
fun CharSequence.isOneDecimal(): Boolean {
    val REGEX_DECIMAL = "^\\d+(\\.\\d{1})?$" // 带一位小数的正数
    // The anchors turn this into a whole-string match: "0.4" and "123" pass, while "123.45" and
    // "-1" fail.
    return Regex(REGEX_DECIMAL).containsMatchIn(this)
}

private fun main() {
    var te = "abc"
    println(te.isOneDecimal())
    te = "123"
    println(te.isOneDecimal())
    te = "123.4"
    println(te.isOneDecimal())
    te = "123.45"
    println(te.isOneDecimal())
    te = "123.456"
    println(te.isOneDecimal())
    te = "0.4"
    println(te.isOneDecimal())
    te = "0.41"
    println(te.isOneDecimal())
    te = "0.423"
    println(te.isOneDecimal())
}
