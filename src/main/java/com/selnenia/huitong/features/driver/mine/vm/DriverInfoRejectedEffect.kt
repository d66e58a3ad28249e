/*
 * Builds the ReviewRejected effect on demand, passing along the loaded driver info's examineResult
 * text.
 */
package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.features.driver.mine.models.DriverInfoApiModel
import com.selnenia.huitong.features.driver.mine.vm.CareerInformationViewModel.Effect

internal class DriverInfoRejectedEffect(private val info: DriverInfoApiModel) : () -> Effect {
    override fun invoke() = Effect.ReviewRejected(info.examineResult)
}
