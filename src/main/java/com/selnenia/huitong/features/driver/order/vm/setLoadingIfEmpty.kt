/*
 * Switches the content view to LOADING only while the stored list is empty; with items present,
 * state is left as it is.
 */
package com.selnenia.huitong.features.driver.order.vm

import com.selnenia.huitong.features.driver.order.models.GrabOrderListApiModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun
    (FlowCollector<Result<GrabOrderListApiModel>>).setLoadingIfEmpty(model: GrabOrderViewModel) {
    // 列表为空时，显示加载中状态
    if (model.uiState.value.list.isEmpty()) {
        model.setState(GrabOrderListSetLoading)
    }
}
