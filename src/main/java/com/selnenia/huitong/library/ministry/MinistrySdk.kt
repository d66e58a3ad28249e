/*
 * Wraps the LocationOpenApi location SDK in one Kotlin object so app code can initialize it,
 * authorize, and report waybill start, stop, send, pause and restart events. Each public method
 * first returns at once when BuildConfig.MINISTRY_SDK_ENABLE is false. Otherwise it calls the
 * matching SDK method inside a try block that only logs exceptions thrown during the call. SDK
 * listeners are adapted to Kotlin lambdas that receive the message before the code. On waybill
 * call failures handleError reacts to known error codes, and on successes printWaybillListLog
 * writes the returned waybills to the log.
 */
package com.selnenia.huitong.library.ministry

import android.app.Application
import android.content.Context
import com.dylanc.longan.logError
import com.dylanc.longan.logInfo
import com.hdgq.locationlib.LocationOpenApi
import com.hdgq.locationlib.entity.ShippingNoteInfo
import com.hdgq.locationlib.listener.OnResultListener
import com.hdgq.locationlib.listener.OnSendResultListener
import com.selnenia.huitong.BuildConfig

object MinistrySdk {

    /**
     * 环境
     */
    private const val ENVIRONMENT = "release"

    //线上APP安全信息
    private const val APP_SECURITY = "YOUR_APP_SECURITY"
    /**
     * These two credentials and ENVIRONMENT are read only by auth, which passes them to
     * LocationOpenApi.auth together with the app's package name.
     */
    private const val ENTERPRISE_SENDER_CODE = "YOUR_ENTERPRISE_SENDER_CODE"

    /**
     * Takes an Application because that is what LocationOpenApi.init receives here. A thrown
     * exception is only logged, so callers get no signal that initialization failed.
     */
    fun init(application: Application) {
        if (!BuildConfig.MINISTRY_SDK_ENABLE) {
            return
        }
        try {
            logInfo("========================================================")
            logInfo("国家部委Sdk init()")
            LocationOpenApi.init(application)
        } catch (e: Exception) {
            logError("========================================================")
            logError("国家部委Sdk初始化失败",e)
        }
    }

    /**
     * Authorizes the app with the SDK using its installed package name plus the constants above.
     * Both callbacks default to no-ops, which is how handleError calls it. When the flag is off or
     * the call throws, neither callback runs. A failure here is not routed to handleError, so a
     * failed re-authorization cannot trigger another auth.
     */
    fun auth(
        context: Context,
        onSuccess: (List<ShippingNoteInfo>) -> Unit = {},
        onFailure: (msg: String, code: String) -> Unit = { _, _ -> }
    ) {
        if (!BuildConfig.MINISTRY_SDK_ENABLE) {
            return
        }
        try {
            val packageName = context.packageName
            logInfo("========================================================")
            logInfo("调用国家部委Sdk auth()方法")
            LocationOpenApi.auth(
                context, packageName, APP_SECURITY,
                ENTERPRISE_SENDER_CODE, ENVIRONMENT,
                object : OnResultListener {
                    override fun onSuccess(list: List<ShippingNoteInfo>) {
                        onSuccess.invoke(list)
                    }

                    // The SDK reports the code first and the message second. The lambda receives
                    // them swapped, as (msg, code).
                    override fun onFailure(errorCode: String, errorMsg: String) {
                        onFailure.invoke(errorMsg, errorCode)
                    }
                }
            )
        } catch (e: Exception) {
            logInfo("========================================================")
            logError("国家部委Sdk授权失败", e)
        }
    }

    /**
     * Starts reporting for the given waybills. onSuccess has no default, so callers must supply
     * it. remark defaults to an empty string and is logged along with the vehicle number and
     * driver name.
     */
    fun start(
        context: Context,
        vehicleNumber: String,
        driverName: String,
        remark: String = "",
        shippingNoteInfos: Array<ShippingNoteInfo>,
        onSuccess: ((List<ShippingNoteInfo>) -> Unit),
        onFailure: ((String, String) -> Unit) = { _, _ -> }
    ) {
        if (!BuildConfig.MINISTRY_SDK_ENABLE) {
            return
        }
        try {
            logInfo("========================================================")
            logInfo("国家部委Sdk start() ：vehicleNumber=$vehicleNumber，driverName=$driverName，remark=$remark")
            LocationOpenApi.start(
                context, vehicleNumber, driverName,remark, shippingNoteInfos,
                object : OnResultListener {
                    override fun onSuccess(list: List<ShippingNoteInfo>) {
                        printWaybillListLog(list)
                        onSuccess.invoke(list)
                    }

                    // handleError runs before the caller's callback. On UnAuthorized, a new auth
                    // request has therefore already been issued by the time onFailure sees the
                    // error. The failed start itself is not retried.
                    override fun onFailure(errorCode: String, errorMsg: String) {
                        handleError(context, errorCode)
                        onFailure.invoke(errorMsg, errorCode)
                    }
                }
            )
        } catch (e: Exception) {
            logError("国家部委Sdk start 失败",e)
        }
    }

    /**
     * Mirrors start in its parameters, defaults, success logging and failure handling; only the
     * SDK method called differs.
     */
    fun stop(
        context: Context,
        vehicleNumber: String,
        driverName: String,
        remark: String = "",
        shippingNoteInfos: Array<ShippingNoteInfo>,
        onSuccess: (List<ShippingNoteInfo>) -> Unit,
        onFailure: (String, String) -> Unit = { _, _ -> }
    ) {
        if (!BuildConfig.MINISTRY_SDK_ENABLE) {
            return
        }
        try {
            logInfo("国家部委Sdk stop() ：vehicleNumber=$vehicleNumber，driverName=$driverName，remark=$remark")
            LocationOpenApi.stop(
                context, vehicleNumber, driverName,remark, shippingNoteInfos,
                object : OnResultListener {
                    override fun onSuccess(list: List<ShippingNoteInfo>) {
                        printWaybillListLog(list)
                        onSuccess.invoke(list)
                    }

                    override fun onFailure(errorCode: String, errorMsg: String) {
                        handleError(context, errorCode)
                        onFailure.invoke(errorMsg, errorCode)
                    }
                }
            )
        } catch (e: Exception) {
            logError("国家部委Sdk stop()失败",e)
        }
    }

    /**
     * Unlike the other waybill calls, send takes shippingNoteInfos before remark, so positional
     * callers must follow this order. Its listener's failure also carries a waybill list, which is
     * forwarded as the third argument after message and code.
     */
    fun send(
        context: Context,
        vehicleNumber: String,
        driverName: String,
        shippingNoteInfos: Array<ShippingNoteInfo>,
        remark: String = "",
        onSuccess: (List<ShippingNoteInfo>) -> Unit= {},
        onFailure: (String, String, List<ShippingNoteInfo>) -> Unit = { _, _, _ -> }
    ) {
        if (!BuildConfig.MINISTRY_SDK_ENABLE) {
            return
        }
        try {
            logInfo("国家部委Sdk send() ：vehicleNumber=$vehicleNumber，driverName=$driverName，remark=$remark")
            LocationOpenApi.send(
                context, vehicleNumber, driverName,remark, shippingNoteInfos,
                object : OnSendResultListener {
                    override fun onSuccess(list: List<ShippingNoteInfo>) {
                        printWaybillListLog(list)
                        onSuccess.invoke(list)
                    }

                    override fun onFailure(errorCode: String, errorMsg: String, list: List<ShippingNoteInfo>) {
                        handleError(context, errorCode)
                        onFailure.invoke(errorMsg, errorCode, list)
                    }
                }
            )
        } catch (e: Exception) {
            logError("国家部委Sdk send()失败",e)
        }
    }

    /**
     * Same flow as start: success logs the returned waybills, and failure passes through
     * handleError before reaching the caller as (message, code).
     */
    fun pause(
        context: Context,
        vehicleNumber: String,
        driverName: String,
        remark: String = "",
        shippingNoteInfos: Array<ShippingNoteInfo>,
        onSuccess: (List<ShippingNoteInfo>) -> Unit,
        onFailure: (String, String) -> Unit = { _, _ -> }
    ) {
        if (!BuildConfig.MINISTRY_SDK_ENABLE) {
            return
        }
        try {
            logInfo("国家部委Sdk pause() ：vehicleNumber=$vehicleNumber，driverName=$driverName，remark=$remark")
            LocationOpenApi.pause(
                context, vehicleNumber, driverName,remark, shippingNoteInfos,
                object : OnResultListener {
                    override fun onSuccess(list: List<ShippingNoteInfo>) {
                        printWaybillListLog(list)
                        onSuccess.invoke(list)
                    }

                    override fun onFailure(errorCode: String, errorMsg: String) {
                        handleError(context, errorCode)
                        onFailure.invoke(errorMsg, errorCode)
                    }
                }
            )
        } catch (e: Exception) {
            logError("国家部委Sdk pause()失败",e)
        }
    }

    /**
     * Same flow as start and pause, calling LocationOpenApi.restart with the identical argument
     * order.
     */
    fun restart(
        context: Context,
        vehicleNumber: String,
        driverName: String,
        remark: String = "",
        shippingNoteInfos: Array<ShippingNoteInfo>,
        onSuccess: (List<ShippingNoteInfo>) -> Unit,
        onFailure: (String, String) -> Unit = { _, _ -> }
    ) {
        if (!BuildConfig.MINISTRY_SDK_ENABLE) {
            return
        }
        try {
            logInfo("国家部委Sdk restart() ：vehicleNumber=$vehicleNumber，driverName=$driverName，remark=$remark")
            LocationOpenApi.restart(
                context, vehicleNumber, driverName,remark, shippingNoteInfos,
                object : OnResultListener {
                    override fun onSuccess(list: List<ShippingNoteInfo>) {
                        printWaybillListLog(list)
                        onSuccess.invoke(list)
                    }

                    override fun onFailure(errorCode: String, errorMsg: String) {
                        handleError(context, errorCode)
                        onFailure.invoke(errorMsg, errorCode)
                    }
                }
            )
        } catch (e: Exception) {
            logError("国家部委Sdk restart()失败",e)
        }
    }

    /**
     * Only UnAuthorized leads to an action: it calls auth with its default no-op callbacks, so the
     * outcome of that re-authorization reaches no caller. Any other code, including
     * FrequencyExceededLimit, results in no call. Callers still get their own onFailure afterwards
     * either way.
     */
    internal fun handleError(context: Context, errorCode: String) {
        when (errorCode) {
            ErrorCode.UnAuthorized.code -> {
                auth(context)
            }
            ErrorCode.FrequencyExceededLimit.code -> {
                //提示：接口请求太频繁
            }
        }
    }

    /**
     * Logs one framed block per waybill: route text, coordinates with longitude before latitude,
     * subdivision codes, interval in milliseconds, and suggested versus already-sent point counts.
     * An empty list logs nothing. It is called from the success paths of start, stop, send, pause
     * and restart, but not from auth.
     */
    internal fun printWaybillListLog(list: List<ShippingNoteInfo>) {
        list.forEach {
            logInfo("--------------------------------------------------------------------")
            logInfo("车牌号：${it.vehicleNumber}")
            logInfo("司机姓名：${it.driverName}")

            logInfo("运单号：${it.shippingNoteNumber}")
            logInfo("起始地：${it.startLocationText}")
            logInfo("起始地经纬度：(${it.startLongitude},${it.startLatitude})")
            logInfo("startCountryCode：${it.startCountrySubdivisionCode}")
            logInfo("目的地：${it.endLocationText}")
            logInfo("目的地经纬度：(${it.endLongitude},${it.endLatitude})")
            logInfo("endCountryCode：${it.endCountrySubdivisionCode}")
            logInfo("interval：${it.interval} ms")
            logInfo("建议本运单上传的中间点点数 sendCount：${it.sendCount} 个")
            logInfo("本运单已上传的中间点点数 alreadySendCount：${it.alreadySendCount} 个")
            logInfo("--------------------------------------------------------------------")
        }
    }

}
