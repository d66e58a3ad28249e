/*
 * Wraps the given alert text in a ShowSubmitReviewDialog effect each time it is invoked.
 */
package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.features.driver.mine.vm.CareerInformationViewModel.Effect

internal class SubmitReviewDialogEffect(private val alertStr: String) : () -> Effect {

    override fun invoke() = Effect.ShowSubmitReviewDialog(alertStr)
}
