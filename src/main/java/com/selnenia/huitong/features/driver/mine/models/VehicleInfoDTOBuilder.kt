/*
 * Merges four separately parsed certificate models into one VehicleInfoDTO: the vehicle license
 * front and back, the transport certificate and the road operating license. The builder is a
 * stateless object whose single build call copies fields across without checks or conversion.
 */
package com.selnenia.huitong.features.driver.mine.models

object VehicleInfoDTOBuilder {

    fun build(
        vehicleLicense: VehicleLicenseApiModel,
        vehicleLicenseReverse: VehicleLicenseReverseApiModel,
        transCert: TransportCertificateApiModel,
        roadOpLicense: RoadOperatingLicenseApiModel,
    ): VehicleInfoDTO {
        // Two similar names hold different values: onwer takes the license holder from the vehicle
        // license, while owner takes the permit number from the road operating license.
        // vehiclePreTypeCode fills both plateColor and vehicleType, and type is always 2.
        return VehicleInfoDTO(
            // ── from 行驶证 ──
            onwer = vehicleLicense.owner,
            vin = vehicleLicense.vinCode,
            issueDate = vehicleLicense.issueDate,
            registerDate = vehicleLicense.registrationDate,
            engineNoNumber = vehicleLicense.engineNumber,
            truckModeDescribe = vehicleLicense.model,
            plateNo = vehicleLicense.licensePlateNumber,
            plateType = vehicleLicense.vehicleTypeCode,
            plateColor = vehicleLicense.vehiclePreTypeCode,
            vehicleType = vehicleLicense.vehiclePreTypeCode,
            vehicleNature = vehicleLicense.useNature,
            issuingAuthority = vehicleLicense.issueAuthority,
            // ── from 行驶证背页 ──
            approvedLoad = vehicleLicenseReverse.totalWeightTon,
            permittedWeight = vehicleLicenseReverse.permittedWeightTon,
            unladenWeightOfTheWholeVehicle = vehicleLicenseReverse.curbWeightTon,
            length = vehicleLicenseReverse.length,
            width = vehicleLicenseReverse.width,
            height = vehicleLicenseReverse.height,
            inspectionDate = vehicleLicenseReverse.inspectionUntil,
            driveType = vehicleLicenseReverse.energySign,
            // ── from 道路运营证 ──
            owner = roadOpLicense.ownerPermitNumber,
            endDate = roadOpLicense.validDate,
            // ── from 道路运输证 ──
            transportCertificateNumber = transCert.licenseNumber,
            type = 2,
        )
    }
}
