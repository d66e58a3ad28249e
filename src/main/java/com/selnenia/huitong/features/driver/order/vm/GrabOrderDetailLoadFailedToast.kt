/*
 * Supplies a fixed-text toast effect, posted after a failed grab-order detail request.
 */
package com.selnenia.huitong.features.driver.order.vm

internal object GrabOrderDetailLoadFailedToast: ()-> GrabOrderViewModel.Effect {
    override fun invoke(): GrabOrderViewModel.Effect {
       return GrabOrderViewModel.Effect.ShowToast("抢单详情获取失败")
    }
}
