/*
 * Toast effect posted when a page beyond the first returns no items.
 */
package com.selnenia.huitong.features.driver.order.vm

/**
 * Show no more data toast.
 */
internal object GrabOrderListNoMoreToast : () -> GrabOrderViewModel.Effect {
    override fun invoke(): GrabOrderViewModel.Effect {
        return GrabOrderViewModel.Effect.ShowToast("没有更多数据")
    }
}
