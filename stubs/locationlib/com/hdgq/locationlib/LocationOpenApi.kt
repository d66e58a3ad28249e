// Stand-in for the government location platform SDK's LocationOpenApi: a plain host stand-in that
// contacts nothing. It records every call in [calls] (auth also in [authPackageName]) for tests to
// read and answers at once through the listener: success with the waybills it was given (stamped
// with vehicle, driver and [interval]), or the failure a test set with [failNext] for the next answer
// (the codes the app handles: 888888 not authorised, 100026 sent too often, ...).
package com.hdgq.locationlib

import android.app.Application
import android.content.Context
import com.hdgq.locationlib.entity.ShippingNoteInfo
import com.hdgq.locationlib.listener.OnResultListener
import com.hdgq.locationlib.listener.OnSendResultListener

object LocationOpenApi {

    /** One recorded auth, start, stop, pause, restart or send (auth carries no waybill). */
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
    private var nextError: Triple<String, String, String?>? = null

    /** Makes the next call (of [method] when given: "send", "start", ...) answer onFailure with [errorCode] and [errorMsg]. */
    fun failNext(errorCode: String, errorMsg: String, method: String? = null) {
        nextError = Triple(errorCode, errorMsg, method)
    }

    /** The failure set for this call of [method], used up by it. */
    private fun error(method: String): Pair<String, String>? =
        nextError?.takeIf { it.third == null || it.third == method }?.also { nextError = null }?.let { it.first to it.second }

    /** Forgets what was asked and set (the object outlives a test). */
    fun reset() {
        calls.clear()
        initialized = false
        authPackageName = null
        interval = 0
        nextError = null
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
        calls += Call("auth", "", "", "", emptyList())
        answer("auth", emptyList(), listener)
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
        val error = error("send")
        if (error == null) listener.onSuccess(list) else listener.onFailure(error.first, error.second, list)
    }

    private fun record(
        method: String, vehicleNumber: String, driverName: String, remark: String,
        shippingNoteInfos: Array<ShippingNoteInfo>, listener: OnResultListener
    ) {
        calls += Call(method, vehicleNumber, driverName, remark, shippingNoteInfos.toList())
        answer(method, stamp(vehicleNumber, driverName, shippingNoteInfos), listener)
    }

    private fun answer(method: String, list: List<ShippingNoteInfo>, listener: OnResultListener) {
        val error = error(method)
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
