package com.selnenia.huitong.features.driver.mine.vm

import kotlinx.coroutines.flow.FlowCollector

/**
 * 资格证 OCR Flow Collector
 */
internal class CertificateQualificationCollector(
    private val viewModel: CareerInformationViewModel,
    private val path: String
) : FlowCollector<Result<String>> {
    /**
     * A Result is either success or failure, so exactly one branch runs per emit.
     */
    override suspend fun emit(value: Result<String>) {
        if (value.isSuccess) {
            // 成功时，使用识别结果和图片路径更新 UI
            viewModel.setState {
                // getOrThrow cannot throw here because isSuccess was checked first.
                copy(
                    showLoading = false,
                    qcValidDate = value.getOrThrow(),
                    qcUrl = path
                )
            }
        }
        // On failure the path is still written; qcValidDate is left unchanged.
        if (value.exceptionOrNull() != null) {
            // 错误时，更新 UI
            viewModel.setState { copy(showLoading = false, qcUrl = path) }
        }
    }
}
