/*
 * Builds the Success effect; setEffect gets it when submit returns code 0.
 */
package com.selnenia.huitong.features.driver.mine.vm

internal object SubmitSuccessEffect : () -> CareerInformationViewModel.Effect {
    override fun invoke() = CareerInformationViewModel.Effect.Success
}
