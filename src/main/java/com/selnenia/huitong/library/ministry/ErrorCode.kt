/*
 * Defines a fixed set of error conditions, each carrying a numeric-string code and a readable
 * message about call order, reporting frequency or waybill limits.
 */
package com.selnenia.huitong.library.ministry

/**
 * Both properties are fixed per constant, and code is a String, so matching compares text rather
 * than numbers.
 */
enum class ErrorCode(val code: String, val msg: String) {

    /*** 位置上报过于频繁。*/
    FrequencyExceededLimit("100026","调用发送位置接口频繁"),

    /*** 未调用 start 接口。*/
    NoStartCalled("100044","start未调用"),

    /*** 重复调用 stop 接口。*/
    RepeatCallStop("100045","stop重复调用"),

    /*** 运单数超过上限。*/
    WaybillNumberExceedsLimit("888883","运单数超过限制"),

    /*** 在没有调用start接口的情况下调用send、stop等接口。*/
    WaybillNotStarted("888884","在没有调用 start 接口情况下调用了 send,stop 等接口。"),

    /*** 在没有调用auth接口的情况下调用start等接口。*/
    UnAuthorized("888888","在没有调用 auth 接口的情况下调用 start 等接口。"),


}
