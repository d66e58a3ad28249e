/*
 * Sealed event set whose one case asks for wallet info.
 */
package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.base.UiEvent

sealed class MyWalletEvent : UiEvent {
    data object GetWalletInfo : MyWalletEvent()
}
