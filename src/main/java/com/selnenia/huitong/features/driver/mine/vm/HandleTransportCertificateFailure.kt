/*
 * Deferred call whose run passes the stored image path to handleOcrTransportCert.
 */
package com.selnenia.huitong.features.driver.mine.vm

internal class HandleTransportCertificateFailure(private val viewModel: VehicleAuthViewModel, private val imgPath: String) {
    fun run() {
        viewModel.handleOcrTransportCert(imgPath)
    }
}
