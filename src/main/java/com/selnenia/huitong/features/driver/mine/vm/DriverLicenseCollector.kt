package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.features.driver.mine.models.DriverLicenseApiModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * 驾驶证 Flow Collector
 */
internal class DriverLicenseCollector(
    private val viewModel: CareerInformationViewModel,
    private val path: String
) : FlowCollector<Result<DriverLicenseApiModel>> {
    /**
     * A Result is either success or failure, so exactly one branch runs per emit.
     */
    override suspend fun emit(value: Result<DriverLicenseApiModel>) {
        if (value.isSuccess) {
            // 成功时，使用返回的数据和图片路径更新 UI
            viewModel.setState {
                // licenseNumber is copied from the model so both agree after success; getOrThrow
                // is safe after isSuccess.
                copy(
                    showLoading = false,
                    driverLicense = value.getOrThrow(),
                    dlfUrl = path,
                    licenseNumber = value.getOrThrow().licenseNumber
                )
            }
        }
        // On failure only the photo path changes; license data stays as before.
        if (value.exceptionOrNull() != null) {
            // 错误时，更新 UI
            viewModel.setState { copy(showLoading = false, dlfUrl = path) }
        }
    }
}
