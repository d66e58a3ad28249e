/*
 * Location helpers for the report tests. locationAtTiananmen grants permission and pushes a GPS
 * fix through Robolectric's LocationManager shadow. afterShipping and afterDelivery set a
 * waybill's status on the backend, decode it into the app's WaybillApiModel, and call
 * WaybillHelper with Home's event bus and lifecycle scope. sdkCalls filters the calls recorded by
 * LocationOpenApi by method and shipping-note number.
 */
package com.selnenia.huitong.features.driver.home

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.location.Location
import android.location.LocationManager
import androidx.lifecycle.lifecycleScope
import com.hdgq.locationlib.LocationOpenApi
import com.selnenia.huitong.app
import com.selnenia.huitong.features.driver.home.ui.HomeActivity
import com.selnenia.huitong.features.driver.waybill.models.WaybillApiModel
import com.selnenia.huitong.features.driver.waybill.ui.WaybillHelper
import com.selnenia.huitong.features.driver.waybill.waybill
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.robolectric.Shadows.shadowOf
import server.BackendStandIn

/** The device's position, a GCJ-02 point as AMap gives it (Tiananmen), and the WGS-84 point it is reported as. */
const val FIX_LON = 116.404
const val FIX_LAT = 39.915
/**
 * The WGS-84 pair that the report test expects, within 1e-6, to be sent for the fix above.
 */
const val WGS_LON = 116.3977555
const val WGS_LAT = 39.9135957

/** Location granted and a GPS fix at the point above (Android's simulated location, which the AMap stand-in reads). */
fun locationAtTiananmen() {
    shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
    val manager = app.getSystemService(LocationManager::class.java)
    // Only GPS is enabled here; the network provider is left as Robolectric sets it by default.
    shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    // simulateLocation makes this the shadow's current location, so a listener or a
    // last-known-location query both see it.
    shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
        longitude = FIX_LON; latitude = FIX_LAT; time = System.currentTimeMillis()
    })
}

/** The waybill as the app reads it from the backend (the detail the shipping and delivery screens hold). */
private fun BackendStandIn.model(id: String): WaybillApiModel =
    Json { ignoreUnknownKeys = true; coerceInputValues = true }.decodeFromJsonElement(WaybillApiModel.serializer(), JsonObject(waybill(id)))

/**
 * The backend has confirmed shipping [id] (status 2); then what the shipping screens do on that success
 * (ConfirmPoundActivity / UploadWaybillInvoiceActivity): start the waybill on the platform and the location report.
 */
fun HomeActivity.afterShipping(backend: BackendStandIn, id: String) {
    // The status is set before the model is read, so the model passed to WaybillHelper already
    // carries status 2.
    backend.waybill(id)["status"] = JsonPrimitive(2)
    val w = backend.model(id)
    // The waybill is started on the platform before the location report begins, following the
    // order the shipping screens use.
    WaybillHelper.start(applicationContext, w, mEventBus, lifecycleScope)
    WaybillHelper.startReportLocation(w.id, w.transportNo, mEventBus, lifecycleScope)
}

/** The backend has confirmed delivering [id] (status 3); then the delivery screens stop the waybill and the report. */
fun HomeActivity.afterDelivery(backend: BackendStandIn, id: String) {
    backend.waybill(id)["status"] = JsonPrimitive(3)
    // The model is read after status 3 is set, so stop receives the delivered waybill.
    WaybillHelper.stop(applicationContext, backend.model(id), mEventBus, lifecycleScope)
    WaybillHelper.stopReportLocation(mEventBus, lifecycleScope)
}

/** The platform SDK calls of [method] (start, stop, pause, restart, send, auth) for the shipping note [number]. */
fun sdkCalls(method: String, number: String? = null) = LocationOpenApi.calls.toList()
    .filter { c -> c.method == method && (number == null || c.shippingNoteInfos.any { it.shippingNoteNumber == number }) }
