/*
 * Builds the state for a waybill page that has items, marking the content view as CONTENT and
 * stamping the current time.
 */
package com.selnenia.huitong.features.driver.waybill.vm

import com.selnenia.huitong.features.common.data.Enum.ContentViewState
import com.selnenia.huitong.features.common.models.Page
import com.selnenia.huitong.features.driver.waybill.models.WaybillApiModel

/**
 * 内容数据状态更新类
 */
internal class WaybillListContentStateUpdate(
    private val viewModel: WaybillViewModel,
    private val pageNum: Int,
    private val page: Page<WaybillApiModel>,
    private val isRefresh: Boolean
) : (WaybillViewModel.State) -> WaybillViewModel.State {
    
    override fun invoke(state: WaybillViewModel.State): WaybillViewModel.State {
        // The page is copied from viewModel.uiState's current page, not from the state argument.
        // pageNum, pageSize, total and dataList are replaced, so the list holds only this page's
        // items.
        return state.copy(
            contentView = ContentViewState.CONTENT,
            isRefresh = isRefresh,
            timestamp = System.currentTimeMillis(),
            page = viewModel.uiState.value.page.copy(
                pageNum = pageNum,
                pageSize = page.pageSize,
                total = page.total,
                dataList = page.dataList
            )
        )
    }
    
}
