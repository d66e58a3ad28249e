/*
 * Defines the closed set of user intents for the driver information authentication flow as UiEvent
 * subtypes, so a handler's when over DriverInfoAuthEvent can cover every case.
 */
package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.base.UiEvent

/**
 * 自定义的操作意图
 */
sealed class DriverInfoAuthEvent : UiEvent {

    //获取司机信息
    data object GetDriverInfo : DriverInfoAuthEvent()


    /**
     * Every field has a default, so Submit() with no arguments carries isFirstSubmit true and
     * empty strings; vehicleWeight stays text, not a number.
     */
    data class Submit(
        val isFirstSubmit: Boolean = true,
        val qcPath: String = "",                    //车辆前侧照
        val dlfPath: String = "",                   //驾驶证领证日期页扫描件
        val dlaPath: String = "",                   //驾驶证准驾车型页扫描件
        val vehicleWeight: String = "",             //车辆准牵引总质量/车辆准载重量
        val drivingLicenseNumber: String = ""       //驾驶证号
    ) : DriverInfoAuthEvent()

    /**
     * Same fields and defaults as Submit, kept as a separate type so handlers can tell an edit
     * from a submission.
     */
    data class EditDriverInfo(
        val isFirstSubmit: Boolean = true,
        val qcPath: String = "",                    //车辆前侧照
        val dlfPath: String = "",                   //驾驶证领证日期页扫描件
        val dlaPath: String = "",                   //驾驶证准驾车型页扫描件
        val vehicleWeight: String = "",             //车辆准牵引总质量/车辆准载重量
        val drivingLicenseNumber: String = ""       //驾驶证号
    ) : DriverInfoAuthEvent()

    /**
     * Each Pick event carries a single image path string.
     */
    data class PickQcPic(val path: String) : DriverInfoAuthEvent()

    data class PickDlfPic(val path: String) : DriverInfoAuthEvent()

    data class PickDlaPic(val path: String) : DriverInfoAuthEvent()

    /**
     * The licence number stays a String, like Submit.drivingLicenseNumber.
     */
    data class InputLicenseNumber(val number: String) : DriverInfoAuthEvent()

    data class ChangeEditMode(val isEditing:Boolean):DriverInfoAuthEvent()

}
