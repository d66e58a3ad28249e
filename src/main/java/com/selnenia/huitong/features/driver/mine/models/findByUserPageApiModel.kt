/*
 * Holds one page of records decoded with kotlinx.serialization: a list of Data entries plus paging
 * counters. Every property has a default, so a field absent from the input decodes to that default
 * instead of failing.
 */
package com.selnenia.huitong.features.driver.mine.models

import kotlinx.serialization.Serializable

/**
 * With all defaults in place, input that carries none of these fields decodes to an empty list
 * with zero paging counters.
 */
@Serializable
data class findByUserPageApiModel(
    val dataList: List<Data> = emptyList(), // 数据列表
    val pageNum: Int = 0, //当前第几页
    val pageSize: Int = 0, // 分页大小
    val total: Int = 0, // 总条数
) {

    /**
     * grabStatus and failStatus default to -1 rather than 0, so an absent value can be told apart
     * from a 0 that is actually sent.
     */
    @Serializable
    data class Data(
        val cargoType: Int = 0, // 货物id
        val cargoTypeName: String = "", // 货物名称
        val endCityName: String = "", // 结束地址名
        val endCountyName: String = "", // 结束地址区块名
        val freightUnit: Int = 0, // 计价单位
        val id: String = "", // 申请id
        val number: Double = 0.0, // 货物吨数
        val distance: String = "", // 配送距离
        val orderDistance: String = "", // 预计里程
        val orderNo: String = "", // 订单id
        val orderType: String = "",
        val sendDate: Long = 0,
        val startCityName: String = "", // 起始地址名
        val startCountyName: String = "", // 起始地址区块名
        val status: Int = 0, //订单状态
        val grabType: Int = 0, // 竞价类型
        val unitPriceIn: Double = 0.0, // 造价金额
        val grabId: String = "",
        val grabStatus: Int = -1, // 状态
        val failStatus: Int = -1, // 返回原因
        val vehicleLength: Double = 0.0, // 厢车长
        val createTime: Long = 0,
        val minPrice: Double = 0.0, // 最低价
        val cleanForm: Int = 0, // 仓型
        val offerPrice: Double = 0.0, // 我的报价
        val sendTime: Long = 0, // 最迟装车时间
    )

}
