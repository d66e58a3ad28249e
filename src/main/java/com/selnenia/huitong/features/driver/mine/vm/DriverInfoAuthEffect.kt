package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.base.UiEffect

/**
 * 司机信息认证页面副作用
 */
sealed class DriverInfoAuthEffect : UiEffect {
    /** 显示Toast */
    data class ShowToast(val msg: String) : DriverInfoAuthEffect()

    /** 显示提交审核弹窗 */
    data class ShowSubmitReviewDialog(
        val alertStr: String,
        val isEdit: Boolean = false
    ) : DriverInfoAuthEffect()

    /** 导航到首页 */
    data object NavToHomePage : DriverInfoAuthEffect()
}
