/*
 * Holds the immutable screen state for a paged list of history contract records: paging counters,
 * loading and content view modes, a refresh flag and the items loaded so far.
 */
package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.base.LoadingView
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.features.common.data.Enum.ContentViewState
import com.selnenia.huitong.features.driver.mine.models.HistoryContractApiModel

/**
 * Defaults start at page 1 with 10 items per page and an empty list; copy() changes chosen fields
 * and keeps the others.
 */
data class HistoryContractUiState(
    val contentView: ContentViewState = ContentViewState.CONTENT,
    val page: Int = 1,
    val pageSize: Int = 10,
    val total: Int = 0,
    val timestamp: Long = 0,
    val loadingView: LoadingView = LoadingView.Content,
    val isRefresh: Boolean = true,

    val list: List<HistoryContractApiModel.Data> = emptyList()

) : UiState
