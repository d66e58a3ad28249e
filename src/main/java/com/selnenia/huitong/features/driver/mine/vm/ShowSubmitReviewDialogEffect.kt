/*
 * Each call wraps the given alertStr in a new ShowSubmitReviewDialog effect for the screen to
 * handle.
 */
package com.selnenia.huitong.features.driver.mine.vm

internal class ShowSubmitReviewDialogEffect(
    private val alertStr: String
) : () -> VehicleAuthViewModel.Effect {
    override fun invoke(): VehicleAuthViewModel.Effect {
        return VehicleAuthViewModel.Effect.ShowSubmitReviewDialog(alertStr)
    }
}
