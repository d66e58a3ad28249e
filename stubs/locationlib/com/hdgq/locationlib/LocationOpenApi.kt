// Stand-in for the government location platform SDK's LocationOpenApi: a plain host stand-in that
// contacts nothing. It records every call in [calls] (auth in [authPackageName]) for tests to read
// and answers at once through the listener: success with the waybills it was given (stamped with
// vehicle, driver and [interval]), or the failure a test set with [failNext] for the next answer.
package com.hdgq.locationlib

import android.app.Application
import android.content.Context
import com.hdgq.locationlib.entity.ShippingNoteInfo
import com.hdgq.locationlib.listener.OnResultListener
import com.hdgq.locationlib.listener.OnSendResultListener

object LocationOpenApi {

    /** One recorded start, stop, pause, restart or send. */
    class Call(
        val method: String,
        val vehicleNumber: String,
        val driverName: String,
        val remark: String,
        val shippingNoteInfos: List<ShippingNoteInfo>,
    )

    val calls = mutableListOf<Call>()
    var initialized = false
    /** The package name of the last auth, null before any. */
    var authPackageName: String? = null
    /** The interval answered on each waybill, in milliseconds. */
    var interval = 0L
    private var nextError: Pair<String, String>? = null

    /** Makes the next call answer onFailure with [errorCode] and [errorMsg]. */
    fun failNext(errorCode: String, errorMsg: String) {
        nextError = errorCode to errorMsg
    }

    @JvmStatic
    fun init(application: Application) {
        initialized = true
    }

    @JvmStatic
    fun auth(
        context: Context, packageName: String, appSecurity: String,
        enterpriseSenderCode: String, environment: String, listener: OnResultListener
    ) {
        authPackageName = packageName
        answer(emptyList(), listener)
    }

    @JvmStatic
    fun start(
        context: Context, vehicleNumber: String, driverName: String, remark: String,
        shippingNoteInfos: Array<ShippingNoteInfo>, listener: OnResultListener
    ) = record("start", vehicleNumber, driverName, remark, shippingNoteInfos, listener)

    @JvmStatic
    fun stop(
        context: Context, vehicleNumber: String, driverName: String, remark: String,
        shippingNoteInfos: Array<ShippingNoteInfo>, listener: OnResultListener
    ) = record("stop", vehicleNumber, driverName, remark, shippingNoteInfos, listener)

    @JvmStatic
    fun pause(
        context: Context, vehicleNumber: String, driverName: String, remark: String,
        shippingNoteInfos: Array<ShippingNoteInfo>, listener: OnResultListener
    ) = record("pause", vehicleNumber, driverName, remark, shippingNoteInfos, listener)

    @JvmStatic
    fun restart(
        context: Context, vehicleNumber: String, driverName: String, remark: String,
        shippingNoteInfos: Array<ShippingNoteInfo>, listener: OnResultListener
    ) = record("restart", vehicleNumber, driverName, remark, shippingNoteInfos, listener)

    @JvmStatic
    fun send(
        context: Context, vehicleNumber: String, driverName: String, remark: String,
        shippingNoteInfos: Array<ShippingNoteInfo>, listener: OnSendResultListener
    ) {
        calls += Call("send", vehicleNumber, driverName, remark, shippingNoteInfos.toList())
        val list = stamp(vehicleNumber, driverName, shippingNoteInfos)
        val error = nextError.also { nextError = null }
        if (error == null) listener.onSuccess(list) else listener.onFailure(error.first, error.second, list)
    }

    private fun record(
        method: String, vehicleNumber: String, driverName: String, remark: String,
        shippingNoteInfos: Array<ShippingNoteInfo>, listener: OnResultListener
    ) {
        calls += Call(method, vehicleNumber, driverName, remark, shippingNoteInfos.toList())
        answer(stamp(vehicleNumber, driverName, shippingNoteInfos), listener)
    }

    private fun answer(list: List<ShippingNoteInfo>, listener: OnResultListener) {
        val error = nextError.also { nextError = null }
        if (error == null) listener.onSuccess(list) else listener.onFailure(error.first, error.second)
    }

    private fun stamp(
        vehicleNumber: String, driverName: String, infos: Array<ShippingNoteInfo>
    ): List<ShippingNoteInfo> = infos.toList().onEach {
        it.vehicleNumber = vehicleNumber
        it.driverName = driverName
        it.interval = interval
    }
}
