/*
 * Wraps the given message in a ShowToast effect each time it is invoked.
 */
package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.features.driver.mine.vm.CareerInformationViewModel.Effect

internal class SubmitToastEffect(private val msg: String) : () -> Effect {

    override fun invoke() = Effect.ShowToast(msg)
}
