package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.base.LoadingView
import com.selnenia.huitong.base.UiState

// region UiState

data class EContractDetailUiState(
    val showLoading: Boolean = false,

    val loadingView: LoadingView = LoadingView.Loading,

    val contractUrl: String = "",

    ///获得电子合同用於展示的 URL
    val EcontractShowUrl: String = "",

    ///获得电子合同用于下载 URL
    val EcontractDownUrl: String = ""

    ) : UiState

// endregion
