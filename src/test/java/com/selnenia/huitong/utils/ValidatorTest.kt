/*
 * Checks Validator.isValidGoodsNumber against accepted and rejected strings, each given as the
 * assertion message so a failure names it.
 */
package com.selnenia.huitong.utils

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ValidatorTest {
    @Test
    fun goodsNumberHasUpToThreeIntegerDigitsWithoutLeadingZeroAndUpToFourDecimals() {
        listOf("750", "0", "12.3456", "0.123").forEach { assertTrue(it, Validator.isValidGoodsNumber(it)) }
        listOf("0750", "01", "1000", "12.34567", "", "a", "1.2.3", "12.").forEach { assertFalse(it, Validator.isValidGoodsNumber(it)) }
    }
}
