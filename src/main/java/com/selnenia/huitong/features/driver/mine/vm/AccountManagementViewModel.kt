/*
 * Turns the Logout event into a delAccount request and reports the outcome only through effects,
 * never by changing state. handleEvent dispatches to logout, which collects the repository flow in
 * viewModelScope. A thrown error becomes a fixed failure toast. Each successful result either
 * shows the server message and then navigates to login, or shows that same failure toast.
 */
package com.selnenia.huitong.features.driver.mine.vm

import androidx.lifecycle.viewModelScope
import com.selnenia.huitong.base.BaseViewModel
import com.selnenia.huitong.features.common.user.repo.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class AccountManagementViewModel @Inject constructor(
    private val repository: UserRepository
) : BaseViewModel<AccountManagementUiState, AccountManagementEvent, AccountManagementEffect>() {

    override fun createInitialState(): AccountManagementUiState =
        AccountManagementUiState()

    override fun handleEvent(event: AccountManagementEvent) {
        when (event) {
            is AccountManagementEvent.Logout -> {
                logout()
            }
        }
    }

    private fun logout() {
        viewModelScope.launch {
            repository.delAccount()
                .catch { e ->
                    setEffect { AccountManagementEffect.ShowToast("申请失败，请稍候重试") }
                }
                .collect { result ->
                    result.onSuccess { data ->
                        // A non-empty server message means the request was accepted
                        val msg = data.msg.orEmpty()
                        if (msg.isNotEmpty()) {
                            setEffect { AccountManagementEffect.ShowToast(msg) }
                            // The toast effect is set before navigation, so the message is emitted
                            // ahead of leaving the screen.
                            setEffect { AccountManagementEffect.NavigateToLogin }
                        } else {
                            setEffect { AccountManagementEffect.ShowToast("申请失败，请稍候重试") }
                        }
                    }
                }
        }
    }
}
