/*
 * Maps a waybill list failure to a content view. UnknownHostException, thrown when a host name
 * cannot be resolved, shows NO_NET, and any other throwable shows ERROR.
 */
package com.selnenia.huitong.features.driver.waybill.vm

import com.selnenia.huitong.features.common.data.Enum.ContentViewState
import java.net.UnknownHostException

/**
 * 运单列表加载错误处理器
 */
internal class WaybillListErrorHandler(private val viewModel: WaybillViewModel) {

    /**
     * 处理失败状态
     */
    fun handle(e: Throwable) {
        if (e is UnknownHostException) {
            viewModel.handleFail(ContentViewState.NO_NET)
        } else {
            viewModel.handleFail(ContentViewState.ERROR)
        }
    }

}
