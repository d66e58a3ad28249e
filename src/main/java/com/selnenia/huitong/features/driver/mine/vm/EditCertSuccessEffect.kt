/*
 * Effect factory yielding VehicleAuthViewModel.Effect.success for a code-0 certificate edit.
 */
package com.selnenia.huitong.features.driver.mine.vm

internal object EditCertSuccessEffect : () -> VehicleAuthViewModel.Effect {
    override fun invoke() =
        VehicleAuthViewModel.Effect.success
}
