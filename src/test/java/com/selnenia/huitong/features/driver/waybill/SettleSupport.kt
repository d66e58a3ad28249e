/*
 * Holds helpers the waybill tests share. placeDevice prepares location through Robolectric
 * shadows. waybillsTab opens the 全部 list. rows and tapRow let a test address a row by waybill id
 * instead of by position, so the tests keep working if the list order changes.
 */
package com.selnenia.huitong.features.driver.waybill

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.location.Location
import android.location.LocationManager
import android.location.LocationManager.GPS_PROVIDER
import android.location.LocationManager.NETWORK_PROVIDER
import androidx.recyclerview.widget.RecyclerView
import com.selnenia.huitong.R
import com.selnenia.huitong.app
import com.selnenia.huitong.clickRow
import com.selnenia.huitong.features.driver.waybill.models.WaybillApiModel
import com.selnenia.huitong.features.driver.waybill.ui.WaybillListFragment
import com.selnenia.huitong.features.driver.waybill.ui.adapter.WaybillAdapter
import com.selnenia.huitong.features.driver.waybill.vm.WaybillViewModel
import org.robolectric.Shadows.shadowOf
import server.BackendStandIn

/** Location allowed and a GPS fix at ([lat], [lon]) (GCJ-02, as AMap reports it); without [lat] no provider gives a fix. */
fun placeDevice(lat: Double? = 39.608, lon: Double = 109.781) {
    shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
    val manager = shadowOf(app.getSystemService(LocationManager::class.java))
    // Only GPS can ever give a fix: it is enabled only when lat is given, and the network provider
    // is always disabled.
    manager.setProviderEnabled(GPS_PROVIDER, lat != null)
    manager.setProviderEnabled(NETWORK_PROVIDER, false)
    // The fix is stamped with the current time, and no fix is pushed at all when lat is null.
    if (lat != null) manager.simulateLocation(Location(GPS_PROVIDER).apply { latitude = lat; longitude = lon; time = System.currentTimeMillis() })
}

/** The 全部 list of the 运单 tab (see [openWaybills]). */
fun waybillsTab(backend: BackendStandIn): WaybillListFragment = openWaybills(backend).page(WaybillViewModel.Status.ALL)

/**
 * Reads the adapter's items, whose indices are the adapter positions clickRow expects.
 */
val WaybillListFragment.rows: List<WaybillApiModel>
    get() = (requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as WaybillAdapter).items

/** Taps the row of waybill [id] (its button [button] when given). */
fun WaybillListFragment.tapRow(id: String, button: Int? = null) =
    requireView().findViewById<RecyclerView>(R.id.recyclerView).clickRow(rows.indexOfFirst { it.id == id }, button)
