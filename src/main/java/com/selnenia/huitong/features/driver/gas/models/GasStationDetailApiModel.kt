/*
 * Decodes a gas station detail response and turns it into the GasStationDetailModel used for
 * display. Every field has a default, so a missing JSON key gives an empty string, zero, false or
 * an empty list rather than a decoding error. convert pairs the response with a balance the caller
 * supplies. Each nested FuelPrice entry converts itself.
 */
package com.selnenia.huitong.features.driver.gas.models

import com.selnenia.huitong.extensions.toFixedDecimal
import kotlinx.serialization.Serializable

@Serializable
data class GasStationDetailApiModel(
    val address: String = "",
    val businessImage: String = "",
    val distance: Double = 0.0,
    val hazardLicense: String = "",
    val id: String = "",
    val imageUrl: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val name: String = "",
    val oilCertificate: String = "",
    val oilPricesVoListA: List<FuelPrice> = emptyList(),
    val oilPricesVoListB: List<FuelPrice> = emptyList(),
    val phone: String = "",
    val supportDiesel: Boolean = false,
    val supportGas: Boolean = false,
    val tags: String = "",
    val stationId: String = "",
) {
    /**
     * balance comes from the caller, not the response. inBusiness is always true here, since the
     * API sends no business status, and distance becomes a display string with a "距您" prefix and "km"
     * suffix.
     */
    fun convert(balance: Double): GasStationDetailModel {
        // The two ids cross over: the response's id becomes stationId, and its stationId becomes
        // stationId2. List A fills oilPrices and list B fills gasPrices, with order kept.
        return GasStationDetailModel(
            stationId = id,
            stationId2 = stationId,
            stationName = name,
            stationImgUrl = imageUrl,
            businessLicenseImgUrl = businessImage,
            oilBusinessCertImgUrl = oilCertificate,
            hazardousBusinessCertImgUrl = hazardLicense,
            inBusiness = true,
            supportDiesel = supportDiesel,
            supportGas = supportGas,
            tags = tags,
            address = address,
            distance = "距您${this.distance.toFixedDecimal()}km",
            phone = phone,
            longitude = longitude,
            latitude = latitude,
            balance = balance,
            oilPrices = oilPricesVoListA.map { it.convert() },
            gasPrices = oilPricesVoListB.map { it.convert() },
        )
    }

    /**
     * One price entry as the API sends it. Absent keys leave fuelType at 0 and pricePerLiter at
     * 0.0.
     */
    @Serializable
    data class FuelPrice(
        val fuelName: String = "",
        val fuelUnit: String = "",
        val fuelType: Int = 0,
        val pricePerLiter: Double = 0.0,
    ) {
        /**
         * Copies all four fields under new names. fuelType passes through as the raw integer.
         */
        fun convert(): GasStationDetailModel.FuelPrice {
            return GasStationDetailModel.FuelPrice(
                type = fuelType,
                name = fuelName,
                price = pricePerLiter,
                unit = fuelUnit,
            )
        }
    }
}
