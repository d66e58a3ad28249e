/*
 * Set showLoading true when a submission starts and false when it fails.
 */
package com.selnenia.huitong.features.driver.mine.vm

private fun VehicleAuthViewModel.startSubmitCert() {
    setState { copy(showLoading = true) }
}

private fun VehicleAuthViewModel.finishSubmitCertWithError() {
    setState { copy(showLoading = false) }
}
