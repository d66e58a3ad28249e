/*
 * Supplies the Success effect that EditInfoResultCollector sends for response code 0.
 */
package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.features.driver.mine.vm.CareerInformationViewModel.Effect

internal object EditInfoSuccessEffect : () -> Effect {
    override fun invoke() = Effect.Success
}
