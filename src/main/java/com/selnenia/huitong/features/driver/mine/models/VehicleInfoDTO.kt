package com.selnenia.huitong.features.driver.mine.models

import kotlinx.serialization.Serializable

/**
 * Request body of vehicle certification, sent as the JSON string vehicleInfoString. Built by
 * VehicleInfoDTOBuilder; the view model fills in isFirstTimeCert, examineResult, certId and
 * vehicleNumber through copy().
 */
@Serializable
data class VehicleInfoDTO(
    val onwer: String = "",
    val vin: String = "",
    val issueDate: String = "",
    val registerDate: String = "",
    val engineNoNumber: String = "",
    val truckModeDescribe: String = "",
    val plateNo: String = "",
    val plateType: String = "",
    val plateColor: String = "",
    val vehicleType: String = "",
    val vehicleNature: String = "",
    val issuingAuthority: String = "",
    val approvedLoad: String = "",
    val permittedWeight: String = "",
    val unladenWeightOfTheWholeVehicle: String = "",
    val length: String = "",
    val width: String = "",
    val height: String = "",
    val inspectionDate: String = "",
    val driveType: String = "",
    val owner: String = "",
    val endDate: String = "",
    val transportCertificateNumber: String = "",
    val type: Int = 2,
    val isFirstTimeCert: Int = 0,
    val examineResult: String = "",
    val certId: String = "",
    val vehicleNumber: String = "",
)
