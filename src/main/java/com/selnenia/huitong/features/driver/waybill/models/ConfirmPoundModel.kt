/*
 * Holds label and value text pairs in a list that defaults empty.
 */
package com.selnenia.huitong.features.driver.waybill.models

data class ConfirmPoundModel(
    val waybillInfos: List<PoundInfo> = emptyList()
) {
    data class PoundInfo(
        val label: String,
        val value: String
    )
}
