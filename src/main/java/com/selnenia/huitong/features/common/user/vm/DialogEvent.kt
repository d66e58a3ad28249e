/*
 * Dialog events: two parameterless data-object requests, plus CaseOrg, which carries a chosen
 * organization's id and name.
 */
package com.selnenia.huitong.features.common.user.vm

import com.selnenia.huitong.base.UiEvent

sealed class DialogEvent : UiEvent {
    data object getallOrg : DialogEvent()


    data object getUserOrg : DialogEvent()


    data class CaseOrg(
        val orgId: String,
        val orgName: String
    ) : DialogEvent()
}
