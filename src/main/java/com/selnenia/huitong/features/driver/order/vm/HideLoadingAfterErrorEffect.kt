/*
 * Singleton function value yielding Loading(false); used after a failed grab-order result.
 */
package com.selnenia.huitong.features.driver.order.vm

internal object HideLoadingAfterErrorEffect : () -> GrabOrderViewModel.Effect {
    override fun invoke(): GrabOrderViewModel.Effect = GrabOrderViewModel.Effect.Loading(false)
}
