/*
 * User actions on the history screen: refresh or page the list, or rate an entry.
 */
package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.base.UiEvent

/**
 * 客户拓展-历史记录-用户事件。
 */
sealed class CustomerEngageCoreHistoryEvent : UiEvent {
    data object Refresh : CustomerEngageCoreHistoryEvent()
    data object LoadMore : CustomerEngageCoreHistoryEvent()
    /**
     * Carries the entry id and an integer satisfaction score, with no range check here.
     */
    data class EvaluateComplain(val id:String,val degreeOfSatisfaction:Int) : CustomerEngageCoreHistoryEvent()
}
