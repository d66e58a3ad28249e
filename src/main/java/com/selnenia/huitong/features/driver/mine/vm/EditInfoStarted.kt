package com.selnenia.huitong.features.driver.mine.vm

/**
 * Sets showLoading when an edit submit begins; the failure path and result collector clear it.
 */
internal fun CareerInformationViewModel.editInfoStarted() = setState(EditInfoSetSubmitting)
