package com.selnenia.huitong.features.driver.waybill.vm

/**
 * 搜索运单开始时的加载中处理
 */
internal class SearchWaybillLoadingCollector(private val viewModel: WaybillViewModel) {

    /**
     * 设置加载中状态
     */
    fun run() {
        // Sets showLoading to true; nothing in this class clears it.
        viewModel.setState(SearchWaybillLoadingStateUpdate)
    }

}
