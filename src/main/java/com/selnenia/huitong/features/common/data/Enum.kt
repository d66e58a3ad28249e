package com.selnenia.huitong.features.common.data

/**
 * Holds nested enums only. Within this package, a bare Enum means this class, not kotlin.Enum.
 */
class Enum {
    // 公司选择枚举
    enum class SelectEnum {
        /*选择全部公司枚举*/
        COMPANY_ALL,
        /*选择公司枚举*/
        COMPANY,
        /*这是一个测试枚举*/
        TEST,
    }

    /**
     * 内容状态枚举
     */
    enum class ContentViewState {
        /*加载中*/
        LOADING,
        /*内容*/
        CONTENT,
        /*空内容*/
        EMPTY,
        /*错误*/
        ERROR,
        /*网络错误*/
        NO_NET,
        /*请求成功，显示内容*/
        SUCCEED,
        /*请求失败*/
        FAILED,
        /*网络异常*/
        ERROR_NETWORK,
        /*未认证*/
        ERROR_NOT_AUTH,
    }

}
