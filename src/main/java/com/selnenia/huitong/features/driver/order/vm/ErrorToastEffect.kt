/*
 * Function value that yields a ShowToast effect carrying the message given at construction.
 */
package com.selnenia.huitong.features.driver.order.vm

internal class ErrorToastEffect(
    private val message: String,
) : () -> GrabOrderViewModel.Effect {
    override fun invoke(): GrabOrderViewModel.Effect = GrabOrderViewModel.Effect.ShowToast(message)
}
