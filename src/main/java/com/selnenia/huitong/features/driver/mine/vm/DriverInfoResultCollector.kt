/*
 * Handles driver-info load results: a success goes into state through DriverInfoStateUpdate, and a
 * failure changes nothing.
 */
package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.features.driver.mine.models.DriverInfoApiModel
import kotlinx.coroutines.flow.FlowCollector

internal class DriverInfoResultCollector(private val viewModel: CareerInformationViewModel) :
    FlowCollector<Result<DriverInfoApiModel>> {

    override suspend fun emit(value: Result<DriverInfoApiModel>) {
        if (value.isSuccess) {
            val info = value.getOrThrow()
            viewModel.setState(DriverInfoStateUpdate(info))

            // An examine value of 2 also emits ReviewRejected, after the state already holds the
            // new info.
            if (info.examine == 2) {
                viewModel.setEffect(DriverInfoRejectedEffect(info))
            }
        }
    }
}
