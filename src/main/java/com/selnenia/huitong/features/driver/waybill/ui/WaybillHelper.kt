/*
 * Drives a waybill's reporting through MinistrySdk and keeps WaybillLocalStorage in step with each
 * SDK result. Server waybills come in through syncWaybill or the public start and stop. These
 * check the addresses, convert GCJ-02 coordinates to WGS-84 and build a LocalWaybill, and the SDK
 * success or failure callback then stores that record with or without the failure flag.
 * checkLocalWaybill later walks the stored list and issues again the start, restart, pause or stop
 * that each status calls for, while ministrySend schedules the repeating position send for a
 * stored waybill. Most changes are announced on the EventBus from coroutines launched in the
 * caller's lifecycle scope.
 */
package com.selnenia.huitong.features.driver.waybill.ui

import android.content.Context

import androidx.lifecycle.LifecycleCoroutineScope

import com.amap.api.location.AMapLocation
import com.dylanc.longan.logE
import com.dylanc.longan.logI
import com.hdgq.locationlib.entity.ShippingNoteInfo
import com.selnenia.huitong.R
import com.selnenia.huitong.eventbus.Event
import com.selnenia.huitong.eventbus.EventBus
import com.selnenia.huitong.features.common.user.repo.UserLocalStorage
import com.selnenia.huitong.features.driver.waybill.models.LocalWaybill
import com.selnenia.huitong.features.driver.waybill.models.WaybillApiModel
import com.selnenia.huitong.features.driver.waybill.repo.WaybillLocalStorage
import com.selnenia.huitong.library.amap.CoordinateTransform
import com.selnenia.huitong.library.ministry.MinistrySdk
import com.selnenia.huitong.utils.CoroutineTimerTask
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog

import kotlinx.coroutines.launch

/**
 * Holds no mutable state of its own; records live in WaybillLocalStorage, and the timer, bus and
 * scope are passed in by each caller.
 */
object WaybillHelper {

    /**
     * Ten minutes in milliseconds: 1000 * 60 * 10 = 600,000, computed as Int and widened to Long.
     */
    private const val MINUTES_10 = (1000 * 60 * 10).toLong()
    /**
     * Five minutes, 300,000 ms; ministrySend uses it when a stored interval is 0.
     */
    private const val MINUTES_5 = (1000 * 60 * 5).toLong()

    /**
     * 显示取消承接运单 Dialog
     */
    fun showCancelReceiveOrderDialog(
        context: Context,
        positiveAction: () -> Unit,
    ) {
        // Not cancelable, so the driver has to press a button; only the positive button runs
        // positiveAction, and the negative one has no callback.
        MaterialDialog.Builder(context).title("温馨提示").cancelable(false)
            .content("确认取消承接本运单吗？")
            .contentColor(context.getColor(R.color.c_222))
            .positiveColor(context.getColor(R.color.c_555))
            .positiveText("确认取消")
            .negativeText("暂不取消")
            .onPositive { _, _ ->
                positiveAction.invoke()
            }
            .build()
            .show()
    }

    /**
     * 显示取消排队 Dialog
     */
    fun showCancelQueueDialog(
        context: Context,
        positiveAction: () -> Unit,
    ) {
        // Same builder setup as the cancel-receive dialog; only the content text differs.
        MaterialDialog.Builder(context).title("温馨提示").cancelable(false)
            .content("确认取消排队吗？")
            .contentColor(context.getColor(R.color.c_222))
            .positiveColor(context.getColor(R.color.c_555))
            .positiveText("确认取消")
            .negativeText("暂不取消")
            .onPositive { _, _ ->
                positiveAction.invoke()
            }
            .build()
            .show()
    }

    fun showConfirmDialog(context: Context, msg: String) {
        // Has no callback and is not made non-cancelable; the public start uses it to show the
        // SDK's failure message.
        MaterialDialog.Builder(context)
            .title("温馨提示")
            .content(msg)
            .positiveText("确定")
            .show()
    }

    /**
     * Schedules the repeating position send for one stored waybill; the interval and delay go to
     * timerTask.schedule as given.
     */
    fun ministrySend(
        context: Context,
        timerTask: CoroutineTimerTask,
        eventBus: EventBus,
        scope: LifecycleCoroutineScope,
        waybillId: String,
        delay: Long,
    ) {
        // The record is read once here, and every timer tick reuses this same object instead of
        // reading storage again.
        val waybill = WaybillLocalStorage.getWaybill(waybillId) ?: return
        // Nothing is scheduled unless the stored status is exactly 1.
        if (waybill.status != 1) return
        // A stored interval of 0 falls back to five minutes, e.g. interval 0 becomes 300,000,
        // while a stored 60,000 is used unchanged.
        val interval = if (waybill.interval == 0L) MINUTES_5 else waybill.interval
        "MinistrySend interval:$interval, delay:$delay".logI()
        // On each tick the interval is first written back and announced, and then
        // MinistrySendAction runs with the same waybill and interval.
        timerTask.schedule(interval, delay) {
            waybill.toString().logI()
            "执行发送定位信息。更新本地存储（waybillId:$waybillId）发送时间间隔为：$interval".logI()

            updateInterval(interval, waybillId, scope, eventBus)

            MinistrySendAction(waybill, interval, context, waybillId, scope, eventBus).invoke()
        }
    }

    fun updateInterval(
        interval: Long,
        waybillId: String,
        scope: LifecycleCoroutineScope,
        eventBus: EventBus
    ) {
        // Storage is written before the event coroutine is launched, so a listener that reads
        // WaybillLocalStorage on the event sees the new interval.
        WaybillLocalStorage.updateInterval(waybillId, interval)
        scope.launch {
            eventBus.sendWaybillIntervalChanged(waybillId, interval)
        }
    }

    /**
     * 暂停本地存储中的所有运单
     */
    fun pauseAllLocalWaybill(
        context: Context,
        eventBus: EventBus,
        scope: LifecycleCoroutineScope,
        location: AMapLocation,
    ) {
        // Every record of the current user is paused with the same current location, whatever its
        // status.
        WaybillLocalStorage.getUserWaybillList().forEach {
            "暂停运单：$it".logI()
            pause(context, it, location)
        }

        // Sent once after the pause calls have been issued and not tied to their callbacks; it is
        // also sent when the list is empty.
        scope.launch {
            eventBus.sendWaybillStatusChanged()
        }
    }

    /**
     * 发送暂停运单
     */
    private fun pause(
        context: Context,
        waybill: LocalWaybill,
        location: AMapLocation,
        onSuccess: (data: List<ShippingNoteInfo>?) -> Unit = {},
    ) {
        // 将高德的GCJ-02坐标转为WGS-84坐标
        val wgs84Location =
            CoordinateTransform.gcj02ToWgs84(location.longitude, location.latitude)

        // The start point stays as stored, while the end point becomes the driver's current
        // position in WGS-84 together with its address; the serial number is fixed at "0000".
        val info = ShippingNoteInfo().apply {
            this.shippingNoteNumber = waybill.shippingNoteNumber
            this.serialNumber = "0000"
            this.startCountrySubdivisionCode = waybill.startCountrySubdivisionCode
            this.endCountrySubdivisionCode = waybill.endCountrySubdivisionCode
            this.startLongitude = waybill.startLongitude
            this.startLatitude = waybill.startLatitude
            this.startLocationText = waybill.startLocationText
            this.endLongitude = wgs84Location.longitude
            this.endLatitude = wgs84Location.latitude
            this.endLocationText = location.address
        }
        // Set on the record before the call, so this remark is what MinistrySdk.pause receives and
        // it stays on the object handed to pauseWaybill.
        waybill.remark = "[03]换手机"
        // On success the pause is stored and then onSuccess runs; on failure it is stored with the
        // failure flag and onSuccess is never called.
        MinistrySdk.pause(
            context, waybill.vehicleNumber, waybill.driverName, waybill.remark,
            arrayOf(info), {
                WaybillLocalStorage.pauseWaybill(waybill)
                onSuccess(it)
            }, { _, _ ->
                WaybillLocalStorage.pauseWaybill(waybill, true)
            }
        )
    }

    /**
     * 发送定位
     */
    fun send(
        context: Context,
        waybill: LocalWaybill,
        onSuccess: (data: List<ShippingNoteInfo>) -> Unit = {},
        onFailure: (code: String) -> Unit = {},
    ) {
        // A position send names the note only by its number and stored serial number; no
        // coordinates are passed, and onSuccess receives the SDK's list unchanged.
        MinistrySdk.send(context, waybill.vehicleNumber, waybill.driverName,
            arrayOf(ShippingNoteInfo().apply {
                this.shippingNoteNumber = waybill.shippingNoteNumber
                this.serialNumber = waybill.serialNumber
            }),
            onSuccess = { onSuccess(it) },
            // MinistrySdk passes (message, code, list); the code goes on.
            onFailure = { _, code, _ -> onFailure(code) }
        )
    }

    /**
     * 停止运单
     */
    private fun stop(
        context: Context,
        waybill: LocalWaybill,
    ) {
        // All coordinates come from the stored record, unlike pause and restart, which use the
        // live location.
        val info = ShippingNoteInfo().apply {
            this.shippingNoteNumber = waybill.shippingNoteNumber
            this.serialNumber = "0000"
            this.startCountrySubdivisionCode = waybill.startCountrySubdivisionCode
            this.endCountrySubdivisionCode = waybill.endCountrySubdivisionCode
            this.startLongitude = waybill.startLongitude
            this.startLatitude = waybill.startLatitude
            this.startLocationText = waybill.startLocationText
            this.endLongitude = waybill.endLongitude
            this.endLatitude = waybill.endLatitude
            this.endLocationText = waybill.endLocationText
        }
        // Cleared so that any remark already on the record, such as the pause one, is not sent
        // with the stop.
        waybill.remark = ""
        // On success the stop is stored; on failure it is stored with the failure flag set.
        MinistrySdk.stop(context, waybill.vehicleNumber, waybill.driverName, waybill.remark,
            arrayOf(info), {
                WaybillLocalStorage.stopWaybill(waybill)
            }, { _, _ ->
                WaybillLocalStorage.stopWaybill(waybill, true)
            })
    }

    /**
     * Starts a stored record again with its stored coordinates; no failure callback is passed, so
     * on failure this code neither changes storage nor calls onSuccess.
     */
    private fun start(
        context: Context,
        waybill: LocalWaybill,
        onSuccess: (data: List<ShippingNoteInfo>?) -> Unit,
    ) {
        val info = ShippingNoteInfo().apply {
            this.shippingNoteNumber = waybill.shippingNoteNumber
            this.serialNumber = "0000"
            this.startCountrySubdivisionCode = waybill.startCountrySubdivisionCode
            this.endCountrySubdivisionCode = waybill.endCountrySubdivisionCode
            this.startLongitude = waybill.startLongitude
            this.startLatitude = waybill.startLatitude
            this.startLocationText = waybill.startLocationText
            this.endLongitude = waybill.endLongitude
            this.endLatitude = waybill.endLatitude
            this.endLocationText = waybill.endLocationText
        }
        waybill.remark = ""
        MinistrySdk.start(context, waybill.vehicleNumber, waybill.driverName, waybill.remark,
            arrayOf(info), {
                WaybillLocalStorage.startWaybill(waybill)
                onSuccess(it)
            }
        )
    }

    /**
     * 重新发车
     */
    private fun restart(
        context: Context,
        waybill: LocalWaybill,
        location: AMapLocation,
        onSuccess: (data: List<ShippingNoteInfo>?) -> Unit,
    ) {
        // 将高德的GCJ-02坐标转为WGS-84坐标
        val wgs84Location =
            CoordinateTransform.gcj02ToWgs84(location.longitude, location.latitude)

        // The reverse of pause: the end point stays as stored and the start point becomes the
        // current position in WGS-84 with its address.
        val info = ShippingNoteInfo().apply {
            this.shippingNoteNumber = waybill.shippingNoteNumber
            this.serialNumber = "0000"
            this.startCountrySubdivisionCode = waybill.startCountrySubdivisionCode
            this.endCountrySubdivisionCode = waybill.endCountrySubdivisionCode
            this.startLongitude = wgs84Location.longitude
            this.startLatitude = wgs84Location.latitude
            this.startLocationText = location.address
            this.endLongitude = waybill.endLongitude
            this.endLatitude = waybill.endLatitude
            this.endLocationText = waybill.endLocationText
        }
        waybill.remark = ""
        MinistrySdk.restart(
            context, waybill.vehicleNumber, waybill.driverName, waybill.remark,
            arrayOf(info), {
                // On success the record is stored as started through startWaybill; as in the
                // private start, no failure callback is given.
                WaybillLocalStorage.startWaybill(waybill)
                onSuccess(it)
            }
        )
    }

    fun start(
        context: Context,
        waybill: WaybillApiModel?,
        eventBus: EventBus,
        scope: LifecycleCoroutineScope,
        isOnlySyncToLocal: Boolean = false,
    ) {
        if (waybill == null)
            return

        // Without a receive address there is no end point, so nothing is stored or sent.
        if (waybill.receiveAddrList.isEmpty()) {
            "没有收货经纬度信息".logE()
            return
        }
        // When there are several receive addresses, only the last one becomes the end point.
        val receiveAddress = waybill.receiveAddrList.last()
        val sendLatitude = waybill.sendAddress.latitude
        val sendLongitude = waybill.sendAddress.longitude

        val receiveLatitude = receiveAddress.latitude
        val receiveLongitude = receiveAddress.longitude

        // A coordinate of exactly 0.0 counts as missing; e.g. a send latitude of 0.0 stops the
        // call even when all three other values are set.
        if (sendLatitude == 0.0 || sendLongitude == 0.0
            || receiveLatitude == 0.0 || receiveLongitude == 0.0
        ) {
            "发货、收货地址经纬度信息缺失".logE()
            return
        }

        // Server coordinates are treated as GCJ-02 and converted, so the LocalWaybill built here
        // holds WGS-84 values.
        val ableToUseSendLocation =
            CoordinateTransform.gcj02ToWgs84(sendLongitude, sendLatitude)

        val ableToUseReceiveLocation =
            CoordinateTransform.gcj02ToWgs84(receiveLongitude, receiveLatitude)

        // "-A" and "-B" are removed wherever they occur, so "T100-A" and "T100-B" both report as
        // note "T100"; county codes are turned into strings, and place and address are joined with
        // no separator.
        val localWaybill = LocalWaybill(
            waybillId = waybill.id,
            userId = UserLocalStorage.userId,
            shippingNoteNumber = waybill.transportNo.replace("-A", "").replace("-B", ""),
            serialNumber = "0000",
            startCountrySubdivisionCode = waybill.startCountyCode.toString(),
            endCountrySubdivisionCode = waybill.endCountyCode.toString(),
            startLongitude = ableToUseSendLocation.longitude,
            startLatitude = ableToUseSendLocation.latitude,
            startLocationText = waybill.startPlace + waybill.startAddr,
            endLongitude = ableToUseReceiveLocation.longitude,
            endLatitude = ableToUseReceiveLocation.latitude,
            endLocationText = waybill.endPlace + waybill.endAddr,
            vehicleNumber = waybill.vehicleNo,
            driverName = UserLocalStorage.name,
        )

        // Sync-only mode records the waybill as a start still to report (11), without calling
        // MinistrySdk and without sending an event; checkLocalWaybill starts it later.
        if (isOnlySyncToLocal) {
            WaybillLocalStorage.startWaybill(localWaybill, true)
            return
        }

        MinistrySdk.start(context, localWaybill.vehicleNumber, localWaybill.driverName,
            localWaybill.remark, arrayOf(ShippingNoteInfo().apply {
                this.shippingNoteNumber = localWaybill.shippingNoteNumber
                this.serialNumber = "0000"
                this.startCountrySubdivisionCode = localWaybill.startCountrySubdivisionCode
                this.endCountrySubdivisionCode = localWaybill.endCountrySubdivisionCode
                this.startLongitude = localWaybill.startLongitude
                this.startLatitude = localWaybill.startLatitude
                this.startLocationText = localWaybill.startLocationText
                this.endLongitude = localWaybill.endLongitude
                this.endLatitude = localWaybill.endLatitude
                this.endLocationText = localWaybill.endLocationText
            }), {
                // On success the record is stored, listeners are notified and the timed send
                // starts. On failure it is stored as failed and the SDK message is shown, with no
                // event.
                WaybillLocalStorage.startWaybill(localWaybill)
                // The general status event goes first, then Receive for this waybill.
                scope.launch {
                    eventBus.sendWaybillStatusChanged()
                    eventBus.sendSendWaybillStatusChange(localWaybill.waybillId, EventBus.WaybillStatus.Receive)
                }
            }, { message, _ ->
                WaybillLocalStorage.startWaybill(localWaybill, true)
                // The SDK's message is shown to the driver as it is.
                showConfirmDialog(context, message)
            })
    }

    /**
     * 停止定位
     */
    fun stop(
        context: Context,
        waybill: WaybillApiModel?,
        eventBus: EventBus,
        scope: LifecycleCoroutineScope,
    ) {
        if (waybill == null)
            return

        // Same checks as the public start, so a waybill that could not be started is not stopped
        // either.
        if (waybill.receiveAddrList.isEmpty()) {
            "没有收货经纬度信息".logE()
            return
        }
        val receiveAddress = waybill.receiveAddrList.last()
        val sendLatitude = waybill.sendAddress.latitude
        val sendLongitude = waybill.sendAddress.longitude

        val receiveLatitude = receiveAddress.latitude
        val receiveLongitude = receiveAddress.longitude

        if (sendLatitude == 0.0 || sendLongitude == 0.0
            || receiveLatitude == 0.0 || receiveLongitude == 0.0
        ) {
            "发货、收货地址经纬度信息缺失".logE()
            return
        }

        val ableToUseSendLocation =
            CoordinateTransform.gcj02ToWgs84(sendLongitude, sendLatitude)

        val ableToUseReceiveLocation =
            CoordinateTransform.gcj02ToWgs84(receiveLongitude, receiveLatitude)

        // As in start, "-A"/"-B" are removed from transportNo, so the stop names the note started.
        val localWaybill = LocalWaybill(
            waybillId = waybill.id,
            userId = UserLocalStorage.userId,
            shippingNoteNumber = waybill.transportNo.replace("-A", "").replace("-B", ""),
            serialNumber = "0000",
            startCountrySubdivisionCode = waybill.startCountyCode.toString(),
            endCountrySubdivisionCode = waybill.endCountyCode.toString(),
            startLongitude = ableToUseSendLocation.longitude,
            startLatitude = ableToUseSendLocation.latitude,
            startLocationText = waybill.startPlace + waybill.startAddr,
            endLongitude = ableToUseReceiveLocation.longitude,
            endLatitude = ableToUseReceiveLocation.latitude,
            endLocationText = waybill.endPlace + waybill.endAddr,
            vehicleNumber = waybill.vehicleNo,
            driverName = UserLocalStorage.name,
        )

        // Vehicle and driver come straight from the API model and UserLocalStorage, the same
        // values put into localWaybill; the remark is left to MinistrySdk.stop's default.
        MinistrySdk.stop(context, waybill.vehicleNo, UserLocalStorage.name,
            shippingNoteInfos = arrayOf(ShippingNoteInfo().apply {
                this.shippingNoteNumber = localWaybill.shippingNoteNumber
                this.serialNumber = "0000"
                this.startCountrySubdivisionCode = localWaybill.startCountrySubdivisionCode
                this.endCountrySubdivisionCode = localWaybill.endCountrySubdivisionCode
                this.startLongitude = localWaybill.startLongitude
                this.startLatitude = localWaybill.startLatitude
                this.startLocationText = localWaybill.startLocationText
                this.endLongitude = localWaybill.endLongitude
                this.endLatitude = localWaybill.endLatitude
                this.endLocationText = localWaybill.endLocationText
            }), onSuccess = {
                WaybillLocalStorage.stopWaybill(localWaybill)
                scope.launch {
                    // The status event is sent before MinistryStop.
                    eventBus.sendWaybillStatusChanged()
                    // as StopWaybillReportCallback: Home cancels the timed send
                    eventBus.post(Event.MinistryStop(localWaybill.waybillId))
                }
            },
            onFailure = { _, _ ->
                WaybillLocalStorage.stopWaybill(localWaybill, true)
                scope.launch {
                    // A failure still announces a status change, but posts no MinistryStop.
                    eventBus.sendWaybillStatusChanged()
                }
            })
    }

    fun startReportLocation(
        waybillId: String,
        waybillNo: String,
        eventBus: EventBus,
        lifecycleScope: LifecycleCoroutineScope,
    ) {
        // Storage holds a single reported id and number, so a later call replaces the earlier
        // waybill.
        WaybillLocalStorage.reportWaybillId = waybillId
        WaybillLocalStorage.reportWaybillNo = waybillNo
        lifecycleScope.launch {
            eventBus.sendStartReportLocation()
        }
    }

    fun stopReportLocation(
        eventBus: EventBus,
        lifecycleScope: LifecycleCoroutineScope,
    ) {
        // Empty strings mark that no waybill is being reported; syncWaybill compares
        // reportWaybillId with server ids to decide when to call this.
        WaybillLocalStorage.reportWaybillId = ""
        WaybillLocalStorage.reportWaybillNo = ""
        lifecycleScope.launch {
            eventBus.sendStopReportLocation()
        }
    }

    /**
     * 同步服务器运单到本地存储
     */
    fun syncWaybill(
        context: Context,
        list: List<WaybillApiModel>,
        lifecycleScope: LifecycleCoroutineScope,
        mEventBus: EventBus,
    ) {
        // An empty server list changes nothing, so local records stay as they are.
        if (list.isEmpty()) return


        // Entries are handled in list order; when several have status 2, each one calls
        // startReportLocation and the last one stays in reportWaybillId.
        for (apiWaybill in list) {
            when (apiWaybill.status) {
                // Server status 2 starts location reporting, and a local record is created only if
                // none exists yet.
                2 -> {
                    // 开始定位
                    WaybillHelper.startReportLocation(
                        apiWaybill.id,
                        apiWaybill.transportNo, mEventBus, lifecycleScope
                    )
                    // An existing local record keeps its status, so a paused or failed record is
                    // not reset by the sync.
                    if (WaybillLocalStorage.getWaybill(apiWaybill.id) == null) {
                        WaybillHelper.start(
                            context, apiWaybill, mEventBus,
                            lifecycleScope, true
                        )
                    }
                }
                // Server statuses 3 to 6 end local tracking; statuses the when does not list are
                // skipped.
                3, 4, 5, 6 -> {
                    // Reporting stops only when this ended waybill is the one being reported.
                    if (apiWaybill.id == WaybillLocalStorage.reportWaybillId) {
                        WaybillHelper.stopReportLocation(mEventBus, lifecycleScope)
                    }
                    val localWaybill = WaybillLocalStorage.getWaybill(apiWaybill.id)
                    if (localWaybill != null) {
                        when (localWaybill.status) {
                            1, 2 -> {
                                // Marked stopped with the failure flag, without calling
                                // MinistrySdk here.
                                WaybillLocalStorage.stopWaybill(localWaybill, true)
                            }
                            3, 11 -> {
                                // Records in status 3, and in status 11 whose start was never
                                // reported, are deleted instead of flagged.
                                WaybillLocalStorage.deleteWaybill(localWaybill.waybillId)
                            }
                            21, 31 -> {
                                // Handled the same way as local statuses 1 and 2.
                                WaybillLocalStorage.stopWaybill(localWaybill, true)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 检查本地存储运单列表中的运单状态
     */
    fun checkLocalWaybill(
        context: Context,
        scope: LifecycleCoroutineScope,
        eventBus: EventBus,
        location: AMapLocation,
    ) {
        "检查本地存储运单列表：${WaybillLocalStorage.getUserWaybillList().size}".logI()
        // Runs, for each stored record, the SDK action its status calls for; statuses not listed
        // here are left alone.
        WaybillLocalStorage.getUserWaybillList().forEach { waybill ->
            "检查本地存储运单列表：$waybill".logI()
            when (waybill.status) {
                // Status 1 needs no SDK call; listeners only get Receive again.
                1 -> {
                    scope.launch {
                        eventBus.sendSendWaybillStatusChange(
                            waybill.waybillId,
                            EventBus.WaybillStatus.Receive
                        )
                    }
                }
                2 -> {
                    // Status 2 is restarted from the current position, and Receive is sent only
                    // after SDK success.
                    restart(context, waybill, location) {
                        scope.launch {
                            eventBus.sendSendWaybillStatusChange(
                                waybill.waybillId,
                                EventBus.WaybillStatus.Receive
                            )
                        }
                    }
                }
                11 -> {
                    // Status 11, a start not yet reported, goes through the private start with its
                    // stored coordinates.
                    start(context, waybill) {
                        scope.launch {
                            eventBus.sendSendWaybillStatusChange(
                                waybill.waybillId,
                                EventBus.WaybillStatus.Receive
                            )
                        }
                    }
                }
                21 -> {
                    // Status 21 is paused again at the current position; on success only the
                    // general status event is sent.
                    pause(context, waybill, location) {
                        scope.launch {
                            eventBus.sendWaybillStatusChanged()
                        }
                    }
                }
                31 -> {
                    // Status 31 is stopped with its stored coordinates, and no event is sent.
                    stop(context, waybill)
                }
            }
        }


    }

}
