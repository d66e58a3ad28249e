/*
 * Effect factory for setEffect that always yields VehicleAuthViewModel.Effect.success.
 */
package com.selnenia.huitong.features.driver.mine.vm

internal object AddVehicleSuccessEffect : () -> VehicleAuthViewModel.Effect {
    override fun invoke() =
        VehicleAuthViewModel.Effect.success
}
