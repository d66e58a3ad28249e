package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.base.UiEffect

/**
 * 车辆列表页 UI Effect
 */
sealed class VehicleListEffect : UiEffect {
    /**
     * 刷新列表
     */
    data object RefreshList : VehicleListEffect()
}
