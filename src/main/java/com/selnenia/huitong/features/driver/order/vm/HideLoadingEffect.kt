/*
 * Singleton function value yielding Loading(false), the same effect as the other hide-loading
 * objects.
 */
package com.selnenia.huitong.features.driver.order.vm

internal object HideLoadingEffect : () -> GrabOrderViewModel.Effect {
    override fun invoke(): GrabOrderViewModel.Effect = GrabOrderViewModel.Effect.Loading(false)
}
