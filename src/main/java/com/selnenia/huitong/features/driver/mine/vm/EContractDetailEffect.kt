/*
 * One-off signals from the e-contract detail logic to its screen: show a text message or navigate
 * to the home page.
 */
package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.base.UiEffect

// region UiEffect

sealed class EContractDetailEffect : UiEffect {
    data class ShowToast(val message: String) : EContractDetailEffect()

    data object  NavToHomePage : EContractDetailEffect()
}

// endregion
