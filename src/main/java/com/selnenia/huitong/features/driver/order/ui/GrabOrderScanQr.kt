/*
 * Callback that starts the fragment's QR code scan when invoked.
 */
package com.selnenia.huitong.features.driver.order.ui

class GrabOrderScanQr(private val fragment: GrabOrderFragment): () -> Unit {

    override fun invoke() {
        fragment.scanQrCode()
    }
}
