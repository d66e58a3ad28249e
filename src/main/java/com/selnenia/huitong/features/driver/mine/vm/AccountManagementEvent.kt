/*
 * The sole input the account view model handles; it triggers the account-deletion request.
 */
package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.base.UiEvent

sealed class AccountManagementEvent : UiEvent {
    data object Logout : AccountManagementEvent()
}
