/*
 * Formats epoch-millisecond Longs as date and time strings, showing "--" for zero or negative
 * values, and gives a rough count of how far ahead a time lies.
 */
package com.selnenia.huitong.extensions

import com.xuexiang.xutil.data.DateUtils

fun Long.toTimeString1(replaceToSlash: Boolean = false): String {
    return if (this <= 0) "--" else DateUtils.millis2String(
        this, DateUtils.yyyyMMdd.get()
    ).let {
        if (replaceToSlash) it.replace("-", "/") else it
    }
}

fun Long.toTimeString2(): String {
    return if (this <= 0) "--" else DateUtils.millis2String(
        this, DateUtils.yyyyMMddHHmm.get()
    )
}

fun Long.toTimeString3(): String {
    return if (this <= 0) "--" else DateUtils.millis2String(
        this, DateUtils.yyyyMMddHHmmss.get()
    )
}

fun Long.toHhMmSsTimeStr(): String {
    return if (this <= 0) "--" else DateUtils.millis2String(
        this, DateUtils.HHmmss.get()
    )
}


/**
 * 距离this时间
 */
fun Long.toTimeFuzzyTimeDescriptionByNow(): String {

    // Positive only for future times; past times and gaps under one minute fall through to the
    // closing text.
    val delta = this - System.currentTimeMillis()

    val dayDescription = arrayOf(
        Pair(DateUtil.YEAR_S, "年"),
        Pair(DateUtil.MONTH_S, "个月"),
        Pair(DateUtil.DAY_S, "天"),
        Pair(DateUtil.HOUR_S, "小时"),
        Pair(DateUtil.MINUTE_S, "分钟")
    )
    dayDescription.forEach { pair ->
        val diff = delta / (pair.first)
        // Units are tried largest first, with 365-day years and 30-day months; a 90-minute gap
        // gives 5,400,000 ms, which is 0 years, months and days but 1 hour, so "1小时".
        if (diff >= 1) {
            return diff.toString() + pair.second
        }
    }
    return "即将结束"
}
