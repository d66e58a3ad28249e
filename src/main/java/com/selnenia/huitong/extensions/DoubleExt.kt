/*
 * Formats a number with a fixed count of fraction digits, cutting toward zero by default, through
 * a DecimalFormat pattern built from the digit count.
 */
package com.selnenia.huitong.extensions

import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * double保留2位小数点
 */
fun Double.toFixedDecimal(
    decimals: Int = 2,
    mode: RoundingMode = RoundingMode.DOWN
): String {
    require(decimals >= 1) { "decimals must be greater than or equal to 1" }
    // The Int argument is only the builder's capacity, so decimals = 2 yields the pattern "0.00"
    // and 1111.0812 formats as "1111.08" with no grouping separators.
    val formatStr = StringBuilder(decimals.minus(1))
        .append("0.")
        .apply {
            repeat(decimals) {
                append("0")
            }
        }.toString()


    val decimalFormat = DecimalFormat(formatStr).apply {
        mode.also { roundingMode = it }
    }
    return decimalFormat.format(this)
}

private fun main() {


    println(0.075.toFixedDecimal())
    println((-10.075).toFixedDecimal())
    println(1.08.toFixedDecimal())
    println(1111.0812.toFixedDecimal())
}
