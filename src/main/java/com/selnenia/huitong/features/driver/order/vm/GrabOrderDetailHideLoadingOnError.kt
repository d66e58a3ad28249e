/*
 * Supplies the effect that turns the loading indicator off after a detail request fails.
 */
package com.selnenia.huitong.features.driver.order.vm

/* Hide loading state. */
internal object GrabOrderDetailHideLoadingOnError : () -> GrabOrderViewModel.Effect {
    override fun invoke(): GrabOrderViewModel.Effect {
        return GrabOrderViewModel.Effect.Loading(false)
    }
}
