/*
 * Collects submit results and acts only on successful ones. It first clears loading through
 * SubmitSuccessState, then branches on the response code.
 */
package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.network.BaseResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * 提交结果收集器：只处理成功的结果，失败的 Result 被忽略。
 */
internal class SubmitResultCollector(
    private val model: CareerInformationViewModel,
) : FlowCollector<Result<BaseResponse<String>>> {

    override suspend fun emit(value: Result<BaseResponse<String>>) {
        // A failed Result skips this block and changes no state here.
        value.onSuccess { body ->
            model.setState(SubmitSuccessState)
            // Code 0 emits the Success effect, code 1 goes to handleSubmitApiError, and any other
            // code only clears loading.
            when (body.code) {
                0 -> model.setEffect(SubmitSuccessEffect)
                1 -> model.handleSubmitApiError(body)
                // 其他 code 不做处理
            }
        }
    }
}
