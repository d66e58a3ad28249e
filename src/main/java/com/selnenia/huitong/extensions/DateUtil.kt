package com.selnenia.huitong.extensions

object DateUtil {
    /**
     * Fixed lengths: a year is always 365 days and a month always 30 days, ignoring leap years and
     * real month lengths.
     */
    const val YEAR_S = 1000L * 60 * 60 * 24 * 365 // mills of year
    const val MONTH_S = 1000L * 60 * 60 * 24 * 30 // mills of month
    const val DAY_S = 1000L * 60 * 60 * 24 // mills of day
    const val HOUR_S = 1000L * 60 * 60 // mills of hour
    const val MINUTE_S = 1000L * 60 // mills of minute
}
