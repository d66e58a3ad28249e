/*
 * Builds the state for a waybill page that came back with no items, showing the EMPTY content view
 * and clearing the list.
 */
package com.selnenia.huitong.features.driver.waybill.vm

import com.selnenia.huitong.features.common.data.Enum.ContentViewState
import com.selnenia.huitong.features.common.models.Page
import com.selnenia.huitong.features.driver.waybill.models.WaybillApiModel
import kotlin.collections.emptyList

/**
 * 空数据状态更新类
 */
internal class WaybillListEmptyStateUpdate(
    private val viewModel: WaybillViewModel,
    private val pageNum: Int,
    private val page: Page<WaybillApiModel>,
    private val isRefresh: Boolean
) : (WaybillViewModel.State) -> WaybillViewModel.State {
    
    override fun invoke(state: WaybillViewModel.State): WaybillViewModel.State {
        // Keeps the server's pageSize and total but forces dataList to empty. The fresh timestamp
        // makes each result differ from the previous state even when every other field matches.
        return state.copy(
            contentView = ContentViewState.EMPTY,
            isRefresh = isRefresh,
            timestamp = System.currentTimeMillis(),
            page = viewModel.uiState.value.page.copy(
                pageNum = pageNum,
                pageSize = page.pageSize,
                total = page.total,
                dataList = emptyList()
            )
        )
    }
    
}
