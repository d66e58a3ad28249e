/*
 * Function value that yields a GrabOrderSuccess effect carrying the bidding flag and message given
 * at construction.
 */
package com.selnenia.huitong.features.driver.order.vm

internal class GrabOrderSuccessEffect(
    private val isBiddingOrder: Boolean,
    private val message: String,
) : () -> GrabOrderViewModel.Effect {
    override fun invoke(): GrabOrderViewModel.Effect =
        GrabOrderViewModel.Effect.GrabOrderSuccess(isBiddingOrder, message)
}
