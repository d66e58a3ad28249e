/*
 * Turns loading on through DriverVehicleLoadingState; the collectors' reducers later clear it
 * again.
 */
package com.selnenia.huitong.features.driver.mine.vm

internal class DriverVehicleLoadingStarter(
    private val model: VehicleAuthViewModel
) {
    fun run() {
        model.setState(DriverVehicleLoadingState)
    }
}
