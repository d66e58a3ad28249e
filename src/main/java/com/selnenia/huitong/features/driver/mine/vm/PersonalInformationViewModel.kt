/*
 * Runs the driver real-name verification screen. Each event starts a coroutine that collects a
 * repository Flow of Result values and folds the outcome into the single State through setState.
 * OcrIdCardPortrait fills idCardPortrait, name, idCardNumber and frontPath. OcrIdCardLicenseFront
 * fills idCardFront and backPath. GetRealNameInfo fills name, number and both paths from the saved
 * record. Submission reads whatever those steps left in state, so the OCR events must run first
 * for sex, ethnicity, birthday, address and validity to hold recognized values rather than model
 * defaults.
 */
package com.selnenia.huitong.features.driver.mine.vm

import androidx.lifecycle.viewModelScope
import com.selnenia.huitong.base.BaseViewModel
import com.selnenia.huitong.base.UiEffect
import com.selnenia.huitong.base.UiEvent
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.features.common.user.repo.UserLocalStorage
import com.selnenia.huitong.features.driver.mine.models.IdCardFrontApiModel
import com.selnenia.huitong.features.driver.mine.models.IdCardPortraitApiModel
import com.selnenia.huitong.features.driver.mine.repo.AuthRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 个人信息与认证 ViewModel
 *
 * 管理个人信息与认证流程中的所有可变状态，通过 Flow 响应事件。
 */
class PersonalInformationViewModel @Inject constructor(
    private val repository: AuthRepository
) : BaseViewModel<
        PersonalInformationViewModel.State,
        PersonalInformationViewModel.Event,
        PersonalInformationViewModel.Effect
        >() {

    /**
     * 页面状态
     */
    data class State(
        val showLoading: Boolean = false,
        val idCardPortrait: IdCardPortraitApiModel = IdCardPortraitApiModel(),
        val idCardFront: IdCardFrontApiModel = IdCardFrontApiModel(),
        val name: String = "",
        val idCardNumber: String = "",
        val frontPath: String = "",
        val backPath: String = ""
    ) : UiState

    /**
     * 单次副作用
     */
    sealed class Effect : UiEffect {
        /**
         * Emitted only from submitPersonal, after realName yields a success Result and local
         * storage has been updated.
         */
        data object SubmitSuccess : Effect()
    }

    /**
     * 用户意图
     */
    sealed class Event : UiEvent {
        /**
         * 提交个人信息
         * 类型重载：Event.SubmitPersonal()
         */
        data class SubmitPersonal(
            val idCardLicense: String= "",
            val idCardLicenseBack: String = "",
            val name: String = "",
            val idCardNumber: String= "",
            val nextTo: Int = -1,
        ) : Event()

        /**
         * 身份证正面OCR识别
         */
        data class OcrIdCardPortrait(
            val imgPath: String
        ) : Event()

        /**
         * 身份证背面OCR识别
         */
        data class OcrIdCardLicenseFront(
            val imgPath: String
        ) : Event()

        /**
         * Carries no data; its handler reloads the saved real-name record into state.
         */
        data object GetRealNameInfo : Event()
    }

    override fun createInitialState(): State = State()

    override fun handleEvent(event: Event) {
        when (event) {
            is Event.SubmitPersonal -> submitPersonal(event)
            is Event.OcrIdCardPortrait -> ocrIdCardPortrait(event)
            is Event.OcrIdCardLicenseFront -> ocrIdCardLicenseFront(event)
            is Event.GetRealNameInfo -> getRealNameInfo()
        }
    }

    private fun getRealNameInfo() {
        viewModelScope.launch {
            // onStart and catch are empty, so no loading flag is shown and a thrown exception ends
            // collection without any state change; only a success Result touches state.
            repository.getRealNameInfo()
                .onStart { }
                .catch { }
                .collect { result ->
                    if (result.isSuccess) {
                        val realName = result.getOrThrow()
                        // Replaces name, number and both paths, so a record that arrives after an
                        // OCR result overwrites what the OCR set.
                        setState { copy(
                            name = realName.driverName,
                            idCardNumber = realName.driverIdcard,
                            frontPath = realName.idCardLicense,
                            backPath = realName.idCardLicenseBack
                        ) }
                    }
                    result.exceptionOrNull()
                }
        }
    }

    private fun submitPersonal(event: Event.SubmitPersonal) {
        viewModelScope.launch {
            // Only the exact value "女" maps to "0"; any other value, including the empty default
            // before portrait OCR has run, becomes "1".
            val sex = if (uiState.value.idCardPortrait.sex == "女") "0" else "1"
            // The submitted name and ID number come from the event when given, otherwise from the
            // state fields, which are filled by the front OCR or the saved real-name record.
            val name = event.name.ifEmpty { uiState.value.name }
            val idCardNumber = event.idCardNumber.ifEmpty { uiState.value.idCardNumber }
            // These four values and idCardValid come only from the OCR results stored in state,
            // never from the event.
            val ethnicityName = uiState.value.idCardPortrait.ethnicity
            val birthday = uiState.value.idCardPortrait.birthDate
            val address = uiState.value.idCardPortrait.address
            val idCardValid = uiState.value.idCardFront.validPeriod

            // The two image arguments are taken from the event as given, not from frontPath or
            // backPath in state.
            repository.realName(event.idCardLicense, event.idCardLicenseBack, name,
                idCardNumber, sex, ethnicityName, birthday, address, idCardValid)
                .onStart {
                    setState { copy(showLoading = true) }
                }
                .catch {
                    // Clears the loading flag if the flow throws, so the indicator does not stay
                    // on.
                    setState { copy(showLoading = false) }
                }
                .collect { result ->
                    if (result.isSuccess) {
                        val response = result.getOrThrow()
                        // Saves locally the same name and number that were submitted, and only
                        // after a success Result.
                        UserLocalStorage.name=name
                        UserLocalStorage.idCardNumber=idCardNumber
                        setState { copy(showLoading = false) }
                        setEffect { Effect.SubmitSuccess }
                    }
                    // A failure Result also clears loading; a Result is either success or failure,
                    // so only one branch changes state per emission.
                    result.exceptionOrNull()?.let {
                        setState { copy(showLoading = false) }
                    }
                }
        }
    }

    /**
     * 身份证正面OCR识别
     */
    private fun ocrIdCardPortrait(event: Event.OcrIdCardPortrait) {
        viewModelScope.launch {
            repository.ocrIdCardPortrait(event.imgPath)
                .onStart { setState { copy(showLoading = true) } }
                .catch { setState { copy(showLoading = false, frontPath = event.imgPath) } }
                .collect { result ->
                    if (result.isSuccess) {
                        val data = result.getOrThrow()
                        // On success the recognized name and ID number also overwrite the editable
                        // fields, replacing any values loaded by GetRealNameInfo.
                        setState {
                            copy(
                                showLoading = false,
                                idCardPortrait = data,
                                name = data.name,
                                idCardNumber = data.idNumber,
                                frontPath = event.imgPath
                            )
                        }
                    } else {
                        // A failure Result is handled like a thrown exception: loading is cleared
                        // and only the image path is kept.
                        result.exceptionOrNull()?.let {
                            setState { copy(showLoading = false, frontPath = event.imgPath) }
                        }
                    }
                }
        }
    }

    /**
     * 身份证背面OCR识别
     */
    private fun ocrIdCardLicenseFront(event: Event.OcrIdCardLicenseFront) {
        viewModelScope.launch {
            // Same flow as the portrait OCR, but it sets only idCardFront and backPath and leaves
            // name and number unchanged.
            repository.ocrIdCardLicenseFront(event.imgPath)
                .onStart { setState { copy(showLoading = true) } }
                .catch { setState { copy(showLoading = false, backPath = event.imgPath) } }
                .collect { result ->
                    if (result.isSuccess) {
                        val data = result.getOrThrow()
                        setState {
                            copy(
                                showLoading = false,
                                idCardFront = data,
                                backPath = event.imgPath
                            )
                        }
                    } else {
                        // A failure Result clears loading and keeps the picked image as backPath,
                        // with no recognized data stored.
                        result.exceptionOrNull()?.let {
                            setState { copy(showLoading = false, backPath = event.imgPath) }
                        }
                    }
                }
        }
    }
}
