package com.selnenia.huitong.features.driver.order.vm

import com.selnenia.huitong.features.common.data.Enum.ContentViewState
import com.selnenia.huitong.features.driver.order.models.GrabOrderListApiModel

/**
 * Set empty state. Updates page number, total and update time, clears the list, sets state to EMPTY.
 */
internal class GrabOrderListEmptyState(
    private val response: GrabOrderListApiModel,
    private val pageNum: Int
) : (GrabOrderViewModel.State) -> GrabOrderViewModel.State {
    override fun invoke(state: GrabOrderViewModel.State): GrabOrderViewModel.State {
        // The list is cleared for any pageNum, so an empty page 2 also drops page 1's items; total
        // still comes from the response.
        return state.copy(
            contentView = ContentViewState.EMPTY,
            page = pageNum,
            total = response.total,
            timestamp = System.currentTimeMillis(),
            isListUpdate = true,
            list = emptyList()
        )
    }
}
