/*
 * Turns two UI events into repository calls, each launched in viewModelScope and collected as a
 * flow of Result values. A successful user-detail load is copied into UserLocalStorage and then
 * into State, so screens can read it after this view model is gone. A failed load becomes a toast
 * effect. The card-bound status is never put in State; it only updates the shared UserLocalStorage
 * flag. Exceptions thrown by either flow are caught and dropped without any feedback.
 */
package com.selnenia.huitong.features.driver.mine.vm

import androidx.lifecycle.viewModelScope
import com.selnenia.huitong.base.BaseViewModel
import com.selnenia.huitong.base.CommonEffect
import com.selnenia.huitong.base.UiEvent
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.features.common.user.data.UserDetailApiModel
import com.selnenia.huitong.features.common.user.repo.UserLocalStorage
import com.selnenia.huitong.features.common.user.repo.UserRepository
import com.selnenia.huitong.features.driver.mine.repo.WalletRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class MineViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val walletRepository: WalletRepository
) : BaseViewModel<MineViewModel.State, MineViewModel.Event, CommonEffect>() {

    data class State(
        val userDetail: UserDetailApiModel = UserDetailApiModel()
    ) : UiState

    sealed class Event : UiEvent {
        data object GetUserDetail : Event()
        data object GetCardBoundStatus : Event()
    }

    override fun createInitialState(): State = State()

    override fun handleEvent(event: Event) {
        when (event) {
            Event.GetUserDetail -> getUserDetail()
            Event.GetCardBoundStatus -> getCardBoundStatus()
        }
    }

    /**
     * The flag is set only on success, so after a failure or flow exception it keeps its earlier
     * stored value.
     */
    private fun getCardBoundStatus() {
        viewModelScope.launch {
            walletRepository.getCardBoundStatus().catch { }
                .collect { result ->
                    result.onSuccess {
                        // Only a merchantStatus of exactly 1 counts as bound: 1 gives true, while
                        // 0 or any other value gives false.
                        UserLocalStorage.isCardBound = it.merchantStatus == 1
                    }
                }
        }
    }

    private fun getUserDetail() {
        viewModelScope.launch {
            // A failed Result inside the flow shows a toast, but an exception thrown by the flow
            // itself is swallowed here with no toast.
            userRepository.getUserDetail().catch { /* 捕获流异常 */ }
                .collect { result ->
                    result.onSuccess { data ->
                        UserLocalStorage.apply {
                            driverId = data.relateId
                            name = data.name
                            phone = data.phoneNo
                            idCardNumber = data.idcardNo
                        }
                        setState { copy(userDetail = data) }
                    }.onFailure { e ->
                        setEffect { CommonEffect.ShowToast(e.message.toString()) }
                    }
                }
        }
    }
}
