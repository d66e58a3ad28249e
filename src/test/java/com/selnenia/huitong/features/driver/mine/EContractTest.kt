/*
 * Drives the electronic contract screens reached from the Mine tab against a local backend: it
 * signs a new contract through the WebView page, then pages through and opens past contracts. Each
 * test starts its own backend and stops it afterwards, once calls have gone quiet, so late
 * requests do not reach the next test. The detail page is checked by the URL its WebView last
 * loaded, which loaded() waits for. Downloads are checked by the intent the page starts.
 */
package com.selnenia.huitong.features.driver.mine

import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.selnenia.huitong.R
import com.selnenia.huitong.back
import com.selnenia.huitong.features.driver.mine.ui.EContractDetailActivity
import com.selnenia.huitong.features.driver.mine.ui.ElectronicContractActivity
import com.selnenia.huitong.features.driver.mine.ui.HistoryContractActivity
import com.selnenia.huitong.next
import com.selnenia.huitong.settle
import com.selnenia.huitong.stopAndRestart
import com.selnenia.huitong.stopWhenQuiet
import com.selnenia.huitong.tap
import com.selnenia.huitong.toastOf
import com.selnenia.huitong.visibleTexts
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
import server.wallet

/** E8, E9: Home › 我的 › 电子合同. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EContractTest {
    /**
     * This runs each time JUnit builds the class for a test method, so every test gets a fresh
     * backend.
     */
    private val backend = BackendStandIn().start()

    /**
     * stopWhenQuiet waits until no call has arrived for half a second and then stops the backend,
     * even if that wait times out.
     */
    @After
    fun stop() = backend.stopWhenQuiet()

    /**
     * Returns the URL the WebView loaded. It first waits until the shadow records one, because the
     * page may not have issued its load yet.
     */
    private fun loaded(page: EContractDetailActivity): String {
        waitFor { shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl != null }
        return shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl
    }

    /** E8: the signer's details, the agreement check, the e签宝 page in the WebView; once signed there only the history is offered. */
    @Test
    fun theDriverSignsTheNewContract() {
        val home = mineTab(backend)
        home.tap("电子合同")
        // next() launches whatever the Mine tab started; the cast fails if the tap opened a
        // different screen.
        val contract = next(home) as ElectronicContractActivity
        // The ID number appears only once the signer's details have arrived, so waiting for it
        // means the page is filled.
        waitFor { "110101199001011234" in contract.visibleTexts() }
        assertTrue(contract.visibleTexts().containsAll(listOf("张三", "13800000001", "提交", "历史合同")))
        // isShown is false if the view or any of its ancestors is not visible.
        assertFalse(contract.findViewById<View>(R.id.btn_verify_code).isShown)

        // toastOf notes the toast count, taps, and waits for a new toast; the submit is refused
        // while the agreement box is unchecked.
        assertEquals("请先阅读并同意合同使用协议", toastOf { contract.tap("提交") })
        contract.findViewById<View>(R.id.cb_agree).performClick()
        contract.tap("提交")
        val sign = next(contract) as EContractDetailActivity
        // Submitting finishes the contract screen, so next() destroyed it when it launched the
        // signing page.
        assertTrue(contract.isFinishing)
        assertTrue("电子合同签署" in sign.visibleTexts())
        val url = loaded(sign)
        assertTrue(url, url.startsWith("$standInHost/app/driv/eSign/flows/sign?flowId="))

        // the driver signs on the e签宝 page; the contract is kept and only the history is offered from now on
        visit(url)
        // Visiting the signing URL stands for the driver signing there; afterwards the backend
        // holds twelve contracts.
        assertEquals(12, backend.wallet.contracts.size)
        // Closing the signing page leaves Home on top, so the contract screen is opened from Home
        // again.
        sign.back()
        home.tap("电子合同")
        val again = next(home)
        waitFor { "历史合同" in again.visibleTexts() }
        assertFalse(again.findViewById<View>(R.id.btn_submit).isShown)
    }

    /** E9: ten contracts a page, the next on load-more; an 上上签 contract's preview and download, an e签宝 one's. */
    @Test
    fun theHistoryPagesAndOpensContracts() {
        val contract = openFromMine(backend, "电子合同")
        waitFor { "历史合同" in contract.visibleTexts() }
        contract.tap("历史合同")
        val history = next(contract) as HistoryContractActivity
        // The first page must hold ten rows.
        var rows = history.rows(R.id.recyclerView, 10)
        assertTrue(history.visibleTexts().containsAll(listOf("2026/01/12", "2027/01/12")))
        // autoLoadMore starts the refresh layout's load-more, as scrolling to the end would; the
        // second page adds one contract, for 11 rows in all.
        history.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoLoadMore()
        waitFor { history.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView).adapter!!.itemCount == 11 }

        rows[0].performClick()
        val ssq = next(history) as EContractDetailActivity
        assertEquals("$standInHost/app/driv/files/contract-C2026011.pdf", loaded(ssq))
        ssq.tap("下载")
        // nextStartedActivity takes the started intent off the queue, so the download must have
        // started an activity with this data.
        assertEquals("https://portal.example/fs/file?filename=contract-C2026011.pdf", shadowOf(ssq).nextStartedActivity.dataString)
        ssq.back()

        val list = history.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        // the list was stopped under the contract; back on it, the second page is not appended again
        history.stopAndRestart()
        assertEquals(11, list.adapter!!.itemCount)
        // Position 10 is the eleventh row, the one from the second page. Scrolling first lets the
        // RecyclerView bind its holder; otherwise findViewHolderForAdapterPosition returns null.
        list.scrollToPosition(10); settle(300)
        list.findViewHolderForAdapterPosition(10)!!.itemView.performClick()
        val eSign = next(history) as EContractDetailActivity
        assertEquals("$standInHost/app/driv/files/C2026001-preview.pdf", loaded(eSign))
        // tap() fails on text that is not yet shown, so the download button is awaited first.
        waitFor { "下载" in eSign.visibleTexts() }
        eSign.tap("下载")
        val download = shadowOf(eSign).nextStartedActivity
        // ACTION_VIEW with the file URL hands the download to whichever app opens such links.
        assertEquals(Intent.ACTION_VIEW, download.action)
        assertEquals("$standInHost/app/driv/files/C2026001.pdf", download.dataString)
    }
}
