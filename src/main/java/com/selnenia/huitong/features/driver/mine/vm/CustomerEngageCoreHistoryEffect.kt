/*
 * One-time effects for the customer expansion history screen: a toast carrying its message, or
 * autoRefresh.
 */
package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.base.UiEffect

/**
 * 客户拓展-历史记录-一次性副作用。
 */
sealed class CustomerEngageCoreHistoryEffect : UiEffect {
    data class ShowToast(val message: String) : CustomerEngageCoreHistoryEffect()
    data object autoRefresh : CustomerEngageCoreHistoryEffect()

}
