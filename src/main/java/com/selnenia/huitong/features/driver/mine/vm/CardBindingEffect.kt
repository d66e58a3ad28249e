/*
 * Defines one-off card-binding UI actions: navigating back to the previous page, or showing a
 * toast with a message.
 */
package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.base.UiEffect

sealed class CardBindingEffect : UiEffect {
    /**
     * 导航回上一页
     */
    data object NavBack : CardBindingEffect()

    /**
     * 显示提示消息
     */
    data class ShowToast(val message: String) : CardBindingEffect()
    
}
