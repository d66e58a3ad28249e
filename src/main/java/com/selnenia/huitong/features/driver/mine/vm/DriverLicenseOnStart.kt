/*
 * Shows the loading indicator as the driver-licence recognition flow starts.
 */
package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.features.driver.mine.models.DriverLicenseApiModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * 驾驶证 onStart 处理函数
 */
internal suspend fun FlowCollector<Result<DriverLicenseApiModel>>.onStartDriverLicense(
    viewModel: CareerInformationViewModel
) {
    // DriverLicenseCollector or onErrorDriverLicense sets showLoading back to false afterwards.
    viewModel.setState { copy(showLoading = true) }
}
