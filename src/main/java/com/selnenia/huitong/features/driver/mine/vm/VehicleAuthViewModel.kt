/*
 * Drives the vehicle certification screen. Four photo events each send an image to an OCR call on
 * VehicleRepository, then fold the recognized fields and the image path into State. The submit and
 * edit events later rebuild a VehicleInfoDTO from those four stored results, encode it to JSON and
 * send it with the four image paths. Most repository calls are a flow of Result collected in
 * viewModelScope: onStart switches showLoading on, and the catch or Result branches switch it off
 * and send a ShowToast effect. A code-1 reply to submit or edit goes through
 * handleVehicleCertApiError, which can store a vehicleId in State that a later AddVehicle event
 * reads.
 */
package com.selnenia.huitong.features.driver.mine.vm

import androidx.lifecycle.viewModelScope
import com.dylanc.longan.isWebUrl
import com.dylanc.longan.logI
import com.selnenia.huitong.base.BaseViewModel
import com.selnenia.huitong.base.UiEffect
import com.selnenia.huitong.base.UiEvent
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.features.common.user.repo.UserLocalStorage
import com.selnenia.huitong.features.driver.mine.models.RoadOperatingLicenseApiModel
import com.selnenia.huitong.features.driver.mine.models.TransportCertificateApiModel
import com.selnenia.huitong.features.driver.mine.models.VehicleCertApiModel
import com.selnenia.huitong.features.driver.mine.models.VehicleInfoDTO
import com.selnenia.huitong.features.driver.mine.models.VehicleInfoDTOBuilder
import com.selnenia.huitong.features.driver.mine.models.VehicleLicenseApiModel
import com.selnenia.huitong.features.driver.mine.models.VehicleLicenseReverseApiModel
import com.selnenia.huitong.features.driver.mine.repo.VehicleRepository
import com.selnenia.huitong.network.BaseResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * 车辆认证 ViewModel
 *
 * 事件：
 * - PickDlfPic / PickDlaPic / PickRoadPic / PickPermitPic：拍照后OCR识别
 * - SubmitCert(isFirstCert, imgPath1-4, vehicleNo)：构造VehicleInfoDTO → 序列化JSON → 提交认证
 * - EditCertInfo(id, isFirstEdit, imgPath1-4, vehicleNo)：构造VehicleInfoDTO → 编辑车证信息
 * - AddVehicle：添加车辆到当前司机
 * - GetVehicleDetail(vehicleId)：有vehicleId走ByDriverId，否则走getVehicleDetail
 */
class VehicleAuthViewModel @Inject constructor(
    private val repository: VehicleRepository,
) : BaseViewModel<VehicleAuthViewModel.State, VehicleAuthViewModel.Event, VehicleAuthViewModel.Effect>() {

    /**
     * Starts with loading off, empty models for all four documents and every string field "", so a
     * submit before any OCR builds the DTO from these empty models.
     */
    override fun createInitialState() = State()

    /**
     * handleEvent routes each event to one private method; the four Pick events carry a local
     * image path to recognize.
     */
    sealed class Event : UiEvent {
        data class PickDlfPic(val path: String) : Event()
        data class PickDlaPic(val path: String) : Event()
        data class PickRoadPic(val path: String) : Event()
        data class PickPermitPic(val path: String) : Event()
        // isFirstCert defaults to true, which submitCert turns into isFirstTimeCert 0 and an empty
        // examineResult; imgPath1 to imgPath4 go to the repository in that order.
        data class SubmitCert(
            val isFirstCert: Boolean = true,
            val imgPath1: String, val imgPath2: String, val imgPath3: String, val imgPath4: String,
            val vehicleNo: String,
        ) : Event()
        // Same shape as SubmitCert plus the certificate id, which is written to certId of the DTO;
        // isFirstEdit maps to 0 or 1 the same way isFirstCert does.
        data class EditCertInfo(
            val id: String, val isFirstEdit: Boolean = true,
            val imgPath1: String, val imgPath2: String, val imgPath3: String, val imgPath4: String,
            val vehicleNo: String,
        ) : Event()
        // Carries no data: the vehicle id is read from State and the driver id from
        // UserLocalStorage at the moment the event is handled.
        data object AddVehicle : Event()
        // An empty vehicleId selects getVehicleDetail; any other value is passed to
        // getVehicleDetailByDriverId.
        data class GetVehicleDetail(val vehicleId: String) : Event()
    }

    /**
     * The four models hold the latest OCR results and are the only input VehicleInfoDTOBuilder
     * gets. The mVlfPath, mVlaPath, mRoadPath and mPermitPath fields record the last image sent
     * for each document, whether recognition succeeded or not. vehicleNo is first filled from the
     * front-license plate, then overwritten by the plate carried in a submit or edit event.
     */
    data class State(
        val showLoading: Boolean = false,
        val vehicleLicense: VehicleLicenseApiModel = VehicleLicenseApiModel(),
        val vehicleLicenseReverse: VehicleLicenseReverseApiModel = VehicleLicenseReverseApiModel(),
        val transCert: TransportCertificateApiModel = TransportCertificateApiModel(),
        val roadOpLicense: RoadOperatingLicenseApiModel = RoadOperatingLicenseApiModel(),
        val vehicleNo: String = "",
        val vehicleId: String = "",
        val examineResult: String = "",
        var mVlfPath: String = "", var mVlaPath: String = "",
        var mRoadPath: String = "", var mPermitPath: String = "",
    ) : UiState

    /**
     * success follows code 0 from submit or edit, or a successful addVehicle response;
     * ReviewRejected and ShowAddVehicleDialog come only from handleVehicleCertApiError.
     */
    sealed class Effect : UiEffect {
        data object success : Effect()
        data class ShowToast(val msg: String) : Effect()
        data class ShowSubmitReviewDialog(val alertStr: String) : Effect()
        data class ShowAddVehicleDialog(val alertStr: String) : Effect()
        data class ReviewRejected(val examineResult: String) : Effect()
    }

    override fun handleEvent(event: Event) {
        when (event) {
            is Event.PickDlfPic -> ocrVehicleLicense(event.path)
            is Event.PickDlaPic -> ocrVehicleLicenseReverse(event.path)
            is Event.PickRoadPic -> ocrTransportCertificate(event.path)
            is Event.PickPermitPic -> ocrRoadOperatingLicense(event.path)
            is Event.SubmitCert -> submitCert(event)
            is Event.EditCertInfo -> editCertInfo(event)
            is Event.AddVehicle -> addVehicle()
            is Event.GetVehicleDetail -> if (event.vehicleId.isNotEmpty()) getVehicleDetailByDriverId(event.vehicleId) else getVehicleDetail()
        }
    }

    /**
     * Shows loading while the flow starts. A thrown exception or a failed Result clears loading
     * and toasts the message, or "" when the message is null.
     */
    private fun getVehicleDetailByDriverId(vehicleId: String) {
        viewModelScope.launch {
            repository.getVehicleDetailByDriverId(vehicleId)
                .onStart { setState { copy(showLoading = true) } }
                .catch { e ->
                    setState { copy(showLoading = false) }
                    setEffect { Effect.ShowToast(e.message ?: "") }
                }
                .collect { result ->
                    result.onSuccess {
                        // On success, two whole-state values are applied in this order, the second
                        // built from the loaded result, so whatever the second one sets wins over
                        // the first.
                        setState(DriverVehicleEmptyState)
                        setState(DriverVehicleLoadedState(it))
                    }.onFailure {
                        setState { copy(showLoading = false) }
                        setEffect { Effect.ShowToast(it.message ?: "") }
                    }
                }
        }
    }

    private fun getVehicleDetail() {
        viewModelScope.launch {
            // Loading is never switched on here, and exceptions from the flow are dropped without
            // a toast.
            repository.getVehicleDetail()
                .onStart { }
                .catch { }
                .collect { result ->
                    result.onSuccess {
                        // Loading is cleared before the detail state is applied, and the same
                        // result also builds the rejection effect.
                        setState { copy(showLoading = false) }
                        setState(VehicleDetailLoadedState(it))
                        // examine == 2: the review was rejected
                        if (it.examine == 2) setEffect(VehicleDetailReviewRejectedEffect(it))
                    }.onFailure {
                        // A failed Result only toasts; no state changes.
                        setEffect { Effect.ShowToast(it.message ?: "") }
                    }
                }
        }
    }

    /**
     * Shows loading, then on success stores the recognized front-license model and copies its
     * licensePlateNumber into vehicleNo, so the plate field is filled from the photo.
     */
    private fun ocrVehicleLicense(imgPath: String) {
        viewModelScope.launch {
            repository.ocrVehicleLicense(imgPath)
                .onStart { setState { copy(showLoading = true) } }
                .catch { e ->
                    handleOcrVehicleLicense(imgPath)
                    // A thrown exception still records the path and clears loading before the
                    // toast, which is the same end state as a failed Result.
                    setEffect { Effect.ShowToast(e.message ?: "") }
                }
                .collect { result ->
                    result.onSuccess { response ->
                        setState { copy(vehicleLicense = response, vehicleNo = response.licensePlateNumber) }
                    }.onFailure {
                        setEffect { Effect.ShowToast(it.message ?: "") }
                    }
                    // This runs after both success and failure, so loading is cleared and the
                    // image path is recorded even when recognition fails.
                    handleOcrVehicleLicense(imgPath)
                }
        }
    }

    /**
     * Shared by the catch and collect paths so both end the same way: loading off and mVlfPath set
     * to the photo just sent.
     */
    internal fun handleOcrVehicleLicense(imgPath: String) {
        setState { copy(showLoading = false, mVlfPath = imgPath) }
    }

    /**
     * Same flow as ocrVehicleLicense but for the reverse side; no plate is taken from this result.
     */
    private fun ocrVehicleLicenseReverse(imgPath: String) {
        viewModelScope.launch {
            repository.ocrVehicleLicenseReverse(imgPath)
                .onStart { setState { copy(showLoading = true) } }
                .catch { e ->
                    handleOcrVehicleLicenseReverse(imgPath)
                    setEffect { Effect.ShowToast(e.message ?: "") }
                }
                .collect { result ->
                    result.onSuccess { response ->
                        setState { copy(vehicleLicenseReverse = response) }
                    }.onFailure {
                        setEffect { Effect.ShowToast(it.message ?: "") }
                    }
                    // This runs after both success and failure, so loading is cleared and the
                    // image path is recorded either way.
                    handleOcrVehicleLicenseReverse(imgPath)
                }
        }
    }

    /**
     * Ends every reverse-side attempt with loading off and the path in mVlaPath.
     */
    internal fun handleOcrVehicleLicenseReverse(imgPath: String) {
        setState { copy(showLoading = false, mVlaPath = imgPath) }
    }

    /**
     * Transport certificate recognition; the result goes to transCert, and the path goes through
     * handleOcrTransportCert to mRoadPath.
     */
    private fun ocrTransportCertificate(imgPath: String) {
        viewModelScope.launch {
            repository.ocrTransportCertificate(imgPath)
                .onStart { setState { copy(showLoading = true) } }
                .catch { e ->
                    handleOcrTransportCert(imgPath)
                    setEffect { Effect.ShowToast(e.message ?: "") }
                }
                .collect { result ->
                    result.onSuccess { response ->
                        setState { copy(transCert = response) }
                    }.onFailure {
                        setEffect { Effect.ShowToast(it.message ?: "") }
                    }
                    // This runs after both success and failure, so loading is cleared and the
                    // image path is recorded either way.
                    handleOcrTransportCert(imgPath)
                }
        }
    }

    internal fun handleOcrTransportCert(imgPath: String) {
        setState { copy(showLoading = false, mRoadPath = imgPath) }
    }

    /**
     * Road operating license recognition; the result goes to roadOpLicense, and the path goes
     * through handleOcrRoadOpLicense to mPermitPath.
     */
    private fun ocrRoadOperatingLicense(imgPath: String) {
        viewModelScope.launch {
            repository.ocrRoadOperatingLicense(imgPath)
                .onStart { setState { copy(showLoading = true) } }
                .catch { e ->
                    handleOcrRoadOpLicense(imgPath)
                    setEffect { Effect.ShowToast(e.message ?: "") }
                }
                .collect { result ->
                    result.onSuccess { response ->
                        setState { copy(roadOpLicense = response) }
                    }.onFailure {
                        setEffect { Effect.ShowToast(it.message ?: "") }
                    }
                    // This runs after both success and failure, so loading is cleared and the
                    // image path is recorded either way.
                    handleOcrRoadOpLicense(imgPath)
                }
        }
    }

    internal fun handleOcrRoadOpLicense(imgPath: String) {
        setState { copy(showLoading = false, mPermitPath = imgPath) }
    }

    /**
     * Links a vehicle to the logged-in driver; every outcome clears loading.
     */
    private fun addVehicle() {
        viewModelScope.launch {
            // The id is read from state when the event is handled. A loaded vehicle detail or the
            // "车辆已维护" branch of handleVehicleCertApiError sets it; until then it stays "".
            val vehicleId = uiState.value.vehicleId
            val driverId = UserLocalStorage.driverId
            repository.addVehicle(vehicleId, driverId)
                .onStart { setState { copy(showLoading = true) } }
                .catch { e ->
                    setState { copy(showLoading = false) }
                    setEffect { Effect.ShowToast(e.message ?: "") }
                }
                .collect { result ->
                    result.onSuccess {
                        setState { copy(showLoading = false) }
                        // If the Result succeeded but the body is not isSuccessful, no effect is
                        // sent at all, neither success nor a toast.
                        if (it.isSuccessful()) setEffect { Effect.success }
                    }.onFailure {
                        setState { copy(showLoading = false) }
                        setEffect { Effect.ShowToast(it.message ?: "") }
                    }
                }
        }
    }

    /**
     * Builds the edited certificate from the four stored OCR models and sends it with the four
     * images. The images come from the event, not from the stored path fields.
     */
    private fun editCertInfo(event: Event.EditCertInfo) {
        // isFirstEdit=true → 0, isFirstEdit=false → 1
        val isFirstEdit = if (event.isFirstEdit) 0 else 1
        // The plate in the field is kept in the state, so the field still shows it afterwards.
        setState { copy(vehicleNo = event.vehicleNo) }
        // vehicleNumber is read back from uiState, so the setState above must already hold
        // event.vehicleNo for the typed plate to be sent. Example: isFirstEdit=false and id="7"
        // give isFirstTimeCert=1 and certId="7" on top of the builder's output.
        val vehicleInfo = VehicleInfoDTOBuilder.build(
            vehicleLicense = uiState.value.vehicleLicense,
            vehicleLicenseReverse = uiState.value.vehicleLicenseReverse,
            transCert = uiState.value.transCert,
            roadOpLicense = uiState.value.roadOpLicense,
        ).copy(
            isFirstTimeCert = isFirstEdit,
            certId = event.id,
            vehicleNumber = uiState.value.vehicleNo,
        )
        // The DTO travels as one JSON string produced by its generated serializer, not as separate
        // request fields.
        val vehicleInfoJson = Json.encodeToString(VehicleInfoDTO.serializer(), vehicleInfo)

        // Example: a local file path is passed through unchanged, while a path that isWebUrl
        // accepts is sent as "".
        viewModelScope.launch {
            // 已是网络地址的图片不再上传
            repository.editVehicleCertInfo(
                vehicleInfoString = vehicleInfoJson,
                drivingLicenseFront = if (event.imgPath1.isWebUrl()) "" else event.imgPath1,
                drivingLicenseAttachment = if (event.imgPath2.isWebUrl()) "" else event.imgPath2,
                roadTransportLicense = if (event.imgPath3.isWebUrl()) "" else event.imgPath3,
                roadTransOperatingLicense = if (event.imgPath4.isWebUrl()) "" else event.imgPath4,
            )
                .onStart { setState { copy(showLoading = true) } }
                .catch { e ->
                    setState { copy(showLoading = false) }
                    setEffect { Effect.ShowToast(e.message ?: "") }
                }
                .collect { result ->
                    result.onSuccess { response ->
                        setState { copy(showLoading = false) }
                        // Code 0 is success, code 1 carries a certification error.
                        when (response.code) {
                            // Any code other than 0 or 1 matches neither branch, so the only
                            // visible result is that loading disappears.
                            1 -> handleVehicleCertApiError(response)
                            0 -> setEffect { Effect.success }
                        }
                    }.onFailure {
                        setState { copy(showLoading = false) }
                        setEffect { Effect.ShowToast(it.message ?: "") }
                    }
                }
        }
    }

    /**
     * Differs from editCertInfo in the DTO fields it overrides: it sets examineResult and plateNo
     * instead of certId and vehicleNumber. plateNo comes straight from the event rather than from
     * state.
     */
    private fun submitCert(event: Event.SubmitCert) {
        // isFirstCert=true → 0, isFirstCert=false → 1
        val isFirstCert = if (event.isFirstCert) 0 else 1
        // The plate in the field is kept in the state, so the field still shows it afterwards.
        setState { copy(vehicleNo = event.vehicleNo) }
        // A repeat certification (isFirstCert=false) sends this fixed text as examineResult; a
        // first certification sends "".
        val examineResult = if (event.isFirstCert) "" else "该车辆尚未入网"

        val vehicleInfo = VehicleInfoDTOBuilder.build(
            vehicleLicense = uiState.value.vehicleLicense,
            vehicleLicenseReverse = uiState.value.vehicleLicenseReverse,
            transCert = uiState.value.transCert,
            roadOpLicense = uiState.value.roadOpLicense,
        ).copy(
            isFirstTimeCert = isFirstCert,
            examineResult = examineResult,
            plateNo = event.vehicleNo,
        )
        val vehicleInfoJson = Json.encodeToString(VehicleInfoDTO.serializer(), vehicleInfo)

        // Logs the whole JSON about to be sent.
        logI("submitCert() vehicleInfo: $vehicleInfoJson")

        viewModelScope.launch {
            // 已是网络地址的图片不再上传
            repository.submitCert(
                vehicleInfo = vehicleInfoJson,
                imgPath1 = if (event.imgPath1.isWebUrl()) "" else event.imgPath1,
                imgPath2 = if (event.imgPath2.isWebUrl()) "" else event.imgPath2,
                imgPath3 = if (event.imgPath3.isWebUrl()) "" else event.imgPath3,
                imgPath4 = if (event.imgPath4.isWebUrl()) "" else event.imgPath4,
            )
                .onStart { setState { copy(showLoading = true) } }
                .catch { e ->
                    setState { copy(showLoading = false) }
                    setEffect { Effect.ShowToast(e.message ?: "") }
                }
                .collect { result ->
                    result.onSuccess { response ->
                        setState { copy(showLoading = false) }
                        // Code 0 is success, code 1 carries a certification error.
                        when (response.code) {
                            // As in editCertInfo, a code other than 0 or 1 ends with loading
                            // cleared and no message.
                            1 -> handleVehicleCertApiError(response)
                            0 -> setEffect { Effect.success }
                        }
                    }.onFailure {
                        setState { copy(showLoading = false) }
                        setEffect { Effect.ShowToast(it.message ?: "") }
                    }
                }
        }
    }

    // code 为 1 时按 msg 前缀区分：审核驳回 / 车辆已维护 / 其他提示
    internal fun handleVehicleCertApiError(response: BaseResponse<VehicleCertApiModel>) {
        // Returns at once for any code other than 1. A null msg also produces no effect.
        if (response.code != 1) {
            return
        }
        val msg = response.msg
        if (msg != null) {
            if (msg.startsWith("examine:")) {
                // Example: msg "examine:photo blurred<br>plate unreadable" yields "photo
                // blurred,plate unreadable" for the rejection effect.
                val examineResult = msg.substringAfter("examine:").replace("<br>", ",")
                setEffect { Effect.ReviewRejected(examineResult) }
            } else if (msg.startsWith("车辆已维护")) {
                // Stores the vehicle id from data, or "" when none is present, so a following
                // AddVehicle event links this vehicle; the dialog shows the full msg.
                setState { copy(vehicleId = response.data?.vehicleId ?: "") }
                setEffect { Effect.ShowAddVehicleDialog(msg) }
            } else {
                // Any other message is shown unchanged in a toast.
                setEffect { Effect.ShowToast(msg) }
            }
        }
    }
}
