/*
 * One-shot dialog effects: either a toast message, or a finish that carries the selection.
 */
package com.selnenia.huitong.features.common.user.vm

import com.selnenia.huitong.base.UiEffect
import com.selnenia.huitong.features.common.user.models.CaseOrgApiModel

sealed class DialogEffect : UiEffect {
    data class ShowToast(val message: String) : DialogEffect()

    /**
     * Returns the chosen name and id together with the full CaseOrgApiModel.
     */
    data class Finish(val isChange:Boolean,val name:String,val id:String,val caseOrg: CaseOrgApiModel) : DialogEffect()

}
