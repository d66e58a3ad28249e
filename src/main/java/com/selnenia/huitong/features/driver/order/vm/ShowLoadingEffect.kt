/*
 * Singleton function value yielding Loading(true), the effect that shows the loading indicator.
 */
package com.selnenia.huitong.features.driver.order.vm

internal object ShowLoadingEffect : () -> GrabOrderViewModel.Effect {
    override fun invoke(): GrabOrderViewModel.Effect = GrabOrderViewModel.Effect.Loading(true)
}
