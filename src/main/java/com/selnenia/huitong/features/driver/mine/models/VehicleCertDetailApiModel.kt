/*
 * Decodes the vehicle certification detail response and maps it to VehicleCertDetail; every
 * property has a default, so keys absent from the JSON become empty strings or zero.
 */
package com.selnenia.huitong.features.driver.mine.models

import com.selnenia.huitong.extensions.safeAppend
import kotlinx.serialization.Serializable

/** 车辆认证详情 API Response DTO */
@Serializable
data class VehicleCertDetailApiModel(
    val id: String = "",
    val vehicleId: String = "",
    val vehicleNo: String = "",
    val commitmentLetterFront: String = "",
    val drivingLicenseFront: String = "",
    val drivingLicenseReverse: String = "",
    val transportCertificateFront: String = "",
    val imageUrlPrefix: String = "",
    val examine: Int = 0,
    val examineResult: String = "",
) {
    fun convert2VehicleCertDetail(): VehicleCertDetail {
        // id and imageUrlPrefix are not carried over; the prefix is joined onto each of the four
        // image paths, and commitmentLetterFront fills roadTransOperatingLicense.
        return VehicleCertDetail(
            vehicleId = vehicleId,
            vehicleNo = vehicleNo,
            examine = examine,
            drivingLicenseFront = imageUrlPrefix.safeAppend(drivingLicenseFront),
            drivingLicenseAttachment = imageUrlPrefix.safeAppend(drivingLicenseReverse),
            roadTransportLicense = imageUrlPrefix.safeAppend(transportCertificateFront),
            roadTransOperatingLicense = imageUrlPrefix.safeAppend(commitmentLetterFront),
            examineResult = examineResult,
        )
    }
}
