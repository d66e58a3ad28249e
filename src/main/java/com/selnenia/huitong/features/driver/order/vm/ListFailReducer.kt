package com.selnenia.huitong.features.driver.order.vm

import com.selnenia.huitong.features.common.data.DataProvider
import com.selnenia.huitong.features.common.data.Enum.ContentViewState
import com.selnenia.huitong.features.driver.order.vm.GrabOrderViewModel.State

/** 状态更新 - 列表请求失败 */
internal class ListFailReducer(
    private val isNetworkError: Boolean,
    private val isNotAuthed: Boolean,
) : (State) -> State {
    override fun invoke(state: State): State {
        // A network error takes precedence over missing authorization, which still shows CONTENT.
        val viewState = if (isNetworkError) {
            ContentViewState.NO_NET
        } else if (isNotAuthed) {
            ContentViewState.CONTENT
        } else {
            ContentViewState.ERROR
        }

        // without authorization the list is filled with mock orders
        val testWithMockData = isNotAuthed
        // Page always resets to 1; unauthorized gives total 1 with mock orders, otherwise total 0
        // and empty.
        return state.copy(
            contentView = viewState,
            page = 1,
            total = if (testWithMockData) 1 else 0,
            timestamp = System.currentTimeMillis(),
            isRefresh = state.isRefresh,
            isListUpdate = true,
            isNotAuthed = isNotAuthed,
            list = if (testWithMockData) DataProvider.getMockOrderList() else emptyList(),
        )
    }
}
