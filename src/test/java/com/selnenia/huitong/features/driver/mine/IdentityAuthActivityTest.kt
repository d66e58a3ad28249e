/*
 * Walks a newly registered driver through the three-step identity wizard and checks what each step
 * sends to the backend and leaves stored there. The steps are the personal, career and vehicle
 * pages of a ViewPager. openWizard registers a driver and marks earlier steps as done on the
 * backend, so the wizard opens at a later page; it then logs in and opens the wizard from the Mine
 * tab's auth bar. Each step's next button is pressed again and again: every press before all
 * inputs are given must raise a particular toast, and each document photo is picked and read
 * through an OCR endpoint. Results are read from the backend's recorded calls with last() and from
 * its stored records.
 */
package com.selnenia.huitong.features.driver.mine

import android.view.View
import android.widget.EditText
import androidx.viewpager.widget.ViewPager
import com.selnenia.huitong.R
import com.selnenia.huitong.features.common.user.ui.ImagePreviewActivity
import com.selnenia.huitong.features.driver.home.documentPhoto
import com.selnenia.huitong.inFragment
import com.selnenia.huitong.last
import com.selnenia.huitong.latestDialog
import com.selnenia.huitong.openHome
import com.selnenia.huitong.stopWhenQuiet
import com.selnenia.huitong.tap
import com.selnenia.huitong.texts
import com.selnenia.huitong.toasted
import server.driver
import com.selnenia.huitong.features.driver.home.openFromAuthBar
import com.selnenia.huitong.features.driver.home.pickPhoto
import com.selnenia.huitong.features.driver.home.registerDriver
import com.selnenia.huitong.features.driver.mine.ui.CareerInformationFragment
import com.selnenia.huitong.features.driver.mine.ui.IdentityAuthActivity
import com.selnenia.huitong.features.driver.mine.ui.PersonalInformationFragment
import com.selnenia.huitong.features.driver.mine.ui.VehicleInformationFragment
import com.selnenia.huitong.next
import com.selnenia.huitong.screenshot
import com.selnenia.huitong.settle
import com.selnenia.huitong.visibleTexts
import com.selnenia.huitong.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import server.BackendStandIn
import server.authStatus
import server.home

/** E3: the three-step identity authentication of a driver who just signed up. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IdentityAuthActivityTest {
    /**
     * A new backend is started for every test method, since JUnit builds the class anew for each
     * one.
     */
    private val backend = BackendStandIn().start()

    /**
     * Stops the backend only after half a second without calls, so a late request cannot land in
     * the next test.
     */
    @After
    fun stop() = backend.stopWhenQuiet()

    /**
     * The tests below check that currentItem 0, 1 and 2 are the personal, career and vehicle
     * steps.
     */
    private fun pager(a: IdentityAuthActivity) = a.findViewById<ViewPager>(R.id.view_pager)

    /** Opens the wizard from Home › 我的 for a new driver whose earlier steps the stand-in already holds. */
    private fun openWizard(realName: Boolean = false, career: Boolean = false): IdentityAuthActivity {
        // registerDriver returns the new driver's phone, and the backend's user is looked up by
        // that phone.
        val phone = registerDriver(backend)
        val userId = backend.userByPhone(phone)!!["userId"]!!
        // Setting these on the backend before login makes the wizard open past the steps they
        // mark: realName alone opens page 1, and realName with career opens page 2. The name set
        // here is the one the career page shows.
        backend.driver(userId).apply {
            if (realName) { put("realNameStatus", "1"); backend.user(userId)!!["name"] = "王五" }
            if (career) put("driverAuthStatus", "3")
        }
        // openHome stores the session for this user and lets the splash open Home.
        val home = openHome(backend, userId)
        home.tap("我的")
        // E1: the header of a driver with steps left to do
        waitFor { home.visibleTexts().containsAll(listOf("为了避免影响接单，请您尽快认证！", "立即认证")) }
        val wizard = home.openFromAuthBar() as IdentityAuthActivity
        // Waiting for the tab bar means the wizard has finished loading; settle then lets the
        // pager lay out its fragments.
        waitFor { wizard.findViewById<View>(R.id.cl_tab_bar).visibility == View.VISIBLE }
        settle(300)
        return wizard
    }

    /** E2: when the auth status can't be had, the wizard shows the error view, and its retry loads the wizard. */
    @Test
    fun aFailedStatusRequestShowsTheErrorViewAndItsRetryLoads() {
        // A driver with no step done, so Mine offers the auth bar.
        val userId = backend.userByPhone(registerDriver(backend))!!["userId"]!!
        val home = openHome(backend, userId)
        home.tap("我的")
        waitFor { "立即认证" in home.visibleTexts() }
        // The handler below reads fail each time it runs, so clearing fail later lets the same
        // handler answer the retry normally.
        var fail = true
        // authed replaces the backend's handler for this path. While fail is true each request
        // fails with code 1; otherwise the handler answers with the driver's real status.
        backend.authed("/auth/getAuthStatus") { c -> if (fail) throw BackendStandIn.Failure(1, "系统繁忙") else backend.authStatus(c.userId!!) }
        val wizard = home.openFromAuthBar() as IdentityAuthActivity
        waitFor { "加载失败，点击重试" in wizard.visibleTexts() }
        fail = false
        // tap() climbs from the text to its nearest clickable parent, so the error view's retry
        // runs.
        wizard.tap("加载失败，点击重试")
        waitFor { wizard.findViewById<View>(R.id.cl_tab_bar).visibility == View.VISIBLE }
    }

    /** E3a: ID card photos are read by OCR, the real name is submitted, and the wizard moves on to the career step. */
    @Test
    fun personalInformationIsReadFromTheIdCardAndSubmitted() {
        val wizard = openWizard()
        assertEquals(0, pager(wizard).currentItem)
        // The button is found once and reused; inFragment looks in the first
        // PersonalInformationFragment the fragment manager holds.
        val next = wizard.inFragment<PersonalInformationFragment>(R.id.btn_next_to)
        assertEquals("下一步", (next as android.widget.TextView).text)

        // Each press before all photos are given must raise the toast for the first missing photo;
        // toasted matches any toast shown so far.
        next.performClick()
        assertTrue(toasted("请上传身份证正面图片"))
        wizard.inFragment<PersonalInformationFragment>(R.id.cl_upload_photo_front).performClick()
        // The marker given to documentPhoto decides what the backend's OCR returns; here it fills
        // the name and ID number awaited below.
        wizard.pickPhoto(documentPhoto("OCR-ID-FRONT-WANGWU"), backend, "/ocr/idCardLicense")
        waitFor { (wizard.inFragment<PersonalInformationFragment>(R.id.et_name) as EditText).text.toString() == "王五" }
        assertEquals("130102199203154518", (wizard.inFragment<PersonalInformationFragment>(R.id.et_id_card_number) as EditText).text.toString())

        next.performClick()
        assertTrue(toasted("请上传身份证反面图片"))
        wizard.inFragment<PersonalInformationFragment>(R.id.cl_upload_photo_reverse).performClick()
        wizard.pickPhoto(documentPhoto("OCR-ID-BACK-WANGWU"), backend, "/ocr/idCardLicenseBack")
        // settle gives the back side's OCR time to answer before the screenshot and the final
        // press.
        settle(500)
        // Writes the window to target/screenshots/identity-personal.png.
        wizard.screenshot("identity-personal")

        next.performClick()
        // The pager moving to page 1 shows that the real-name submit was accepted.
        waitFor { pager(wizard).currentItem == 1 }
        // last() picks the most recent call whose path ends with /driver/realName; its params are
        // what the wizard sent.
        val sent = backend.last("/driver/realName").params
        assertEquals("王五", sent["driverName"])
        assertEquals("1", sent["driverSex"])
        assertEquals("2016.05.10-2036.05.10", sent["idcardValidUtil"])
        // The driver is found again by the phone registerDriver used, to read the backend's state.
        val userId = backend.userByPhone("13900000009")!!["userId"]!!
        assertEquals(1, backend.authStatus(userId)["realNameStatus"]!!.toString().toInt())
        assertEquals("王五", backend.home.realNames[userId]!!["driverName"])
    }

    /** E3a: a name the driver corrects after the ID card was read is the one submitted. */
    @Test
    fun aCorrectedNameIsSubmitted() {
        val wizard = openWizard()
        wizard.inFragment<PersonalInformationFragment>(R.id.cl_upload_photo_front).performClick()
        wizard.pickPhoto(documentPhoto("OCR-ID-FRONT-WANGWU"), backend, "/ocr/idCardLicense")
        val name = wizard.inFragment<PersonalInformationFragment>(R.id.et_name) as EditText
        waitFor { name.text.toString() == "王五" }
        wizard.inFragment<PersonalInformationFragment>(R.id.cl_upload_photo_reverse).performClick()
        wizard.pickPhoto(documentPhoto("OCR-ID-BACK-WANGWU"), backend, "/ocr/idCardLicenseBack")
        settle(500)

        // The name is changed after OCR filled it, so the submit must send the edited field, not
        // the OCR result.
        name.setText("王伍")
        wizard.inFragment<PersonalInformationFragment>(R.id.btn_next_to).performClick()
        waitFor { pager(wizard).currentItem == 1 }
        assertEquals("王伍", backend.last("/driver/realName").params["driverName"])
    }

    /**
     * E3b: licence and qualification photos are read by OCR, the weight is picked and the licence number checked; the
     * review's remark (an expired qualification) is confirmed and the career information is submitted anyway.
     */
    @Test
    fun careerInformationIsCheckedAndSubmitted() {
        val wizard = openWizard(realName = true)
        assertEquals(1, pager(wizard).currentItem)
        // The wizard holds several fragments, so v looks views up only in the career fragment.
        fun v(id: Int) = wizard.inFragment<CareerInformationFragment>(id)
        // The career page shows the name set on the backend in openWizard.
        assertEquals("王五", (v(R.id.tv_name) as android.widget.TextView).text)
        val next = v(R.id.btn_next_to)

        next.performClick(); assertTrue(toasted("请上传驾驶证正面"))
        v(R.id.cl_upload_photo_front).performClick()
        wizard.pickPhoto(documentPhoto("OCR-DRIVER-LICENSE-WANGWU"), backend, "/ocr/driverLicense")
        val number = v(R.id.et_driving_license_number) as EditText
        // The licence OCR fills the licence number with the same digits as the ID number, which
        // the final check accepts.
        waitFor { number.text.toString() == "130102199203154518" }

        next.performClick(); assertTrue(toasted("请上传驾驶证副页"))
        v(R.id.cl_upload_photo_reverse).performClick()
        // The sub-page is picked without an OCR endpoint; its upload label turning visible marks
        // the photo as taken.
        wizard.pickPhoto(documentPhoto("licence sub-page"))
        waitFor { v(R.id.tv_upload_photo_reverse).visibility == View.VISIBLE }

        next.performClick(); assertTrue(toasted("请上传行从业资格证"))
        v(R.id.cl_upload_photo_career).performClick()
        wizard.pickPhoto(documentPhoto("OCR-QUALIFICATION-EXPIRED"), backend, "/ocr/ocrCertificateQualification")
        settle(500)

        next.performClick(); assertTrue(toasted("请选择车辆总重量"))
        v(R.id.tv_vehicle_weight).performClick()
        // The weight choice is a dialog, and tapping its row picks the option; the submit later
        // sends it as vehicleWeightFlag "1".
        latestDialog().tap("大于4.5吨")
        // A 17-character number fails the licence check; the 18-character one is put back before
        // the real submit.
        number.setText("13010219920315451")
        next.performClick(); assertTrue(toasted("请输入正确的驾驶证号"))
        number.setText("130102199203154518")

        next.performClick()
        // latestDialog is the most recent dialog shown; the submit's answer brings up the review
        // remark in it.
        waitFor { latestDialog().isShowing && "从业资格证已过期" in latestDialog().texts() }
        // After 是, the last saveDriverInfo call carries confirmExamine 1.
        latestDialog().tap("是")
        waitFor { pager(wizard).currentItem == 2 }
        // driverInfoString is JSON text; parsing it and printing it again gives compact JSON, so
        // the key-value substrings below match exactly.
        val sent = kotlinx.serialization.json.Json.parseToJsonElement(backend.last("/auth/saveDriverInfo").params["driverInfoString"]!!).toString()
        assertTrue(sent, "\"confirmExamine\":1" in sent && "\"vehicleWeightFlag\":\"1\"" in sent && "\"driverLisenceNo\":\"130102199203154518\"" in sent)
        val userId = backend.userByPhone("13900000009")!!["userId"]!!
        assertEquals("3", backend.driver(userId)["driverAuthStatus"])
        // The backend keeps the remark with the driver's info even though the submit went through.
        assertEquals("从业资格证已过期", backend.home.driverInfos[userId]!!["examineResult"])
    }

    /**
     * E3c: the plate keyboard types a plate; the four vehicle documents are read by OCR and submitted; the wizard ends on
     * its success view and the stand-in holds the vehicle under review.
     */
    @Test
    fun vehicleInformationIsReadFromTheDocumentsAndSubmitted() {
        val wizard = openWizard(realName = true, career = true)
        assertEquals(2, pager(wizard).currentItem)
        fun v(id: Int) = wizard.inFragment<VehicleInformationFragment>(id)

        // the plate keyboard: provinces first, then letters and digits; it closes at the 7th character
        val plate = v(R.id.et_vehicle) as EditText
        // Focusing the plate field opens the plate keyboard inside keyboardParent, whose first
        // child is the KeyboardView.
        plate.requestFocus()
        val keyboard = (v(R.id.keyboardParent) as android.view.ViewGroup).getChildAt(0) as android.inputmethodservice.KeyboardView
        assertEquals(View.VISIBLE, keyboard.visibility)
        assertTrue(keyboard.keyboard.keys.any { it.label == "冀" })
        // press() hands the key's codes to the keyboard's action listener, as a touch would; after
        // a province the keyboard switches to letters and digits.
        keyboard.press('冀')
        assertTrue(keyboard.keyboard.keys.any { it.label == "C" })
        "C55667".forEach { keyboard.press(it) }
        assertEquals("冀C55667", plate.text.toString())
        assertEquals(View.GONE, keyboard.visibility)

        val next = v(R.id.btn_next_to)
        // As on the other steps, each press names the first document still missing, in this order:
        // licence front, sub-page, road transport certificate, operating licence.
        next.performClick(); assertTrue(toasted("请上传行驶证首页"))
        v(R.id.cl_upload_photo_front).performClick()
        wizard.pickPhoto(documentPhoto("OCR-VEHICLE-LICENSE-JIC55667"), backend, "/ocr/vehicleLicense")
        next.performClick(); assertTrue(toasted("请上传行驶证副页"))
        v(R.id.cl_upload_photo_reverse).performClick()
        wizard.pickPhoto(documentPhoto("OCR-VEHICLE-LICENSE-REVERSE-JIC55667"), backend, "/ocr/vehicleLicenseReverse")
        next.performClick(); assertTrue(toasted("请上传道路运输证"))
        v(R.id.cl_upload_photo_road).performClick()
        wizard.pickPhoto(documentPhoto("OCR-TRANSPORT-CERT-JIC55667"), backend, "/ocr/ocrTransportCertificateFront")
        next.performClick(); assertTrue(toasted("请上传道路经营许可证"))
        v(R.id.cl_upload_photo_permit).performClick()
        wizard.pickPhoto(documentPhoto("OCR-ROAD-PERMIT-JIC55667"), backend, "/ocr/ocrTransportCertificateFront2")
        // settle lets the last OCR answer before the submit.
        settle(500)

        next.performClick()
        // The success view shows once the vehicle is saved.
        waitFor { wizard.findViewById<View>(R.id.cl_success).visibility == View.VISIBLE }
        assertTrue("提交成功" in wizard.visibleTexts())
        val userId = backend.userByPhone("13900000009")!!["userId"]!!
        // single() also fails if the plate was stored twice.
        val vehicle = backend.home.vehicles.single { it["vehicleNo"] == "冀C55667" }
        assertEquals("3", vehicle["examine"])
        // The stored width is divided by 1000 and printed to two places; for example, 2490 gives
        // 2.49.
        assertEquals("2.49", "%.2f".format(vehicle["width"]!!.toDouble() / 1000))
        assertEquals(3, backend.authStatus(userId)["status"]!!.toString().toInt())
        // The confirm button on the success view finishes the wizard.
        wizard.findViewById<View>(R.id.btn_sure).performClick()
        assertTrue(wizard.isFinishing)
    }

    /** E3c: a plate the driver corrects after the licence was read is the one submitted. */
    @Test
    fun aCorrectedPlateIsSubmitted() {
        val wizard = openWizard(realName = true, career = true)
        fun v(id: Int) = wizard.inFragment<VehicleInformationFragment>(id)
        // pickVehicleDocuments clicks each upload area and picks its photo; the licence marker
        // decides the plate the OCR fills in.
        wizard.pickVehicleDocuments("OCR-VEHICLE-LICENSE-JIC55667", "OCR-ROAD-PERMIT-JIC55667", backend) { v(it) }
        (v(R.id.et_vehicle) as EditText).setText("冀C55668")
        // The plate was changed from the OCR's 冀C55667, so the backend must hold the edited plate.
        v(R.id.btn_next_to).performClick()
        waitFor { wizard.findViewById<View>(R.id.cl_success).visibility == View.VISIBLE }
        assertTrue(backend.home.vehicles.any { it["vehicleNo"] == "冀C55668" })
    }

    /** E3c: a plate the platform already keeps is offered to the driver ("车辆已维护"); 是 adds that vehicle to theirs. */
    @Test
    fun aVehicleAlreadyKeptIsAddedToTheDriver() {
        val wizard = openWizard(realName = true, career = true)
        fun v(id: Int) = wizard.inFragment<VehicleInformationFragment>(id)
        wizard.pickVehicleDocuments("OCR-VEHICLE-LICENSE-JINB54321", "OCR-ROAD-PERMIT-JIC55667", backend) { v(it) }
        // This licence marker reads a plate the backend already keeps, so the submit asks before
        // adding that vehicle.
        assertEquals("晋B54321", (v(R.id.et_vehicle) as EditText).text.toString())
        v(R.id.btn_next_to).performClick()
        waitFor { latestDialog().isShowing && "车辆已维护，是否添加该车辆？" in latestDialog().texts() }
        latestDialog().tap("是")
        waitFor { wizard.findViewById<View>(R.id.cl_success).visibility == View.VISIBLE }
        val userId = backend.userByPhone("13900000009")!!["userId"]!!
        // The ids sent to /veh/addVehicleToAvailble must be the kept vehicle and this driver, and
        // the backend's bindings must then pair them.
        val sent = backend.last("/veh/addVehicleToAvailble").params
        assertEquals("v9", sent["vehicleId"])
        assertEquals(backend.driver(userId)["driverId"], sent["driverId"])
        assertTrue(backend.home.bindings.any { it["vehicleId"] == "v9" && it["driverId"] == sent["driverId"] })
    }

    /** E3c: the review's remark on the documents (no network entry on the operating licence) shows above the step. */
    @Test
    fun theReviewRemarkOnVehicleDocumentsIsShown() {
        val wizard = openWizard(realName = true, career = true)
        fun v(id: Int) = wizard.inFragment<VehicleInformationFragment>(id)
        // This permit marker makes the review return a remark instead of saving the vehicle.
        wizard.pickVehicleDocuments("OCR-VEHICLE-LICENSE-JIC55667", "OCR-ROAD-PERMIT-NOT-NETWORKED", backend) { v(it) }
        v(R.id.btn_next_to).performClick()
        waitFor { "该车辆尚未入网" in wizard.visibleTexts() }
        // No vehicle with this plate is stored, so the remark stopped the save.
        assertTrue(backend.home.vehicles.none { it["vehicleNo"] == "冀C55667" })
    }

    /** E3: an ID photo the OCR service can't read is reported, and the real-name check refuses the empty identity. */
    @Test
    fun anUnreadableIdCardIsRefused() {
        val wizard = openWizard()
        fun v(id: Int) = wizard.inFragment<PersonalInformationFragment>(id)
        v(R.id.cl_upload_photo_front).performClick()
        // The OCR cannot read this marker, so its failure toast is awaited.
        wizard.pickPhoto(documentPhoto("blurred photo"), backend, "/ocr/idCardLicense")
        waitFor { toasted("识别失败，请上传清晰的证件照片") }
        v(R.id.cl_upload_photo_reverse).performClick()
        wizard.pickPhoto(documentPhoto("OCR-ID-BACK-WANGWU"), backend, "/ocr/idCardLicenseBack")
        settle(500)
        // The real-name submit is refused because the ID front gave no identity, and the pager
        // stays on the first step.
        v(R.id.btn_next_to).performClick()
        waitFor { toasted("身份证信息识别失败，请重新上传身份证人像面") }
        assertEquals(0, pager(wizard).currentItem)

        // leaving unfinished asks first
        wizard.findViewById<View>(R.id.iv_left).performClick()
        // Pressing the back arrow with steps left raises a confirm dialog instead of finishing.
        assertTrue("当前身份信息认证未填写完成，是否退出？" in latestDialog().texts())
        // 继续填写 keeps the wizard open; 退出 finishes it.
        latestDialog().tap("继续填写")
        assertFalse(wizard.isFinishing)
        wizard.findViewById<View>(R.id.iv_left).performClick()
        latestDialog().tap("退出")
        assertTrue(wizard.isFinishing)
    }

    /** E16: tapping a picked photo shows it full screen; a tap closes it; a photo no longer there is reported. */
    @Test
    fun aPickedPhotoIsShownFullScreen() {
        val wizard = openWizard()
        val area = wizard.inFragment<PersonalInformationFragment>(R.id.cl_upload_photo_front)
        area.performClick()
        wizard.pickPhoto(documentPhoto("OCR-ID-FRONT-WANGWU"), backend, "/ocr/idCardLicense")
        waitFor { wizard.inFragment<PersonalInformationFragment>(R.id.tv_upload_photo_front).visibility == View.VISIBLE }
        settle(300)
        // With a photo in place, clicking the area again opens the preview rather than a picker,
        // as next() below expects.
        area.performClick()
        val preview = next(wizard) as ImagePreviewActivity
        val image = preview.findViewById<android.widget.ImageView>(R.id.iv_preview)
        // The picture loads asynchronously; a drawable appearing marks it as loaded.
        waitFor { image.drawable != null }
        settle(300)
        preview.screenshot("image-preview")
        assertEquals(View.GONE, preview.findViewById<View>(R.id.progress_bar).visibility)
        // The first child of the content view is the preview's root, and clicking it finishes the
        // preview.
        preview.window.decorView.findViewById<View>(android.R.id.content).let { (it as android.view.ViewGroup).getChildAt(0) }.performClick()
        assertTrue(preview.isFinishing)

        // the cache is cleared: the photo can't be loaded any more
        java.io.File(wizard.cacheDir, "images").listFiles()!!.forEach { it.delete() }
        // With the cached files deleted, the preview opened from the area cannot load the photo
        // and reports this by toast.
        area.performClick()
        next(wizard)
        waitFor { toasted("图片加载失败") }
    }
}

/** Picks the four vehicle documents on the screen whose views [v] finds: licence [licence], sub-page, transport certificate, operating licence [permit]. */
fun android.app.Activity.pickVehicleDocuments(licence: String, permit: String, backend: BackendStandIn, v: (Int) -> View) {
    // Each entry holds the upload area, the photo marker and the OCR endpoint; the sub-page and
    // transport certificate always use the JIC55667 markers.
    listOf(Triple(R.id.cl_upload_photo_front, licence, "/ocr/vehicleLicense"),
        Triple(R.id.cl_upload_photo_reverse, "OCR-VEHICLE-LICENSE-REVERSE-JIC55667", "/ocr/vehicleLicenseReverse"),
        Triple(R.id.cl_upload_photo_road, "OCR-TRANSPORT-CERT-JIC55667", "/ocr/ocrTransportCertificateFront"),
        Triple(R.id.cl_upload_photo_permit, permit, "/ocr/ocrTransportCertificateFront2")).forEach { (area, marker, endpoint) ->
        v(area).performClick()
        // pickPhoto is called on the activity this function extends.
        pickPhoto(documentPhoto(marker), backend, endpoint)
        // settle between documents lets each OCR answer before the next pick.
        settle(300)
    }
}

/** Presses the key labelled [c] on the on-screen keyboard, as a finger would. */
private fun android.inputmethodservice.KeyboardView.press(c: Char) {
    // first() fails if no key on the keyboard now shown carries this label.
    val key = keyboard.keys.first { it.label == c.toString() }
    // The listener is reached by reflection because KeyboardView exposes it only through a
    // protected getter.
    val listener = android.inputmethodservice.KeyboardView::class.java.getDeclaredMethod("getOnKeyboardActionListener")
        .apply { isAccessible = true }.invoke(this) as android.inputmethodservice.KeyboardView.OnKeyboardActionListener
    // The first code is the key's primary code; the full array is passed along with it.
    listener.onKey(key.codes[0], key.codes)
}
