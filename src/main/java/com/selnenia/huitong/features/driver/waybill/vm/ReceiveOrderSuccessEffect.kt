/*
 * Factories for the effect sent after a successful receive-order request, one for each view model.
 * Every call returns that view model's ReceiveOrderSuccess effect.
 */
package com.selnenia.huitong.features.driver.waybill.vm

internal object ReceiveOrderSuccessEffect : () -> WaybillDetailViewModel.Effect {

    override fun invoke(): WaybillDetailViewModel.Effect {
        return WaybillDetailViewModel.Effect.ReceiveOrderSuccess
    }
}

/**
 * 接单成功效果 (WaybillViewModel)
 */
internal object ReceiveOrderListSuccessEffect : () -> WaybillViewModel.Effect {

    override fun invoke(): WaybillViewModel.Effect {
        return WaybillViewModel.Effect.ReceiveOrderSuccess
    }

}
