/*
 * Requests the e-contract detail screen can send: load the unsigned contract, load a signed one by
 * its ID, sign, or fetch the show and download URLs for an ID.
 */
package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.base.UiEvent

// region UiEvent

sealed class EContractDetailEvent : UiEvent {
    data object GetUnSignedContract : EContractDetailEvent()
    data class GetSignedContract(val contractId: String) : EContractDetailEvent()
    data object SignContract : EContractDetailEvent()

    data class getEsignContractShowUrl(val id: String) : EContractDetailEvent()

    data class getEsignContractDownUrl(val id: String) : EContractDetailEvent()
}

// endregion
