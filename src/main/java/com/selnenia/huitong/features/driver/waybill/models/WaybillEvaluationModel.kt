/*
 * Holds one waybill evaluation entry whose type names its kind; the title and both lists default
 * to empty, so a caller fills only what it needs.
 */
package com.selnenia.huitong.features.driver.waybill.models

data class WaybillEvaluationModel(
        val type: Type,
        val areaTitle: AreaTitle = AreaTitle(""),
        val waybillInfos: List<WaybillInfo> = emptyList(),
        val evaluationInfos: List<EvaluationInfo> = emptyList()
) {
    /**
     * The three kinds match the three payload fields above.
     */
    enum class Type {
        AREA_TITLE,
        WAYBILL_INFO,
        EVALUATION
    }

    data class AreaTitle(val title: String)
    data class WaybillInfo(val label: String, val value: String)
    data class EvaluationInfo(val label: String, val filedName: String, val score: Int, val desc: String, val rated: Boolean)
}
