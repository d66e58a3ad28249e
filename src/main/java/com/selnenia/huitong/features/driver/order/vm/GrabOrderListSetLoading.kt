/*
 * Switches the content view to LOADING and keeps list, page and total; setLoadingIfEmpty applies
 * it only while the list is empty.
 */
package com.selnenia.huitong.features.driver.order.vm

import com.selnenia.huitong.features.common.data.Enum.ContentViewState

/**
 * Set loading state. Sets state to LOADING.
 */
internal object GrabOrderListSetLoading : (GrabOrderViewModel.State) -> GrabOrderViewModel.State {
    override fun invoke(state: GrabOrderViewModel.State): GrabOrderViewModel.State {
        return state.copy(
            contentView = ContentViewState.LOADING,
        )
    }
}
