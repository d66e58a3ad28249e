/*
 * Opens a steel order's detail from the home list and follows its two links, to the specification
 * details and to the steel-plate reference prices. The first wait checks both that the
 * reference-price link is shown and that the detail holds the clicked order, so no link is clicked
 * on a half-loaded screen. Each target activity is checked only after its list holds the expected
 * number of rows.
 */
package com.selnenia.huitong.features.driver.order

import androidx.recyclerview.widget.RecyclerView
import com.selnenia.huitong.R
import com.selnenia.huitong.awaitRows
import com.selnenia.huitong.click
import com.selnenia.huitong.clickRow
import com.selnenia.huitong.features.driver.order.ui.OrderDetailActivity
import com.selnenia.huitong.features.driver.order.ui.SpecificationDetailsActivity
import com.selnenia.huitong.features.driver.order.ui.SteelPlateReferencePriceActivity
import com.selnenia.huitong.nextOf
import com.selnenia.huitong.openHome
import com.selnenia.huitong.stopWhenQuiet
import com.selnenia.huitong.text
import com.selnenia.huitong.texts
import com.selnenia.huitong.waitFor
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import server.BackendStandIn

/** C9, C10: a steel order's specification details and steel-plate reference prices, from its detail. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OrderInfoTest {
    private val backend = BackendStandIn().start()

    @After fun stop() = backend.stopWhenQuiet()

    @Test
    fun specificationsAndReferencePrices() {
        val home = openHome(backend)
        home.findViewById<RecyclerView>(R.id.recyclerView).apply { awaitRows(10) }.clickRow(3) // DD20260101004, a steel order
        val detail = nextOf<OrderDetailActivity>()
        // endsWith checks that the detail loaded the clicked order, not a previous one.
        waitFor { detail.findViewById<android.view.View>(R.id.tv_reference_price).isShown && detail.text(R.id.tv_order_number).endsWith("004") }
        // Both links are clicked on the same detail; each starts a new activity, which nextOf
        // picks up.
        detail.click(R.id.tv_spec)
        val specs = nextOf<SpecificationDetailsActivity>()
        specs.findViewById<RecyclerView>(R.id.recyclerView).awaitRows(2)
        // Two specification rows, whose texts include the spec, the warehouse and the vehicle
        // price.
        assertTrue(specs.window.decorView.texts().containsAll(listOf("规格详情", "4.75*1500*C", "一号库", "车载价格", "4100元/吨")))
        detail.click(R.id.tv_reference_price)
        val prices = nextOf<SteelPlateReferencePriceActivity>()
        prices.findViewById<RecyclerView>(R.id.recyclerView).awaitRows(3)
        // Three reference-price rows.
        assertTrue(prices.window.decorView.texts().containsAll(listOf("参考价", "定尺均价", "4120 元/吨", "宽差", "30 元/吨")))
    }
}
