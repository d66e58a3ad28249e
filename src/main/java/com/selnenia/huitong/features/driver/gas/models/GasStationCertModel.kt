/*
 * Carries the image URLs of a gas station's three certificates; none has a default.
 */
package com.selnenia.huitong.features.driver.gas.models

data class GasStationCertModel(
    val businessLicenseImgUrl: String,// 加油站营业执照
    val oilBusinessCertImgUrl: String,// 成品油经营许可证
    val hazardousBusinessCertImgUrl: String,// 危化品经营许可证
)
