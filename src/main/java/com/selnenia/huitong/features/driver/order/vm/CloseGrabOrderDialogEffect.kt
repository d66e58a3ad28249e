/*
 * Singleton function value that yields the CloseGrabOrderDialog effect when invoked.
 */
package com.selnenia.huitong.features.driver.order.vm

internal object CloseGrabOrderDialogEffect : () -> GrabOrderViewModel.Effect {
    override fun invoke(): GrabOrderViewModel.Effect = GrabOrderViewModel.Effect.CloseGrabOrderDialog
}
