/*
 * Shows the loading indicator when a submission flow starts; only showLoading changes and every
 * other state field stays as it was.
 */
package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.network.BaseResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * 提交 onStart 处理函数
 */
internal suspend fun FlowCollector<Result<BaseResponse<String>>>.onStartSubmit(
    viewModel: CareerInformationViewModel
) {
    viewModel.setState { copy(showLoading = true) }
}
