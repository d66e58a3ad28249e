package com.selnenia.huitong.features.driver.waybill.vm

/**
 * 接单开始时的加载中处理
 */
internal class ReceiveOrderLoadingCollector(private val viewModel: WaybillViewModel) {

    /**
     * 设置加载中状态
     */
    fun run() {
        // Sets showLoading to true; a later reset must clear it again.
        viewModel.setState(ReceiveOrderLoadingStateUpdate)
    }

}
