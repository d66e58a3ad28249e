/*
 * Shows the loading indicator when qualification-certificate OCR starts; the collector or the
 * error handler later clears it.
 */
package com.selnenia.huitong.features.driver.mine.vm

import kotlinx.coroutines.flow.FlowCollector

/**
 * 资格证 OCR onStart 处理函数
 */
internal suspend fun FlowCollector<Result<String>>.onStartCertificateQualification(
    viewModel: CareerInformationViewModel
) {
    viewModel.setState { copy(showLoading = true) }
}
