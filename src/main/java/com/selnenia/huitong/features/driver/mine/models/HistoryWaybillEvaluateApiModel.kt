/*
 * Carries seven integer ratings of a historical waybill, covering loading, unloading, payment,
 * source and communication, and each rating defaults to 0 when its field is absent from the
 * serialized input.
 */
package com.selnenia.huitong.features.driver.mine.models

import kotlinx.serialization.Serializable

@Serializable
data class HistoryWaybillEvaluateApiModel(
    /*便捷装货*/
    val convenientLoading: Int = 0,
    /*便捷卸货*/
    val easyUnloading: Int = 0,
    /*装货及时性*/
    val loadingTimeliness: Int = 0,
    /*卸货及时性*/
    val unloadingTimeliness: Int = 0,
    /*收款满意度*/
    val paymentSatisfaction: Int = 0,
    /*货源真实性*/
    val sourceAauthenticity: Int = 0,
    /*沟通满意度*/
    val communicationSatisfaction: Int = 0
)
