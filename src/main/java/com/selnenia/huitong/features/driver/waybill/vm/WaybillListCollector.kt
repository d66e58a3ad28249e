/*
 * Collects each paged waybill result from a flow and turns it into a view model state change. A
 * successful page with items goes through WaybillListContentStateUpdate, and an empty page goes
 * through WaybillListEmptyStateUpdate. A failed result always sets the ERROR content view through
 * handleFail. Because pageNum and isRefresh are fixed when the collector is built, each request
 * needs its own instance.
 */
package com.selnenia.huitong.features.driver.waybill.vm

import com.selnenia.huitong.features.common.data.Enum.ContentViewState
import com.selnenia.huitong.features.common.models.Page
import com.selnenia.huitong.features.driver.waybill.models.WaybillApiModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * 运单列表流收集器
 * 处理运单列表结果的分页和错误处理
 */
internal class WaybillListCollector(
    private val viewModel: WaybillViewModel,
    private val pageNum: Int,
    private val isRefresh: Boolean
) : FlowCollector<Result<Page<WaybillApiModel>>> {

    override suspend fun emit(value: Result<Page<WaybillApiModel>>) {
        if (value.isSuccess) {
            val page = value.getOrThrow()
            handleWaybillList(page)
        }

        if (value.exceptionOrNull() != null) {
            viewModel.handleFail(ContentViewState.ERROR)
        }
    }

    /**
     * 处理运单列表数据
     */
    private fun handleWaybillList(page: Page<WaybillApiModel>) {
        // An empty page with pageNum 1 means there are no waybills at all. An empty page with
        // pageNum 3 means paging has run past the end, so the toast effect is sent as well.
        if (page.dataList.isEmpty()) {
            handleEmptyData(page)
            // 如果是上拉加载更多且没有更多数据，显示提示
            if (pageNum != 1) {
                viewModel.setEffect(WaybillNoMoreDataEffect)
            }
        } else {
            handleContentData(page)
        }
    }

    /**
     * 处理空数据情况
     */
    private fun handleEmptyData(page: Page<WaybillApiModel>) {
        viewModel.setState(
            WaybillListEmptyStateUpdate(viewModel, pageNum, page, isRefresh)
        )
    }

    /**
     * 处理有数据的情况
     */
    private fun handleContentData(page: Page<WaybillApiModel>) {
        viewModel.setState(
            WaybillListContentStateUpdate(viewModel, pageNum, page, isRefresh)
        )
    }

}
