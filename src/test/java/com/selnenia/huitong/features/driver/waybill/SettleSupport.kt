package com.selnenia.huitong.features.driver.waybill

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.location.Location
import android.location.LocationManager
import android.location.LocationManager.GPS_PROVIDER
import android.location.LocationManager.NETWORK_PROVIDER
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selnenia.huitong.R
import com.selnenia.huitong.features.driver.home.tap
import com.selnenia.huitong.features.driver.order.clickRow
import com.selnenia.huitong.features.driver.order.startAtHome
import com.selnenia.huitong.features.driver.order.until
import com.selnenia.huitong.features.driver.waybill.models.WaybillApiModel
import com.selnenia.huitong.features.driver.waybill.ui.WaybillListFragment
import com.selnenia.huitong.features.driver.waybill.ui.adapter.WaybillAdapter
import com.selnenia.huitong.features.driver.waybill.vm.WaybillViewModel
import com.selnenia.huitong.settle
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendStandIn
import server.waybills

/** Location allowed and a GPS fix at ([lat], [lon]) (GCJ-02, as AMap reports it); without [lat] no provider gives a fix. */
fun placeDevice(lat: Double? = 39.608, lon: Double = 109.781) {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
    val manager = shadowOf(app.getSystemService(LocationManager::class.java))
    manager.setProviderEnabled(GPS_PROVIDER, lat != null)
    manager.setProviderEnabled(NETWORK_PROVIDER, false)
    if (lat != null) manager.simulateLocation(Location(GPS_PROVIDER).apply { latitude = lat; longitude = lon; time = System.currentTimeMillis() })
}

/** Home from the launcher (driver u1) on its 运单 tab; returns the 全部 list once it shows the driver's waybills. */
fun waybillsTab(backend: BackendStandIn): WaybillListFragment {
    val home = startAtHome(backend)
    home.tap("运单")
    settle(300)
    val list = home.supportFragmentManager.fragments.filterIsInstance<WaybillListFragment>().first { it.status == WaybillViewModel.Status.ALL }
    until { list.isAdded && list.rows.size >= 8 }
    return list
}

val WaybillListFragment.rows: List<WaybillApiModel>
    get() = (requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as WaybillAdapter).items

/** Taps the row of waybill [id] (its button [button] when given). */
fun WaybillListFragment.tapRow(id: String, button: Int? = null) =
    requireView().findViewById<RecyclerView>(R.id.recyclerView).clickRow(rows.indexOfFirst { it.id == id }, button)

/** Taps the view [id] of the list screen (the settle panel's rows and button). */
fun WaybillListFragment.tap(id: Int) { requireView().findViewById<View>(id).performClick(); settle(200) }

/** The stand-in's record of waybill [id]: its field [key], or [key] set to [value]. */
fun BackendStandIn.stored(id: String, key: String) = waybills.first { it["id"]!!.jsonPrimitive.content == id }[key]?.jsonPrimitive?.content

fun BackendStandIn.store(id: String, key: String, value: Int) { waybills.first { it["id"]!!.jsonPrimitive.content == id }[key] = JsonPrimitive(value) }
