/*
 * Drives the driver career-information screen. Picked certificate and licence images go through
 * repository OCR flows, driver info is loaded, and the result is saved or edited. Each event
 * routed by handleEvent either updates State directly or starts a coroutine in viewModelScope that
 * collects a repository flow: onStart shows loading, catch clears loading and posts a toast, and a
 * named collector receives the ViewModel to handle results. submit and editInfo build their JSON
 * payload from State, so the OCR and driver-info results must already be in State before a Submit
 * event arrives.
 */
package com.selnenia.huitong.features.driver.mine.vm

import androidx.lifecycle.viewModelScope
import com.dylanc.longan.isWebUrl
import com.dylanc.longan.logI
import com.selnenia.huitong.base.BaseViewModel
import com.selnenia.huitong.base.UiEffect
import com.selnenia.huitong.base.UiEvent
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.features.driver.mine.models.DriverInfoDTO
import com.selnenia.huitong.features.driver.mine.models.DriverLicenseApiModel
import com.selnenia.huitong.features.driver.mine.repo.AuthRepository
import com.selnenia.huitong.network.BaseResponse
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class CareerInformationViewModel @Inject constructor(
    private val repository: AuthRepository
) : BaseViewModel<CareerInformationViewModel.State, CareerInformationViewModel.Event, CareerInformationViewModel.Effect>() {

    /**
     * submit and editInfo read id, driverName, driverTel, driverLicense and qcValidDate from here;
     * if these were never filled, the defaults (empty strings and an empty DriverLicenseApiModel)
     * go into the payload.
     */
    data class State(
        val showLoading: Boolean = false,
        val driverLicense: DriverLicenseApiModel = DriverLicenseApiModel(),
        val qcValidDate: String = "",
        val qcUrl: String = "",
        val dlfUrl: String = "",
        val dlaUrl: String = "",
        val licenseNumber: String = "",
        val driverName: String = "",
        val examine: Int = 0,
        val examineResult: String = "",
        val driverTel: String = "",
        val id: String = "",
        val vehicleWeight: Int = 0
    ) : UiState

    sealed class Event : UiEvent {
        data class PickQcPic(val path: String) : Event()
        data class PickDlfPic(val path: String) : Event()
        data class PickDlaPic(val path: String) : Event()
        data class InputLicenseNumber(val number: String) : Event()
        /**
         * isSave chooses between saveDriverInfo and editDriverInfo; isFirst switches two payload
         * fields between 0 and "" and 1 and the fixed note; vehicleWeight arrives as text here,
         * while State keeps it as an Int.
         */
        data class Submit(
            val isFirst: Boolean = true,
            val isSave: Boolean = true,
            val qcPath: String = "",
            val dlfPath: String = "",
            val dlaPath: String = "",
            val vehicleWeight: String = "",
            val drivingLicenseNumber: String = ""
        ) : Event()
        data object GetDriverInfo : Event()
        data class PickVehicleWeight(val weight: Int) : Event()
    }

    sealed class Effect : UiEffect {
        data class ShowToast(val msg: String) : Effect()
        /**
         * handleSubmitApiError never passes nextTo, so dialogs raised there always carry -1.
         */
        data class ShowSubmitReviewDialog(val alertStr: String, val nextTo: Int = -1) : Effect()
        data class ReviewRejected(val examineResult: String) : Effect()
        data object Success : Effect()
    }

    override fun createInitialState(): State = State()

    override fun handleEvent(event: Event) {
        when (event) {
            is Event.PickQcPic -> {
                // qcUrl is stored before OCR runs, so the picked image is kept even if recognition
                // fails; onStart sets loading again once the flow starts.
                setState {
                    copy(
                        showLoading = true,
                        qcUrl = event.path
                    )
                }
                ocrCertificateQualification(event.path)
            }
            is Event.PickDlfPic -> {
                // Unlike the certificate, dlfUrl is not written here; in this class it is written
                // only in the OCR failure branch, and the path is handed to DriverLicenseCollector
                // for the success case.
                ocrIdDriverLicense(event.path)
            }
            is Event.PickDlaPic -> {
                // The back-side image gets no OCR; its path is only stored.
                setState {
                    copy(
                        dlaUrl = event.path
                    )
                }

            }
            is Event.InputLicenseNumber -> {
                setState {
                    copy(licenseNumber = event.number)
                }

            }
            is Event.GetDriverInfo -> {
                getDriverInfo()

            }
            is Event.Submit -> {
                if (event.isSave) {
                    submit(event)
                } else {
                    editInfo(event)
                }
            }
            is Event.PickVehicleWeight -> {
                setState { copy(vehicleWeight = event.weight) }
            }
        }
    }

    private fun ocrIdDriverLicense(path: String) {
        viewModelScope.launch {
            // catch sees only upstream failures from the OCR flow, not exceptions thrown inside
            // the collector.
            repository.ocrIdDriverLicense(path).onStart {
                setState { copy(showLoading = true) }
            }.catch {
                // A failed scan resets driverLicense to an empty model, so fields recognised from
                // an earlier image are not submitted with the new picture, while dlfUrl still
                // keeps the picked path.
                setState {
                    copy(
                        showLoading = false,
                        dlfUrl = path,
                        driverLicense = DriverLicenseApiModel()
                    )
                }
                setEffect { Effect.ShowToast(it.message ?: "解析失败") }
            }.collect(DriverLicenseCollector(this@CareerInformationViewModel, path))
        }
    }

    private fun ocrCertificateQualification(path: String) {
        viewModelScope.launch {
            repository.ocrCertificateQualification(path).onStart {
                setState { copy(showLoading = true) }
            }.catch {
                setState {
                    copy(
                        showLoading = false,
                        qcUrl = path,
                        qcValidDate = ""
                    )
                }
                setEffect { Effect.ShowToast(it.message ?: "解析失败") }
            }.collect(CertificateQualificationCollector(this@CareerInformationViewModel, path))
        }
    }

    private fun getDriverInfo() {
        viewModelScope.launch {
            // Neither hook touches State, so a failed load leaves the previous values in place
            // with no loading flag and no toast.
            repository.getDriverInfo().onStart {
            }.catch {
            }.collect(DriverInfoResultCollector(this@CareerInformationViewModel))
        }
    }

    /**
     * Only code 1 with a non-null msg produces an effect; any other code, or a null msg, is
     * ignored.
     */
    fun handleSubmitApiError(response: BaseResponse<String>) {
        if (response.code == 1) {
            response.msg?.let { msg ->
                // Review remarks arrive as "examine:" followed by <br>-separated lines
                if (msg.startsWith("examine:")) {
                    // For example, "examine:photo blurry<br>name mismatch" becomes "photo
                    // blurry,name mismatch" for the review dialog.
                    val reviewMsg = msg.substringAfter("examine:").replace("<br>", ",")
                    setEffect { Effect.ShowSubmitReviewDialog(reviewMsg) }
                } else {
                    setEffect { Effect.ShowToast(msg) }
                }
            }
        }
    }

    private fun submit(event: Event.Submit) {
        // Arguments are positional, so their order must match DriverInfoDTO's constructor; licence
        // fields come from the OCR result in State, while weight and the typed licence number come
        // from the event.
        val driverInfoJson = Json.encodeToString(
            DriverInfoDTO(
                uiState.value.id,
                "",
                "个人",
                1,
                if (event.isFirst) 0 else 1,
                uiState.value.driverName,
                uiState.value.driverTel,
                2,
                event.vehicleWeight,
                if (event.isFirst) "" else "暂未注册从业资格证",
                event.drivingLicenseNumber,
                uiState.value.driverLicense.driverYears.toString(),
                uiState.value.driverLicense.approvedType,
                uiState.value.driverLicense.issueAuthority,
                uiState.value.driverLicense.validFromDate,
                uiState.value.driverLicense.validPeriod,
                uiState.value.driverLicense.licenseNumber,
                uiState.value.qcValidDate
            )
        )
        logI("driverInfoJson:$driverInfoJson")
        viewModelScope.launch {
            repository.saveDriverInfo(
                driverInfoJson,
                if (event.qcPath.isWebUrl()) "" else event.qcPath,
                if (event.dlfPath.isWebUrl()) "" else event.dlfPath,
                if (event.dlaPath.isWebUrl()) "" else event.dlaPath
            ).onStart {
                setState { copy(showLoading = true) }
            }.catch {
                // Loading is cleared here only on failure; on success, clearing it is left to
                // SubmitResultCollector.
                setState { copy(showLoading = false) }
                setEffect { Effect.ShowToast(it.message ?: "操作失败") }
            }.collect(SubmitResultCollector(this@CareerInformationViewModel))
        }
    }

    private fun editInfo(event: Event.Submit) {
        // Builds the same payload as submit; only the repository call differs.
        val driverInfoJson = Json.encodeToString(
            DriverInfoDTO(
                uiState.value.id,
                "",
                "个人",
                1,
                if (event.isFirst) 0 else 1,
                uiState.value.driverName,
                uiState.value.driverTel,
                2,
                event.vehicleWeight,
                if (event.isFirst) "" else "暂未注册从业资格证",
                event.drivingLicenseNumber,
                uiState.value.driverLicense.driverYears.toString(),
                uiState.value.driverLicense.approvedType,
                uiState.value.driverLicense.issueAuthority,
                uiState.value.driverLicense.validFromDate,
                uiState.value.driverLicense.validPeriod,
                uiState.value.driverLicense.licenseNumber,
                uiState.value.qcValidDate
            )
        )
        logI("driverInfoJson:$driverInfoJson")
        viewModelScope.launch {
            // Same flow as submit, but it goes to editDriverInfo, and its result is handled by
            // EditInfoResultCollector.
            repository.editDriverInfo(
                driverInfoJson,
                if (event.qcPath.isWebUrl()) "" else event.qcPath,
                if (event.dlfPath.isWebUrl()) "" else event.dlfPath,
                if (event.dlaPath.isWebUrl()) "" else event.dlaPath
            ).onStart {
                setState { copy(showLoading = true) }
            }.catch {
                setState { copy(showLoading = false) }
                // The fallback toast text differs from submit's, so the message shown on a failure
                // without a message depends on which path ran.
                setEffect { Effect.ShowToast(it.message ?: "注册失败") }
            }.collect(EditInfoResultCollector(this@CareerInformationViewModel))
        }
    }
}
