package com.selnenia.huitong.features.driver.order.vm

/**
 * Hide loading state. Emits [GrabOrderViewModel.Effect.Loading] with isLoading=false.
 */
internal object GrabOrderDetailLoadingOff : () -> GrabOrderViewModel.Effect {
    /**
     * Yields the same Loading(false) effect as the success and error hide objects.
     */
    override fun invoke(): GrabOrderViewModel.Effect {
        return GrabOrderViewModel.Effect.Loading(false)
    }
}
