/*
 * Handles a failed qualification-certificate OCR flow by clearing the loading flag while still
 * storing the chosen photo path.
 */
package com.selnenia.huitong.features.driver.mine.vm

import kotlinx.coroutines.flow.FlowCollector

/**
 * 资格证 OCR onError 处理函数
 */
internal suspend fun FlowCollector<Result<String>>.onErrorCertificateQualification(
    viewModel: CareerInformationViewModel,
    path: String,
    e: Throwable
) {
    viewModel.setState { copy(showLoading = false, qcUrl = path) }
}
