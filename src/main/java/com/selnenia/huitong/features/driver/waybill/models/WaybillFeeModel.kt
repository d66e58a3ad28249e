/*
 * Holds one fee row, either a title or a labelled value; by default it is an income row.
 */
package com.selnenia.huitong.features.driver.waybill.models

data class WaybillFeeModel(
        val isTitle: Boolean = false,
        val title: String = "",
        val isIncome: Boolean = true,
        val label: String = "",
        val value: String = ""
)
