/*
 * Turns home-screen events into repository calls and publishes the results as state and one-shot
 * effects. Each event starts its own coroutine in viewModelScope that collects a repository flow
 * and reacts only to successful results. A successful auth-status fetch is copied into the shared
 * AuthStatusLocalStorage object, then into State, and then announced with AuthStatusRefresh, in
 * that order. A successful version lookup is passed on unchanged as a ShowVersionUpdate effect.
 */
package com.selnenia.huitong.features.driver.home.ui

import androidx.lifecycle.viewModelScope
import com.selnenia.huitong.base.BaseViewModel
import com.selnenia.huitong.base.UiEffect
import com.selnenia.huitong.base.UiEvent
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.features.driver.home.data.AuthStatusLocalStorage
import com.selnenia.huitong.features.driver.home.models.VersionApiModels
import com.selnenia.huitong.features.driver.mine.models.AuthStatusApiModel
import com.selnenia.huitong.features.driver.mine.repo.AuthRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class HomeViewModel @Inject constructor(
    private val repository: AuthRepository
) : BaseViewModel<HomeViewModel.State, HomeViewModel.Event, HomeViewModel.Effect>() {

    /**
     * timestamp is set again on each refresh, so two States holding equal authStatus values still
     * differ under data-class equality.
     */
    data class State(
        val authStatus: AuthStatusApiModel = AuthStatusApiModel(),
        val timestamp: Long = System.currentTimeMillis()
    ) : UiState

    sealed class Event : UiEvent {
        object GetAuthStatus : Event()
        data class GetAppVersion(val appVersion: String) : Event()
    }

    sealed class Effect : UiEffect {
        object AuthStatusRefresh : Effect()
        data class ShowVersionUpdate(
            val downloadUrl: String,
            val forceUpdate: Int,
            val version: String,
            val versionDesc: String
        ) : Effect()
    }

    override fun createInitialState(): State = State()

    /**
     * Every call launches a new coroutine, so repeated events can run concurrent fetches.
     */
    override fun handleEvent(event: Event) {
        when (event) {
            is Event.GetAuthStatus -> getAuthStatus()
            is Event.GetAppVersion -> getAppVersion(event.appVersion)
        }
    }

    private fun getAppVersion(appVersion: String) {
        viewModelScope.launch {
            // Failed results are ignored, and every successful response emits ShowVersionUpdate
            // without comparing versions here, so that decision rests with forceUpdate and the
            // collector.
            repository.getAppVersion("APP_ID_PLACEHOLDER", appVersion).collect { result ->
                result.onSuccess { response: VersionApiModels ->
                    setEffect {
                        Effect.ShowVersionUpdate(
                            downloadUrl = response.downloadUrl,
                            forceUpdate = response.forceUpdate,
                            version = response.version,
                            versionDesc = response.versionDesc
                        )
                    }
                }
            }
        }
    }

    private fun getAuthStatus() {
        viewModelScope.launch {
            // Errors from the flow are swallowed; only successful results update the state.
            repository.getAuthStatus().catch { }.collect { result ->
                result.onSuccess { data ->
                    AuthStatusLocalStorage.entireAuthStatus = data.entireAuthStatus
                    // AuthStatusLocalStorage is written before the state update, so code reading
                    // it after AuthStatusRefresh sees the new values.
                    AuthStatusLocalStorage.status = data.status
                    AuthStatusLocalStorage.driverAuthStatus = data.driverAuthStatus
                    AuthStatusLocalStorage.realNameStatus = data.realNameStatus
                    AuthStatusLocalStorage.velStatus = data.velStatus
                    setState { copy(
                        authStatus = data,
                        timestamp = System.currentTimeMillis()
                    ) }
                    // The effect is sent after setState, so its handler can read the refreshed
                    // authStatus.
                    setEffect { Effect.AuthStatusRefresh }
                }
            }
        }
    }

}
