package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.features.driver.mine.models.VehicleCertDetailApiModel

/**
 * Builds the rejection effect from the detail's examineResult, which is also shown as examineResult
 * in the state.
 */
internal class VehicleDetailReviewRejectedEffect(
    private val detail: VehicleCertDetailApiModel
) : () -> VehicleAuthViewModel.Effect {
    override fun invoke(): VehicleAuthViewModel.Effect {
        return VehicleAuthViewModel.Effect.ReviewRejected(detail.examineResult)
    }
}
