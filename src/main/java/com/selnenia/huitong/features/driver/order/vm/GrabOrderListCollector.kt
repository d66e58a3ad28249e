package com.selnenia.huitong.features.driver.order.vm

import com.selnenia.huitong.features.driver.order.models.GrabOrderListApiModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for the grab-order list flow.
 *
 * Success flow (empty):
 *   [GrabOrderListEmptyState] + optional [GrabOrderListNoMoreToast]
 *
 * Success flow (content):
 *   [GrabOrderListContentState]
 *
 * Error flow:
 *   [GrabOrderViewModel.handleGetOrderListFail]
 */
internal class GrabOrderListCollector(private val model: GrabOrderViewModel, private val pageNum: Int) :
    FlowCollector<Result<GrabOrderListApiModel>> {
    /**
     * Only one branch runs, since a Result carries a value or an exception.
     */
    override suspend fun emit(result: Result<GrabOrderListApiModel>) {
        // 成功
        result.onSuccess { response ->
            // 数据为空
            if (response.dataList.isEmpty()) {
                model.setState(GrabOrderListEmptyState(response, pageNum))
                // On page 1 the empty state is enough; on later pages the toast says paging has
                // run out.
                if (pageNum != 1) {
                    model.setEffect(GrabOrderListNoMoreToast)
                }
            } else {
                // 数据不为空
                model.setState(GrabOrderListContentState(response, pageNum))
            }
        }
        // 失败
        result.exceptionOrNull()?.let {
           // The exception is not passed on; the model handles the failure without its cause.
           model.handleGetOrderListFail()
        }
    }
}
