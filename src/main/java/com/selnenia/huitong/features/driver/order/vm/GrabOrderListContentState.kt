package com.selnenia.huitong.features.driver.order.vm

import com.selnenia.huitong.features.common.data.Enum.ContentViewState
import com.selnenia.huitong.features.driver.order.models.GrabOrderListApiModel

/**
 * Set content state. Updates page number, total and update time, replaces the list with the
 * received items, sets state to CONTENT.
 */
internal class GrabOrderListContentState(
    private val response: GrabOrderListApiModel,
    private val pageNum: Int
) : (GrabOrderViewModel.State) -> GrabOrderViewModel.State {
    override fun invoke(state: GrabOrderViewModel.State): GrabOrderViewModel.State {
        // The list is replaced, not appended, so loading page 2 leaves only page 2's items; the
        // fragment appends them to what it already shows.
        return state.copy(
            contentView = ContentViewState.CONTENT,
            page = pageNum,
            total = response.total,
            timestamp = System.currentTimeMillis(),
            isListUpdate = true,
            list = response.dataList
        )
    }
}
