package com.selnenia.huitong.extensions

import java.math.RoundingMode

/**
 * int保留2位小数点
 */
fun Int.toFixedDecimal(
    decimals: Int = 2,
    mode: RoundingMode = RoundingMode.DOWN
) = toDouble().toFixedDecimal(decimals, mode)
