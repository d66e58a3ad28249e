package com.selnenia.huitong.features.driver.mine

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.selnenia.huitong.R
import com.selnenia.huitong.back
import com.selnenia.huitong.count
import com.selnenia.huitong.features.common.user.ui.ImagePreviewActivity
import com.selnenia.huitong.features.driver.home.documentPhoto
import com.selnenia.huitong.features.driver.home.pickPhoto
import com.selnenia.huitong.features.driver.mine.ui.VehicleAuthActivity
import com.selnenia.huitong.features.driver.mine.ui.VehicleListActivity
import com.selnenia.huitong.last
import com.selnenia.huitong.next
import com.selnenia.huitong.screenshot
import com.selnenia.huitong.settle
import com.selnenia.huitong.stopWhenQuiet
import com.selnenia.huitong.tap
import com.selnenia.huitong.type
import com.selnenia.huitong.text
import com.selnenia.huitong.toasted
import com.selnenia.huitong.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.BackendStandIn
import server.home

/** E4: Home › 我的 › 车辆管理. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VehicleListActivityTest {
    private val backend = BackendStandIn().start()

    @After
    fun stop() = backend.stopWhenQuiet()

    private fun openList(): VehicleListActivity {
        val home = mineTab(backend)
        home.tap("车辆管理")
        val list = next(home) as VehicleListActivity
        // Returns only after the first load has produced at least one row, so callers can index
        // rows straight away.
        waitFor { rows(list).isNotEmpty() }
        return list
    }

    private fun rows(list: VehicleListActivity): List<View> {
        // Lets pending adapter updates and layout run first; without it a just-changed list could
        // still show its old children.
        settle(200)
        val rv = list.findViewById<RecyclerView>(R.id.recyclerView)
        // Children are the views currently laid out, not the adapter's items, so rows scrolled out
        // of view would be missing.
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun View.plate() = text(R.id.tv_license_plate_number)

    /** Android hands the finished screen's result back to the list, which reloads. */
    private fun VehicleListActivity.resultFrom(child: Activity) {
        // Counting list loads before the result is delivered lets the wait below tell a fresh
        // reload from one that already happened.
        val loads = backend.count("/veh/getAvalibleVehicle")
        // Robolectric does not pass a finished activity's result back by itself; this replays the
        // child's result code and data into the list.
        shadowOf(this).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        waitFor { backend.count("/veh/getAvalibleVehicle") > loads }
    }

    /** The list, set default, unbind, and a rejected vehicle opened and resubmitted with a new transport certificate. */
    @Test
    fun vehiclesAreListedAndManaged() {
        val list = openList()
        list.screenshot("vehicle-list")
        var rows = rows(list)
        assertEquals(listOf("晋A12345", "晋A67890"), rows.map { it.plate() })
        assertEquals("承运人：个人", rows[0].text(R.id.tv_carrier))
        assertEquals("有效期至：2028-06-30", rows[0].text(R.id.tv_vpprt))
        assertEquals(View.GONE, rows[0].findViewById<View>(R.id.tv_status).visibility)
        assertEquals("已驳回", rows[1].text(R.id.tv_status))
        assertEquals("证件即将到期", rows[1].text(R.id.tv_car_status))

        rows[1].findViewById<View>(R.id.cl_default).performClick()
        waitFor { backend.home.bindings.single { it["id"] == "b2" }["isDefault"] == "1" }
        assertEquals("0", backend.home.bindings.single { it["id"] == "b1" }["isDefault"])

        // Row 0 is still 晋A12345 (b1); unbinding it must leave just 晋A67890 and send vehId b1.
        rows(list)[0].findViewById<View>(R.id.cl_undefault).performClick()
        waitFor { rows(list).map { it.plate() } == listOf("晋A67890") }
        assertEquals("b1", backend.last("/veh/unBindDriver").params["vehId"])

        rows(list)[0].performClick()
        val vehicle = next(list) as VehicleAuthActivity
        waitFor { vehicle.findViewById<EditText>(R.id.et_vehicle).text.toString() == "晋A67890" }
        assertEquals("道路运输证照片不清晰", vehicle.text(R.id.tv_status))
        // its pictures are the backend's: one is shown full screen
        vehicle.findViewById<View>(R.id.cl_upload_photo_front).performClick()
        val preview = next(vehicle) as ImagePreviewActivity
        waitFor { preview.findViewById<ImageView>(R.id.iv_preview).drawable != null }
        assertFalse(toasted("图片加载失败"))
        preview.back()
        vehicle.findViewById<View>(R.id.tv_upload_photo_road).performClick()
        // The picked photo must go through the transport-certificate OCR endpoint; the settle
        // after it lets that result land before 提交.
        vehicle.pickPhoto(documentPhoto("OCR-TRANSPORT-CERT-JIC55667"), backend, "/ocr/ocrTransportCertificateFront")
        settle(500)
        vehicle.tap("提交")
        waitFor { vehicle.isFinishing }
        // vehicleInfoString is JSON text; the value between "certId":" and the next quote must be
        // v2, the rejected vehicle's existing id.
        assertEquals("v2", backend.last("/veh/edit").params["vehicleInfoString"]!!.substringAfter("\"certId\":\"").substringBefore('"'))
        list.resultFrom(vehicle)
        waitFor { rows(list).firstOrNull()?.text(R.id.tv_status) == "审核中" }
    }

    /** A vehicle is added through the certification screen and shows in the list under review. */
    @Test
    fun aVehicleIsAdded() {
        val list = openList()
        list.tap("添加车辆")
        val add = next(list) as VehicleAuthActivity
        assertEquals(View.GONE, add.findViewById<View>(R.id.tv_status).visibility)
        add.tap("提交")
        // Submitting before any document is picked is refused with this toast and the screen stays
        // open.
        assertTrue(toasted("请上传行驶证首页"))
        add.pickVehicleDocuments("OCR-VEHICLE-LICENSE-JIC55667", "OCR-ROAD-PERMIT-JIC55667", backend) { add.findViewById(it) }
        // the plate read from the licence is corrected in its field; the corrected one is submitted
        add.type(R.id.et_vehicle, "冀C55668")
        add.tap("提交")
        waitFor { add.isFinishing }
        list.resultFrom(add)
        waitFor { rows(list).size == 3 }
        val row = rows(list).single { it.plate() == "冀C55668" }
        assertEquals("审核中", row.text(R.id.tv_status))
    }
}
