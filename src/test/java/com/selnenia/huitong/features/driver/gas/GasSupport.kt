/*
 * Helpers shared by the gas tests. placeDriver sets up Robolectric's permission and
 * LocationManager shadows, and it must run before openHome so the app finds the grants and the fix
 * when it starts. openGasTab chains that setup with openHome and the tab tap. stationList finds
 * the GasStationFragment whether it is nested in GasFragment or sits directly on an activity, and
 * names and awaitStations read that fragment's adapter and refresh state.
 */
package com.selnenia.huitong.features.driver.gas

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.location.Location
import android.location.LocationManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.selnenia.huitong.R
import com.selnenia.huitong.app
import com.selnenia.huitong.features.driver.gas.ui.GasFragment
import com.selnenia.huitong.features.driver.gas.ui.GasStationFragment
import com.selnenia.huitong.features.driver.gas.ui.adapter.GasStationAdapter
import com.selnenia.huitong.features.driver.home.ui.HomeActivity
import com.selnenia.huitong.openHome
import com.selnenia.huitong.settle
import com.selnenia.huitong.tap
import com.selnenia.huitong.view
import com.selnenia.huitong.waitFor
import org.robolectric.Shadows.shadowOf
import server.BackendStandIn

/** Where the simulated driver stands (太原市小店区): the fix Android's location service reports. */
const val DRIVER_LON = 112.5490
/**
 * These are exactly the longitude and latitude that findPage is expected to receive.
 */
const val DRIVER_LAT = 37.8570

/** Location granted and a GPS fix at the driver's place; [fix] false: location granted but no provider gives a fix. */
fun placeDriver(fix: Boolean = true) {
    shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
    val manager = shadowOf(app.getSystemService(LocationManager::class.java))
    // With fix = false both GPS and network are disabled, so neither provider can report a
    // position.
    manager.setProviderEnabled(LocationManager.GPS_PROVIDER, fix)
    manager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, fix)
    // Only GPS gets a last-known location, stamped with the current time.
    if (fix) manager.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
        longitude = DRIVER_LON; latitude = DRIVER_LAT; time = System.currentTimeMillis()
    })
}

/** The launcher, logged in, with the driver placed; Home's 油气电 tab is opened. */
fun openGasTab(backend: BackendStandIn, fix: Boolean = true): HomeActivity {
    placeDriver(fix)
    val home = openHome(backend)
    home.tap("油气电")
    // Lets the tab's fragment transaction and its first list request get under way.
    settle(300)
    return home
}

/** The station list of the tab (or of the search page hosting it). */
val androidx.fragment.app.FragmentActivity.stationList: GasStationFragment
    get() = (supportFragmentManager.fragments.filterIsInstance<GasFragment>().firstOrNull()?.childFragmentManager ?: supportFragmentManager)
        .fragments.filterIsInstance<GasStationFragment>().single()

/** The names of the stations the list holds. */
val GasStationFragment.names: List<String>
    get() = ((view(R.id.recyclerView) as RecyclerView).adapter as GasStationAdapter).items.map { it.name }

/** Waits until the list holds [count] stations and its refresh or load-more has ended. */
fun GasStationFragment.awaitStations(count: Int) = waitFor {
    // The count alone can be reached while the load-more is still finishing; RefreshState.None
    // also requires the layout to be idle.
    names.size == count && (view(R.id.refreshLayout) as SmartRefreshLayout).state == RefreshState.None
}
