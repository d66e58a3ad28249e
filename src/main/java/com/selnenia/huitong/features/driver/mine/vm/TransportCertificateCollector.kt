/*
 * Collects the Result of one transport certificate request for the image at imgPath. A success is
 * turned into a TransportCertificateLoaded reducer and applied through setState, and a failure
 * calls handleOcrTransportCert with the same path.
 */
package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.features.driver.mine.models.TransportCertificateApiModel

import kotlinx.coroutines.flow.FlowCollector

internal class TransportCertificateCollector(private val viewModel: VehicleAuthViewModel, private val imgPath: String) : FlowCollector<Result<TransportCertificateApiModel>> {
    override suspend fun emit(value: Result<TransportCertificateApiModel>) {
        if (value.isSuccess) {
            val item = value.getOrNull() as TransportCertificateApiModel
            viewModel.setState(TransportCertificateLoaded(item, imgPath))
        }
        // A Result is either success or failure, so exactly one of the two branches runs for each
        // emitted value.
        if (value.exceptionOrNull() != null) {
            viewModel.handleOcrTransportCert(imgPath)
        }
    }
}
