/*
 * Singleton function value yielding Loading(false); used after a successful grab-order result.
 */
package com.selnenia.huitong.features.driver.order.vm

internal object HideLoadingAfterSuccessEffect : () -> GrabOrderViewModel.Effect {
    override fun invoke(): GrabOrderViewModel.Effect = GrabOrderViewModel.Effect.Loading(false)
}
