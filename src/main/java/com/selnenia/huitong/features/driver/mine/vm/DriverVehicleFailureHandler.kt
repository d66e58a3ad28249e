/*
 * Clears loading by applying DriverVehicleResetState to the view model's state.
 */
package com.selnenia.huitong.features.driver.mine.vm

internal class DriverVehicleFailureHandler(
    private val model: VehicleAuthViewModel
) {
    fun run() {
        model.setState(DriverVehicleResetState)
    }
}
