package com.selnenia.huitong.eventbus

import com.selnenia.huitong.features.driver.mine.models.AuthStatusApiModel

/**
 * 事件总线定义
 * 用于在不同页面/组件间传递数据
 */
sealed interface Event {
    /**
     * 导航到运单信息Tab
     */
    data object NavToWaybill : Event

    /**
     * 刷新运单列表
     */
    data object RefreshWaybillList : Event

    /**
     * 开始位置上报
     */
    data object StartLocationReport : Event

    /**
     * 停止位置上报
     */
    data object StopLocationReport : Event

    /**
     * 切换运单Tab
     */
    data class ChangeWaybillTab(val position: Int) : Event

    /**
     * 更新部手动发送间隔
     */
    data class UpdateMinistrySendInterval(val waybillId: String, val interval: Long) : Event

    /**
     * 发送手动发送部位置
     */
    data class MinistrySend(val waybillId: String) : Event

    /**
     * 停止部位置上报
     */
    data class MinistryStop(val waybillId: String) : Event

    /**
     * 暂停部位置上报
     */
    data object MinistryPause : Event

    /**
     * 刷新实名认证状态
     */
    data object RefreshAuthStatus : Event

    /**
     * 获取认证状态
     */
    data object GetAuthStatus : Event

    /**
     * 刷新银行卡列表
     */
    data object RefreshBankCardList : Event

    /**
     * 审核被拒绝
     * @param from 拒绝来源
     * @param examineResult 拒绝原因
     */
    data class ReviewRejected(val from: Int, val examineResult: String) : Event

    /**
     * 身份认证状态更新
     * @param status 认证状态数据
     */
    data class IdentityAuthStatus(val status: AuthStatusApiModel) : Event

    /**
     * 认证状态已刷新
     */
    data object AuthStatusRefresh : Event
}
