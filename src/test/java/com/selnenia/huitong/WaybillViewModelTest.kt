/*
 * Drives WaybillViewModel against a BackendStandIn server with a logged-in session, checking how
 * the waybill list pages and filters by tab. Each step goes through ask. It sends one event, waits
 * until the backend has recorded a new call, the UI state's timestamp has changed and loading has
 * ended, and then returns the form the backend received. The assertions compare that form with the
 * page the view model now holds.
 */
package com.selnenia.huitong

import com.selnenia.huitong.features.common.data.Enum.ContentViewState
import com.selnenia.huitong.features.driver.waybill.vm.WaybillViewModel
import com.selnenia.huitong.features.driver.waybill.vm.WaybillViewModel.Event
import com.selnenia.huitong.features.driver.waybill.vm.WaybillViewModel.Status
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.BackendStandIn

/** The waybill list's paging and tab filters (POST /trans/findPage). */
@RunWith(RobolectricTestRunner::class)
class WaybillViewModelTest {
    /**
     * JUnit builds a new test instance for every test, so each test gets its own backend and no
     * calls or data carry over.
     */
    private val backend = BackendStandIn().start()
    private lateinit var vm: WaybillViewModel

    @Before
    fun logIn() {
        // The token is issued by this backend for user u1, so requests the view model sends carry
        // a session the backend knows; the view model is created only after it is stored.
        storeSession("u1", backend.issueToken(backend.user("u1")!!))
        vm = hiltViewModel(WaybillViewModel::class.java)
    }

    @After
    fun stop() = backend.stopWhenQuiet()

    /** Sends [event] and waits for its answer; the form the stand-in was sent. */
    private fun ask(event: Event): Map<String, String> {
        // The call count and timestamp taken before the event are the baseline the wait below
        // compares against.
        val calls = backend.calls.size
        val stamp = vm.uiState.value.timestamp
        // If the answer's state carried the same timestamp as stamp, the wait below could not tell
        // it apart from the old state and would never end.
        idle(10) // a later timestamp
        vm.sendEvent(event)
        // All three conditions are needed: a new call can be recorded before the state changes,
        // and a changed state can still be the loading one.
        waitFor { backend.calls.size > calls && vm.uiState.value.timestamp != stamp && !vm.uiState.value.showLoading }
        return backend.calls.last().params
    }

    @Test
    fun refreshAsksPageOneAndLoadMoreTheNextPage() {
        // Refresh on the COMPLETED tab asks for page 1; the backend answers with four rows,
        // statuses 3, 4, 5 and 8, total 4.
        assertEquals("1", ask(Event.Refresh(Status.COMPLETED))["pageNum"])
        val page = vm.uiState.value.page
        assertEquals(1 to 4, page.pageNum to page.total)
        assertEquals(listOf(3, 4, 5, 8), page.dataList.map { it.status })

        // With total 4 and pageSize 10, page 2 has nothing, so the list turns EMPTY and a toast
        // effect reports there is no more data.
        val form = ask(Event.LoadMore(Status.COMPLETED))
        assertEquals("2" to "10", form["pageNum"] to form["pageSize"])
        assertEquals(2, vm.uiState.value.page.pageNum)
        assertEquals(ContentViewState.EMPTY, vm.uiState.value.contentView)
        assertEquals(WaybillViewModel.Effect.ShowToast("没有更多数据"), runBlocking { vm.effect.first() })
    }

    @Test
    fun eachTabAsksForItsStatuses() {
        // Each tab's expected manyStatus value; ALL is the union of the other five lists.
        val tabs = mapOf(
            Status.ALL to "0,1,2,3,4,5,6,8", Status.PENDING_ORDER_RECEIPT to "0", Status.LOADING to "1",
            Status.IN_TRANSIT to "2", Status.COMPLETED to "3,4,5,8", Status.CANCELLED to "6",
        )
        for ((tab, statuses) in tabs) {
            assertEquals(statuses, ask(Event.Refresh(tab))["manyStatus"])
            val shown = vm.uiState.value.page.dataList.map { it.status.toString() }
            // Every shown status must belong to the tab, and the list must not be empty, so an
            // empty answer cannot pass.
            assertTrue(shown.isNotEmpty() && statuses.split(',').containsAll(shown))
        }
    }
}
