package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.features.common.data.Enum.ContentViewState
import com.selnenia.huitong.features.driver.mine.models.CustomerEngageCoreHistoryApiModel

/**
 * 客户拓展-历史记录-页面状态。
 */
data class CustomerEngageCoreHistoryUiState(
    val contentView: ContentViewState = ContentViewState.EMPTY,
    val page: Int = 1,
    val pageSize: Int = 10,
    val total: Int = 0,
    val list:MutableList<CustomerEngageCoreHistoryApiModel.Data> = mutableListOf(),
    val timestamp: Long = 0L,
) : UiState
