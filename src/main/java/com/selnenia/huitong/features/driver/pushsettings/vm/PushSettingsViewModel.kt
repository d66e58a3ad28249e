/*
 * Backs the driver push-notification settings screen: UI events come in through handleEvent and go
 * to a loading handler, a master-switch handler or a per-category handler. Loading collects the
 * repository's preference flow, converts the response to display content and fills State, with the
 * master switch combining the server flag and the local push token state. Both toggles update
 * State first and then call saveToServer, which sends the whole current State. Errors reach the
 * user only as ShowToast effects.
 */
package com.selnenia.huitong.features.driver.pushsettings.vm

import androidx.lifecycle.viewModelScope
import com.selnenia.huitong.base.BaseViewModel
import com.selnenia.huitong.base.LoadingView
import com.selnenia.huitong.base.UiEffect
import com.selnenia.huitong.base.UiEvent
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.features.common.push.PushTokenManager
import com.selnenia.huitong.features.common.push.isPushMasterEnabled
import com.selnenia.huitong.features.driver.pushsettings.models.SavePushPreferenceRequest
import com.selnenia.huitong.features.driver.pushsettings.models.SavePushSubscriptionRequest
import com.selnenia.huitong.features.driver.pushsettings.models.SubSetting
import com.selnenia.huitong.features.driver.pushsettings.models.toPushSettingsContent
import com.selnenia.huitong.features.driver.pushsettings.repo.PushSettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class PushSettingsViewModel @Inject constructor(
    private val repository: PushSettingsRepository,
    private val pushTokenManager: PushTokenManager
) : BaseViewModel<PushSettingsViewModel.State, PushSettingsViewModel.Event, PushSettingsViewModel.Effect>() {

    /**
     * loadingView starts as Loading, so the screen shows progress until a LoadSettings result
     * arrives; the text fields stay empty until then.
     */
    data class State(
        val loadingView: LoadingView = LoadingView.Loading,
        val mainName: String = "",
        val mainDescription: String = "",
        val masterEnabled: Boolean = false,
        val subSettings: List<SubSetting> = emptyList()
    ) : UiState

    sealed class Event : UiEvent {
        data object LoadSettings : Event()
        data class ToggleMaster(val enabled: Boolean) : Event()
        /**
         * switchType is matched against SubSetting.switchType, not used as a list index.
         */
        data class ToggleSub(val switchType: Int, val enabled: Boolean) : Event()
    }

    sealed class Effect : UiEffect {
        data class ShowToast(val message: String) : Effect()
    }

    override fun createInitialState() = State()

    override fun handleEvent(event: Event) {
        when (event) {
            is Event.LoadSettings -> loadSettings()
            is Event.ToggleMaster -> toggleMaster(event.enabled)
            is Event.ToggleSub -> toggleSub(event.switchType, event.enabled)
        }
    }

    private fun loadSettings() {
        viewModelScope.launch {
            repository.getPushPreference()
                .onStart {
                    setState { copy(loadingView = LoadingView.Loading) }
                }
                .catch {
                    // Thrown exceptions end up here with the same error state and toast as a
                    // failed Result or unconvertible content, so all three load failures look the
                    // same on screen.
                    setState { copy(loadingView = LoadingView.Error) }
                    setEffect { Effect.ShowToast("加载推送设置失败") }
                }
                .collect {
                    it.onSuccess { content ->
                        val settingsContent = content.toPushSettingsContent()
                        // A null conversion counts as a failure, so no partial content is shown.
                        if (settingsContent == null) {
                            setState { copy(loadingView = LoadingView.Error) }
                            setEffect { Effect.ShowToast("加载推送设置失败") }
                            return@onSuccess
                        }
                        setState {
                            copy(
                                loadingView = LoadingView.Content,
                                mainName = settingsContent.mainName,
                                mainDescription = settingsContent.mainDescription,
                                // Combines the server-side switch with the local push state
                                masterEnabled = isPushMasterEnabled(
                                    content.pushEnabled == 1,
                                    pushTokenManager.isPushEnabled()
                                ),
                                subSettings = settingsContent.subSettings
                            )
                        }
                    }
                    it.onFailure {
                        setState { copy(loadingView = LoadingView.Error) }
                        setEffect { Effect.ShowToast("加载推送设置失败") }
                    }
                }
        }
    }

    private fun toggleMaster(enabled: Boolean) {
        // Activation is tried only when turning on; if it returns false the switch is forced back
        // off and nothing is saved.
        if (enabled && !pushTokenManager.activate()) {
            setState { copy(masterEnabled = false) }
            setEffect { Effect.ShowToast("通知权限未开启") }
            return
        }
        // Turning off deactivates locally first, then saves pushEnabled as 0.
        if (!enabled) pushTokenManager.deactivate()
        setState { copy(masterEnabled = enabled) }
        saveToServer()
    }

    private fun toggleSub(switchType: Int, enabled: Boolean) {
        val current = uiState.value
        // An unknown switchType returns here with no state change, toast or save.
        val setting = current.subSettings.find { it.switchType == switchType } ?: return

        setState {
            // Only the matching entry changes: with switchTypes 1 and 2 both enabled, ToggleSub(2,
            // false) leaves entry 1 as it was and disables entry 2.
            copy(subSettings = current.subSettings.map {
                if (it.switchType == switchType) it.copy(enabled = enabled) else it
            })
        }
        val status = if (enabled) "开启" else "关闭"
        val receiveStatus = if (enabled) "收到" else "不再收到"
        setEffect {
            Effect.ShowToast(
                "${setting.name}开关已${status}，您将${receiveStatus}此类通知消息！"
            )
        }
        // saveToServer reads uiState, so it is called after the state update above.
        saveToServer()
    }

    private fun saveToServer() {
        // State is read once, before launching, and every sub-setting is sent, not just the one
        // that changed.
        val current = uiState.value
        viewModelScope.launch {
            repository.savePushPreference(
                SavePushPreferenceRequest(
                    pushEnabled = if (current.masterEnabled) 1 else 0,
                    subscriptions = current.subSettings.map {
                        SavePushSubscriptionRequest(
                            id = it.id,
                            driverId = it.driverId,
                            switchType = it.switchType,
                            enabled = if (it.enabled) 1 else 0
                        )
                    }
                )
            )
                .catch { }
                .collect {
                    // Only a failed Result shows the save-failure toast. A thrown exception is
                    // caught by the empty catch above and shows nothing. Success needs no action
                    // because State was already updated before saving.
                    it.onFailure {
                        setEffect { Effect.ShowToast("保存推送设置失败") }
                    }
                }
        }
    }
}
