/*
 * Creates a toast effect with a fixed Chinese message saying there is no more data.
 */
package com.selnenia.huitong.features.driver.waybill.vm

/**
 * 无更多数据提示效果类
 */
internal object WaybillNoMoreDataEffect : () -> WaybillViewModel.Effect {
    
    override fun invoke(): WaybillViewModel.Effect {
        return WaybillViewModel.Effect.ShowToast("没有更多数据")
    }
    
}
