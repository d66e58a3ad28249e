package com.selnenia.huitong.features.driver.mine.data

import com.selnenia.huitong.features.common.data.DataProvider
import com.selnenia.huitong.features.common.data.MineItemData

/**
 * 司机端【顶部】数据
 * */
class MineTopData(
    val headImgUrl: String = "",
    val name: String = "",
    val phoneNo: String = "",
    val money: Double = 0.0,
    val menuItems: List<MineItemData> = DataProvider.myMenuData
)
