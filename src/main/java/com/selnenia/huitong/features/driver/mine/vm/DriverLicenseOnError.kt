package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.features.driver.mine.models.DriverLicenseApiModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * 驾驶证 onError 处理函数
 */
internal suspend fun FlowCollector<Result<DriverLicenseApiModel>>.onErrorDriverLicense(
    viewModel: CareerInformationViewModel,
    path: String,
    e: Throwable
) {
    // The photo path is stored even on failure; driverLicense and licenseNumber keep their previous
    // values.
    viewModel.setState { copy(showLoading = false, dlfUrl = path) }
}
