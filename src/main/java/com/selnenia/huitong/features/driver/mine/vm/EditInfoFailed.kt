package com.selnenia.huitong.features.driver.mine.vm

/**
 * The failure path only clears showLoading; it raises no effect or message.
 */
internal fun CareerInformationViewModel.editInfoFailed() = setState(EditInfoClearSubmitting)
