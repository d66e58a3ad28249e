/*
 * Walks the subscribed-lines screen opened from the 抢单 tab: it lists the stored lines, adds one
 * through the bottom panel's start and end pickers, and deletes one after a confirmation dialog.
 * The panel refuses to confirm until both places are set, and the new line is saved with the
 * county codes of the picked places. After each change the test checks the backend's
 * orderData.lines as well as the row count.
 */
package com.selnenia.huitong.features.driver.order

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selnenia.huitong.R
import com.selnenia.huitong.awaitRows
import com.selnenia.huitong.awaitToast
import com.selnenia.huitong.click
import com.selnenia.huitong.clickRow
import com.selnenia.huitong.features.driver.order.ui.LinesActivity
import com.selnenia.huitong.latestDialog
import com.selnenia.huitong.nextOf
import com.selnenia.huitong.openHome
import com.selnenia.huitong.pick
import com.selnenia.huitong.stopWhenQuiet
import com.selnenia.huitong.tap
import com.selnenia.huitong.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import kotlinx.serialization.json.jsonPrimitive
import server.BackendStandIn
import server.orderData

/** C13: managing the subscribed lines (list, add, delete). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LinesTest {
    private val backend = BackendStandIn().start()

    @After fun stop() = backend.stopWhenQuiet()

    @Test
    fun listAddAndDeleteLines() {
        val home = openHome(backend)
        val tab = home.grabOrders
        tab.awaitOrders(count = 10)
        tab.click(R.id.rb_right)
        tab.awaitOrders("DD20260101001", "DD20260101007")
        tab.click(R.id.cl_manage_lines)
        val lines = nextOf<LinesActivity>()
        val list = lines.findViewById<RecyclerView>(R.id.recyclerView)
        // One row shows both places of the seeded line.
        list.awaitRows(1)
        assertTrue(lines.window.decorView.texts().containsAll(listOf("线路管理", "河北省石家庄市长安区", "河南省南阳市宛城区")))

        lines.tap("+添加线路")
        val panel = lines.findViewById<View>(R.id.cl_bottom) // the rows hold views with the same ids
        assertTrue(panel.isShown)
        // Confirming with neither place set is refused, and again below with only the start set.
        lines.click(R.id.btn_confirm)
        awaitToast("起运地或目的地不能为空")
        panel.findViewById<View>(R.id.tv_start_place).performClick()
        assertTrue(latestDialog().texts().contains("请选择起运地"))
        pick(0, 0, 0) // 北京市 北京市 东城区
        lines.click(R.id.btn_confirm)
        awaitToast("起运地或目的地不能为空")
        panel.findViewById<View>(R.id.tv_end_place).performClick()
        pick(2, 0, 1) // 河南省 郑州市 金水区
        lines.click(R.id.btn_confirm)
        awaitToast("添加成功")
        list.awaitRows(2)
        val added = backend.orderData.lines.last()
        // A line is stored as two county codes, under from and to.
        assertEquals(listOf("110101", "410105"), listOf("from", "to").map { added[it]!!.jsonPrimitive.content })

        // The close icon asks for confirmation before anything is deleted.
        list.clickRow(0, R.id.iv_close)
        assertTrue(latestDialog().texts().contains("是否删除此线路？"))
        latestDialog().tap("是")
        awaitToast("删除成功")
        list.awaitRows(1)
        // After row 0 is deleted, only l100 remains in the backend.
        assertEquals(listOf("l100"), backend.orderData.lines.map { it["id"]!!.jsonPrimitive.content })
    }
}
