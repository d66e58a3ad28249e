/*
 * Drives the bank-card binding screen: handleEvent sends each incoming event either to a direct
 * state change or to a repository call launched in viewModelScope. Saving builds a flat parameter
 * map from the event's bank fields and the stored user's name, ID number, phone and userId. It
 * then collects the repository flow, toggling showLoading, and on success emits a toast followed
 * by back navigation. Loading existing binding info moves loadingView through Loading to either
 * Content or Error.
 */
package com.selnenia.huitong.features.driver.mine.vm

import androidx.lifecycle.viewModelScope
import com.selnenia.huitong.base.BaseViewModel
import com.selnenia.huitong.base.LoadingView
import com.selnenia.huitong.features.common.user.repo.UserLocalStorage
import com.selnenia.huitong.features.driver.mine.repo.WalletRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 绑定银行卡页面的 ViewModel。
 */
class CardBindingViewModel @Inject constructor(
    private val repository: WalletRepository
) : BaseViewModel<CardBindingUiState, CardBindingEvent, CardBindingEffect>() {

    /**
     * The initial state comes from the CardBindingUiState defaults; nothing is fetched until a
     * GetCardBindingInfo event arrives.
     */
    override fun createInitialState() = CardBindingUiState()

    override fun handleEvent(event: CardBindingEvent) {
        when (event) {
            is CardBindingEvent.SaveCardInfo -> saveCardInfo(event)
            CardBindingEvent.GetCardBindingInfo -> getCardBindingInfo()
            is CardBindingEvent.ChangeToEditMode -> setState {
                copy(isEditing = event.isEditMode)
            }
        }
    }

    private fun saveCardInfo(event: CardBindingEvent.SaveCardInfo) {
        // User fields are read from UserLocalStorage when this runs, so they match whoever is
        // stored at that moment; the fixed codes are sent exactly as written.
        val params = mapOf(
            "accountType" to "01",
            "bankCardNo" to event.cardNo,
            "bankCertName" to UserLocalStorage.name,
            "bankCode" to event.bankCode,
            "bankName" to event.bankName,
            "branchCity" to event.cityName,
            "branchName" to event.bankBranchName,
            "branchProvince" to event.provinceName,
            "certNo" to UserLocalStorage.idCardNumber,
            "certType" to "01",
            "cityCode" to event.cityCode,
            "contactLine" to event.bankBranchCode,
            "contactMobile" to UserLocalStorage.phone,
            "contactName" to UserLocalStorage.name,
            "dealType" to "03",
            "mcc" to "2015063000020189",
            "merchantType" to "01",
            "merchantName" to UserLocalStorage.name,
            "principalCertNo" to UserLocalStorage.idCardNumber,
            "principalCertType" to "01",
            "principalMobile" to UserLocalStorage.phone,
            "principalPerson" to UserLocalStorage.name,
            "provinceCode" to event.provinceCode,
            "settlementAccountType" to "01",
            "userId" to UserLocalStorage.userId,
            "userType" to "2"
        )

        viewModelScope.launch {
            repository.bindBankCard(params)
                .onStart {
                    setState { copy(showLoading = true) }
                }
                .catch {
                    // showLoading is also reset here, not only in collect, so the spinner clears
                    // whether the flow throws or emits.
                    setState { copy(showLoading = false) }
                }
                .collect { result ->
                    setState { copy(showLoading = false) }
                    result.onSuccess {
                        setEffect { CardBindingEffect.ShowToast("绑定银行卡成功") }
                        // ShowToast is set before NavBack, so the message is emitted before the
                        // screen is left.
                        setEffect { CardBindingEffect.NavBack }
                    }
                }
        }
    }

    private fun getCardBindingInfo() {
        viewModelScope.launch {
            repository.getCardBindingInfo()
                .onStart {
                    setState { copy(loadingView = LoadingView.Loading) }
                }
                .catch {
                    setState { copy(loadingView = LoadingView.Error) }
                }
                .collect { result ->
                    result.onSuccess { cardModel ->
                        setState { copy(cardBindingInfo = cardModel, loadingView = LoadingView.Content) }
                    }
                    // A failed result and a thrown error both end in LoadingView.Error, so the
                    // screen shows one error view for either path.
                    result.onFailure {
                        setState { copy(loadingView = LoadingView.Error) }
                    }
                }
        }
    }
}
