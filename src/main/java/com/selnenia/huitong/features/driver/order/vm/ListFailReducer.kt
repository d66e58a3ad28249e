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
        // Page always resets to 1; unauthorized gives status 1 with mock orders, otherwise status
        // 0 and empty.
        return state.copy(
            viewState = viewState,
            page = 1,
            status = if (testWithMockData) 1 else 0,
            updateTime = System.currentTimeMillis(),
            isRefresh = state.isRefresh,
            isListUpdate = true,
            isLoadFirstPage = isNotAuthed,
            result = if (testWithMockData) DataProvider.getMockOrderList() else emptyList(),
        )
    }
}
