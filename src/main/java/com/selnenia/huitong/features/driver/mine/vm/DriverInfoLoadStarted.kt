package com.selnenia.huitong.features.driver.mine.vm

/**
 * Only edit submits set showLoading, so starting this load has nothing to change.
 */
internal fun CareerInformationViewModel.driverInfoLoadStarted() {
    // Starting to load the driver info changes no state.
}
