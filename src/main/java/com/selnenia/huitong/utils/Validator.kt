package com.selnenia.huitong.utils

object Validator {

    /**
     * 货号校验：整数部分为 0 或不以 0 开头的 1~3 位数字，可带 1~4 位小数
     * 支持：750、12、12.34、12.3456、0.123
     * 拦截：0750、01、00750、0.12345、空、纯字母、数字+多个小数点
     */
    fun isValidGoodsNumber(goodsNumber: String): Boolean {
        // 1000 fails (four integer digits); 12.34567 fails (five decimals).
        val regex = Regex("""^(0|[1-9]\d{0,2})(\.\d{1,4})?$""")
        return goodsNumber.matches(regex)
    }


}
