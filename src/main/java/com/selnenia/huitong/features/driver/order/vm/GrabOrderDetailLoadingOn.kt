package com.selnenia.huitong.features.driver.order.vm

/**
 * Show loading state. Emits [GrabOrderViewModel.Effect.Loading] with isLoading=true.
 */
internal object GrabOrderDetailLoadingOn : () -> GrabOrderViewModel.Effect {
    /**
     * Stateless object, so one shared instance serves every showGrabDetailLoading call.
     */
    override fun invoke(): GrabOrderViewModel.Effect {
        return GrabOrderViewModel.Effect.Loading(true)
    }
}
