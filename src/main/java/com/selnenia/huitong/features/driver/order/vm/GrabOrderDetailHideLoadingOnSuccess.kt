package com.selnenia.huitong.features.driver.order.vm

/* Hide loading state. Emits [GrabOrderViewModel.Effect.Loading] with isLoading=false. */
internal object GrabOrderDetailHideLoadingOnSuccess : () -> GrabOrderViewModel.Effect {
    /**
     * Emitted after the state setter, so detail is stored before loading hides.
     */
    override fun invoke(): GrabOrderViewModel.Effect {
        return GrabOrderViewModel.Effect.Loading(false)
    }
}
