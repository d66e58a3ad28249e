/*
 * Handles an exception thrown by the submit flow by giving ResetSubmitState to the view model.
 * This only stops loading and emits no effect or message.
 */
package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.network.BaseResponse

import kotlinx.coroutines.flow.FlowCollector

internal class SubmitFailureHandler(
    private val model: CareerInformationViewModel,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Result<BaseResponse<String>>>,
        throwable: Throwable,
    ) {
        // 提交流抛出异常时只结束提交状态
        model.setState(ResetSubmitState)
    }
}
