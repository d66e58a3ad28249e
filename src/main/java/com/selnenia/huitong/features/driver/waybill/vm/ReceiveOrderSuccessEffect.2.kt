package com.selnenia.huitong.features.driver.waybill.vm

/**
 * 接单成功效果
 */
internal object ReceiveOrderSuccessEffect : () -> WaybillViewModel.Effect {
    
    override fun invoke(): WaybillViewModel.Effect {
        // Singleton effect that carries no data; the screen reacts to its type.
        return WaybillViewModel.Effect.ReceiveOrderSuccess
    }
    
}
