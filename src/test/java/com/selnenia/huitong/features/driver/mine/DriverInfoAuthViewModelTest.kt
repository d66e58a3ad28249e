/*
 * Builds DriverInfoAuthViewModel through the app's Hilt factory for a driver added to
 * BackendStandIn with a stored session, collects its effects into a list and sends Submit twice.
 * The first send, with the first-submission flag, yields a dialog effect carrying the review's
 * remark. The second is stored at the backend and navigates home.
 */
package com.selnenia.huitong.features.driver.mine

import androidx.lifecycle.viewModelScope
import com.selnenia.huitong.features.driver.home.documentPhoto
import com.selnenia.huitong.features.driver.mine.vm.DriverInfoAuthEffect
import com.selnenia.huitong.features.driver.mine.vm.DriverInfoAuthEvent
import com.selnenia.huitong.features.driver.mine.vm.DriverInfoAuthViewModel
import com.selnenia.huitong.features.driver.order.addDriver
import com.selnenia.huitong.hiltViewModel
import com.selnenia.huitong.stopWhenQuiet
import com.selnenia.huitong.storeSession
import com.selnenia.huitong.waitFor
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.BackendStandIn
import server.home

/** Y: DriverInfoAuthViewModel (no screen uses it), made by the app's Hilt factory, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DriverInfoAuthViewModelTest {
    private val backend = BackendStandIn().start()

    @After fun stop() = backend.stopWhenQuiet()

    /** A first submission the review would flag asks for confirmation; the confirmed one is stored for review. */
    @Test
    fun submitSendsTheCareerRecord() {
        addDriver(backend, "u9")
        // The stored session gives the view model's requests u9's token.
        storeSession("u9", backend.issueToken(backend.user("u9")!!))
        val vm = hiltViewModel(DriverInfoAuthViewModel::class.java)
        val effects = mutableListOf<DriverInfoAuthEffect>()
        // The collector starts before any event, so every effect emitted afterwards lands in the
        // list.
        vm.viewModelScope.launch { vm.effect.collect { effects += it } }
        val photo = documentPhoto("DRIVER").path
        // The same photo path fills all three photo arguments; "1" is the weight flag, followed by
        // the licence number.
        fun submit(first: Boolean) = vm.sendEvent(DriverInfoAuthEvent.Submit(first, photo, photo, photo, "1", "130102199203154518"))

        submit(first = true)
        waitFor { effects.isNotEmpty() }
        // removeAt(0) empties the list, so the next waitFor waits for a new effect.
        assertEquals(DriverInfoAuthEffect.ShowSubmitReviewDialog("暂未注册从业资格证"), effects.removeAt(0))

        submit(first = false)
        waitFor { effects.isNotEmpty() }
        assertEquals(DriverInfoAuthEffect.NavToHomePage, effects.single())
        val record = backend.home.driverInfos["u9"]!!
        // The record holds the licence number, weight flag "1", confirmExamine "1" from the
        // confirmed send, and the review remark as verifyResult.
        assertEquals(listOf("130102199203154518", "1", "1", "暂未注册从业资格证"),
            listOf(record["driverLisenceNo"], record["vehicleWeightFlag"], record["confirmExamine"], record["verifyResult"]))
    }
}
