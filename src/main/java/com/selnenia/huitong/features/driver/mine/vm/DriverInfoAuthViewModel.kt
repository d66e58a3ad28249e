/*
 * Drives the driver qualification screen: UI events arrive through handleEvent, where the simple
 * ones only copy a path, number or edit flag into state and the rest start repository calls.
 * Submit and EditDriverInfo both serialize a DriverInfoDTO to JSON from the event plus the id,
 * name and phone held in state, then upload it with three image paths through saveDriverInfo or
 * editDriverInfo. Both share one response path: showLoading is raised on start and cleared on a
 * successful Result or a thrown exception, code 0 emits navigation home, and code 1 goes to
 * handleSubmitApiError. GetDriverInfo fills driverInfo and tracks its own loadingView, so it
 * should run before a submit for the DTO to carry the loaded id.
 */
package com.selnenia.huitong.features.driver.mine.vm

import androidx.lifecycle.viewModelScope
import com.dylanc.longan.logI
import com.selnenia.huitong.base.BaseViewModel
import com.selnenia.huitong.base.LoadingView
import com.selnenia.huitong.features.driver.mine.models.DriverInfoDTO
import com.selnenia.huitong.features.driver.mine.repo.AuthRepository
import com.selnenia.huitong.network.BaseResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * The repository is the only data source, and each request runs in viewModelScope, so it is
 * cancelled when the ViewModel is cleared.
 */
class DriverInfoAuthViewModel @Inject constructor( private val authRepo: AuthRepository) :
    BaseViewModel<DriverInfoAuthUiState, DriverInfoAuthEvent, DriverInfoAuthEffect>() {
    override fun createInitialState(): DriverInfoAuthUiState = DriverInfoAuthUiState()

    /**
     * The Pick and Input events only store values in state, while Submit and EditDriverInfo take
     * their image paths and license number from the event itself rather than from those stored
     * fields.
     */
    override fun handleEvent(event: DriverInfoAuthEvent) {
        when (event) {
            is DriverInfoAuthEvent.Submit ->  submit(event)
            DriverInfoAuthEvent.GetDriverInfo -> getDriverInfo()
            is DriverInfoAuthEvent.EditDriverInfo -> editInfo(event)
            is DriverInfoAuthEvent.ChangeEditMode -> setState { copy(isEditing = event.isEditing) }
            is DriverInfoAuthEvent.PickQcPic -> setState { copy(qcPath = event.path) }
            is DriverInfoAuthEvent.PickDlfPic -> setState { copy(dlfPath = event.path) }
            is DriverInfoAuthEvent.PickDlaPic -> setState { copy(dlaPath = event.path) }
            is DriverInfoAuthEvent.InputLicenseNumber -> setState { copy(licenseNumber = event.number) }
        }
    }

    private fun editInfo(event: DriverInfoAuthEvent.EditDriverInfo) {
        // This is the same DTO that submit builds, and only the repository call below differs. id,
        // driverName and driverTel come from the last driverInfo stored by getDriverInfo, or from
        // the initial state if nothing was loaded.
        val driverInfoJson = Json.encodeToString(
            DriverInfoDTO(
                id = uiState.value.driverInfo.id,
                carrierId = "",
                carrierName = "个人",
                cleanType = 1,
                confirmExamine = if (event.isFirstSubmit) 0 else 1,
                driverName = uiState.value.driverInfo.driverName,
                driverTel = uiState.value.driverInfo.driverTel,
                source = 2,
                vehicleWeightFlag = event.vehicleWeight,
                verifyResult = if (event.isFirstSubmit) "" else "暂未注册从业资格证",
                driverLicenseNo = event.drivingLicenseNumber
            )
        )
        logI("driverInfoJson:$driverInfoJson")
        viewModelScope.launch {
            authRepo.editDriverInfo(
                driverInfoString = driverInfoJson,
                imgPath1 = event.qcPath,
                imgPath2 = event.dlfPath,
                imgPath3 = event.dlaPath
            ).onStart { setState { copy(showLoading = true) } }
                .catch { setState { copy(showLoading = false) } }
                .collect {
                    // getOrThrow cannot throw here because isSuccess was checked first.
                    if (it.isSuccess) {
                        val response = it.getOrThrow()
                        setState { copy(showLoading = false) }
                        // showLoading is already cleared above, so codes other than 0 and 1 leave
                        // the screen idle with no effect.
                        when (response.code) {
                            0 -> {
                                // 0. 操作成功
                                setEffect { DriverInfoAuthEffect.NavToHomePage }
                            }

                            // Code 1 carries a server message that becomes either a review dialog
                            // or a toast.
                            1 -> {
                                handleSubmitApiError(response)
                            }
                        }
                    }
                }
        }
    }

    private fun submit(event: DriverInfoAuthEvent.Submit) {
        val driverInfoJson = Json.encodeToString(
            DriverInfoDTO(
                id = uiState.value.driverInfo.id,
                carrierId = "",
                carrierName = "个人",
                cleanType = 1,
                confirmExamine = if (event.isFirstSubmit) 0 else 1,
                driverName = uiState.value.driverInfo.driverName,
                driverTel = uiState.value.driverInfo.driverTel,
                source = 2,
                vehicleWeightFlag = event.vehicleWeight,
                verifyResult = if (event.isFirstSubmit) "" else "暂未注册从业资格证",
                driverLicenseNo = event.drivingLicenseNumber
            )
        )
        logI("driverInfoJson:$driverInfoJson")
        viewModelScope.launch {
            // A first submission sends confirmExamine 0 and an empty verifyResult. A later one sends
            // confirmExamine 1 with the fixed note.
            authRepo.saveDriverInfo(
                driverInfoString = driverInfoJson,
                imgPath1 = event.qcPath,
                imgPath2 = event.dlfPath,
                imgPath3 = event.dlaPath
            ).onStart { setState { copy(showLoading = true) } }
                .catch { setState { copy(showLoading = false) } }
                .collect {
                    // This uses the same response handling as editInfo: the loading flag is
                    // cleared before branching on the code.
                    if (it.isSuccess) {
                        val response = it.getOrThrow()
                        setState { copy(showLoading = false) }
                        when (response.code) {
                            0 -> {
                                // 0. 操作成功
                                setEffect { DriverInfoAuthEffect.NavToHomePage }
                            }

                            1 -> {
                                handleSubmitApiError(response)
                            }
                        }
                    }
                }
        }
    }

    /**
     * Turns a code-1 response into a UI effect. The guard makes the method do nothing for any
     * other code, and a null msg also produces no effect.
     */
    private fun handleSubmitApiError(response: BaseResponse<String>) {
        if (response.code != 1) return
        logI("handleSubmitApiError:${response.msg}")
        response.msg?.let { msg ->
            when {
                msg.startsWith("examine:") -> {
                    // Only the first "examine:" is stripped, so "examine:name missing<br>photo
                    // blurred" becomes "name missing,photo blurred".
                    val alertStr = msg.substringAfter("examine:").replace("<br>", ",")
                    setEffect {
                        // The dialog also receives the current isEditing flag, which is set by
                        // ChangeEditMode.
                        DriverInfoAuthEffect.ShowSubmitReviewDialog(
                            alertStr, uiState.value.isEditing
                        )
                    }
                }

                else -> {
                    // Any message without the prefix is shown unchanged.
                    setEffect { DriverInfoAuthEffect.ShowToast(msg) }
                }
            }
        }
    }

    /**
     * Tracks progress in loadingView, separate from the showLoading flag used by the two uploads:
     * Loading on start, Content with the loaded driverInfo on success, and Error on a failed
     * Result or a thrown exception.
     */
    private fun getDriverInfo() {
        viewModelScope.launch {
            authRepo.getDriverInfo().onStart {
                    setState { copy(loadingView = LoadingView.Loading) }
                }
                .catch {
                    setState { copy(loadingView = LoadingView.Error) }
                }
                .collect { result ->
                    if (result.isSuccess)
                        result.getOrThrow().let {
                            setState { copy(loadingView = LoadingView.Content, driverInfo = it) }
                        }
                    // A failed Result is emitted rather than thrown, so catch never sees it and it
                    // has to be checked here.
                    if (result.exceptionOrNull() != null)
                        setState { copy(loadingView = LoadingView.Error) }
                }
        }
    }


}
