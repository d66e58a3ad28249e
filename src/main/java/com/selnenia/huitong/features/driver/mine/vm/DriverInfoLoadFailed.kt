package com.selnenia.huitong.features.driver.mine.vm

/**
 * State keeps its previous values because nothing is set on failure.
 */
internal fun CareerInformationViewModel.driverInfoLoadFailed() {
    // A failed load of the driver info is ignored.
}
