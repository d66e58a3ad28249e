package com.selnenia.huitong.features.driver.waybill.vm

/**
 * Every call returns the same ReceiveOrderSuccess effect, which carries no data.
 */
internal object ReceiveOrderSuccessEffect : () -> WaybillDetailViewModel.Effect {

    override fun invoke(): WaybillDetailViewModel.Effect {
        return WaybillDetailViewModel.Effect.ReceiveOrderSuccess
    }
}
