/*
 * Tests the gas-station tab of Home against BackendStandIn. Each test opens the tab with
 * openGasTab, then waits on the fragment's list with awaitStations before it checks names, visible
 * texts and the parameters of the last /oil/stations/findPage request. Paging is started with
 * SmartRefreshLayout.autoLoadMore, so second-page rows are added after the first ten. Navigation
 * and dialing are checked through Robolectric's record of started activities and its shadow
 * package manager. Order matters there: the map app is installed only after both not-installed
 * toasts have been asserted.
 */
package com.selnenia.huitong.features.driver.gas

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.selnenia.huitong.R
import com.selnenia.huitong.assertShows
import com.selnenia.huitong.awaitToast
import com.selnenia.huitong.clickRow
import com.selnenia.huitong.count
import com.selnenia.huitong.features.driver.gas.ui.GasStationDetailActivity
import com.selnenia.huitong.features.driver.gas.ui.SearchGasStationActivity
import com.selnenia.huitong.last
import com.selnenia.huitong.latestDialog
import com.selnenia.huitong.nextOf
import com.selnenia.huitong.settle
import com.selnenia.huitong.stopWhenQuiet
import com.selnenia.huitong.tap
import com.selnenia.huitong.texts
import com.selnenia.huitong.view
import com.selnenia.huitong.visibleTexts
import com.selnenia.huitong.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.BackendStandIn

/** Home › 油气电: stations near the driver, the search, navigation and calling a station. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GasStationListTest {
    /**
     * JUnit makes a new test-class instance per test method, so every test gets its own backend
     * and seeded data.
     */
    private val backend = BackendStandIn().start()

    /**
     * Runs after every test, so the backend started in the field initializer is stopped each time.
     */
    @After
    fun stop() = backend.stopWhenQuiet()

    /** F4: the stations near the driver's fix, nearest first, ten a page; the one without coordinates comes last. */
    @Test
    fun nearbyStationsNearestFirst() {
        val home = openGasTab(backend)
        val list = home.stationList
        // Waiting for ten stations and an idle refresh means the first page has fully arrived;
        // checking earlier could see an empty or partial list.
        list.awaitStations(10)
        assertEquals(listOf("汇通能源长风街加油站", "中联合作加油站坞城店", "汇通能源龙城大街加油站"), list.names.take(3))
        val asked = backend.last("/oil/stations/findPage").params
        // The fix goes out as strings, with Kotlin's Double formatting, so DRIVER_LON 112.5490
        // appears as "112.549". An empty name means no search term, and the first page is number
        // 1.
        assertEquals(listOf("$DRIVER_LON", "$DRIVER_LAT", "", "1"), listOf(asked["longitude"], asked["latitude"], asked["name"], asked["pageNum"]))
        home.assertShows("汇通能源长风街加油站", "太原市小店区长风街18号", "0.70km", "0#柴油", "¥7.20", "柴油/燃气｜24小时营业")
        (list.view(R.id.refreshLayout) as SmartRefreshLayout).autoLoadMore()
        list.awaitStations(12)
        assertEquals("汇通能源古交加油站", list.names.last())
        assertEquals("2", backend.last("/oil/stations/findPage").params["pageNum"])
    }

    /** F4: without a fix nothing is asked and the driver is told to retry. */
    @Test
    fun noFixNoStations() {
        // With fix = false both providers are disabled and there is no last-known location.
        val home = openGasTab(backend, fix = false)
        awaitToast("无法获取位置信息，请重试")
        // A count of zero shows that no findPage request was sent at all, not merely that it came
        // back empty.
        assertEquals(0, backend.count("/oil/stations/findPage"))
        assertEquals(emptyList<String>(), home.stationList.names)
    }

    /** F5: the search box opens the search page; an empty name is refused, a name lists the stations holding it; 取消 closes. */
    @Test
    fun searchByName() {
        val home = openGasTab(backend)
        home.stationList.view(R.id.et_search).performClick()
        val search = nextOf<SearchGasStationActivity>()
        val box = search.findViewById<EditText>(R.id.et_search)
        // Searching with the box still empty must be refused before any results appear.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        awaitToast("加油站名称不能为空")
        box.setText("晋源")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The search page hosts its own GasStationFragment, which stationList finds on the
        // activity's own fragment manager.
        search.stationList.awaitStations(1)
        assertEquals(listOf("汇通能源晋源加油站"), search.stationList.names)
        assertEquals("晋源", backend.last("/oil/stations/findPage").params["name"])
        search.tap("取消")
        // isFinishing turns true once 取消 has closed the page.
        assertTrue(search.isFinishing)
    }

    /**
     * F6: 导航 offers the map apps; one not installed is named, an installed one is opened at the station; a station
     * without coordinates sends the driver to the map app's search; the detail page dials the station.
     */
    @Test
    fun navigateAndCall() {
        val home = openGasTab(backend)
        val list = home.stationList
        list.awaitStations(10)
        val rows = list.view(R.id.recyclerView) as RecyclerView
        // Taps the navigation area inside row 0 rather than the row itself.
        rows.clickRow(0, R.id.ll_nav)
        assertTrue(latestDialog().texts().containsAll(listOf("打开地图", "高德地图", "百度地图")))
        // Confirming without picking uses the preselected 高德地图, which isn't installed yet, hence
        // the toast.
        latestDialog().tap("确定")
        awaitToast("未安装高德地图")
        rows.clickRow(0, R.id.ll_nav)
        // The dialog is fetched again for the confirm, because the tap on 百度地图 may have changed
        // which dialog is latest.
        latestDialog().tap("百度地图"); latestDialog().tap("确定")
        awaitToast("未安装百度地图")

        val app = RuntimeEnvironment.getApplication()
        // Only AMap's package is registered with the shadow package manager, so Baidu Maps still
        // counts as missing.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.autonavi.minimap"; applicationInfo = ApplicationInfo().apply { packageName = "com.autonavi.minimap" }
        })
        rows.clickRow(0, R.id.ll_nav)
        latestDialog().tap("确定")
        // Drains the started activities until one targets the map package. If the queue runs dry
        // first, the sequence ends and first() throws NoSuchElementException.
        val map = generateSequence { shadowOf(app).nextStartedActivity }.first { it.`package` == "com.autonavi.minimap" }
        // The navigation URI carries the URL-encoded station name and its coordinates, here lat
        // 37.86 and lon 112.556.
        assertTrue(map.dataString!!.contains("poiname=${Uri.encode("汇通能源长风街加油站")}&lat=37.86&lon=112.556"))

        (list.view(R.id.refreshLayout) as SmartRefreshLayout).autoLoadMore()
        list.awaitStations(12)
        // Index 11 is the twelfth row, the station without coordinates, so the app can only send
        // the driver to a map search.
        rows.clickRow(11, R.id.ll_nav)
        awaitToast("位置信息获取失败，建议您通过地图软件来搜索位置信息。")

        // Without a view id the whole row is clicked, which opens the station's detail page.
        rows.clickRow(0)
        val detail = nextOf<GasStationDetailActivity>()
        waitFor { "汇通能源长风街加油站" in detail.visibleTexts() }
        detail.findViewById<android.view.View>(R.id.iv_phone).performClick()
        // Gives the click's work time to run before the started activities are read.
        settle(100)
        val dial = generateSequence { shadowOf(app).nextStartedActivity }.first { it.action == Intent.ACTION_DIAL }
        assertEquals("tel:03517000001", dial.dataString)
    }
}
