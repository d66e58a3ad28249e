/*
 * An InputFilter that checks the whole text an edit would produce against a digit-count pattern.
 */
package com.selnenia.huitong.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * 金额输入限制：整数部分最多 [integerDigits] 位，小数部分最多 [decimalDigits] 位。
 * An edit whose result would break the limits is dropped.
 */
class DecimalDigitsInputFilter(private val integerDigits: Int, private val decimalDigits: Int) : InputFilter {
    private val pattern = Regex("""^\d{0,$integerDigits}(\.\d{0,$decimalDigits})?$""")

    override fun filter(
        source: CharSequence, start: Int, end: Int,
        dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? {
        // Example with limits 6 and 2: typing 5 after 12.34 gives 12.345, which fails, so "" drops
        // it. Deletions are checked the same way.
        val result = dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString()
        return if (pattern.matches(result)) null else ""
    }
}
