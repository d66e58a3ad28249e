package com.selnenia.huitong.features.driver.waybill

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.selnenia.huitong.R
import com.selnenia.huitong.awaitRows
import com.selnenia.huitong.features.driver.home.ui.HomeActivity
import com.selnenia.huitong.features.driver.waybill.ui.WaybillFragment
import com.selnenia.huitong.features.driver.waybill.ui.WaybillListFragment
import com.selnenia.huitong.features.driver.waybill.ui.adapter.WaybillAdapter
import com.selnenia.huitong.features.driver.waybill.vm.WaybillViewModel.Status
import com.selnenia.huitong.openHome
import com.selnenia.huitong.rowAt
import com.selnenia.huitong.settle
import com.selnenia.huitong.tap
import com.selnenia.huitong.waitFor
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import server.BackendStandIn
import server.waybills

/** Home of the seeded driver u1 (waybills w1-w8, one per status) on its 运单 tab, the 全部 list loaded. */
fun openWaybills(backend: BackendStandIn): HomeActivity = openHome(backend).apply {
    tap("运单")
    list(Status.ALL).awaitRows(8)
    // the tab's own refresh (500 ms after it is shown) ends first: a refresh asked for during one is dropped
    settle(800)
    waitFor { page(Status.ALL).requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).state == RefreshState.None }
}

/** The list fragment of the 运单 tab page [status], once the pager has created it. */
fun HomeActivity.page(status: Status): WaybillListFragment {
    fun find() = supportFragmentManager.fragments.filterIsInstance<WaybillFragment>().flatMap { it.childFragmentManager.fragments }
        .filterIsInstance<WaybillListFragment>().firstOrNull { it.status == status && it.view != null }
    waitFor { find() != null }
    return find()!!
}

/** The list of the 运单 tab page [status]. */
fun HomeActivity.list(status: Status): RecyclerView = page(status).requireView().findViewById(R.id.recyclerView)

/** The waybill numbers [this] list holds. */
val RecyclerView.waybillNos: List<String> get() = (adapter as WaybillAdapter).items.map { it.transportNo }

/** The texts of the visible buttons (btn1, btn2) of the row at [position] (scrolled into view first). */
fun RecyclerView.buttons(position: Int): List<String> {
    val row = rowAt(position)
    return listOf(R.id.btn1, R.id.btn2).map { row.findViewById<TextView>(it) }
        .filter { it.visibility == View.VISIBLE }.map { it.text.toString() }
}

/** The stand-in's record of waybill [id]: the record, its field [key], or [key] set to [value]. */
fun BackendStandIn.waybill(id: String): MutableMap<String, JsonElement> = waybills.first { it["id"]?.jsonPrimitive?.content == id }
fun BackendStandIn.field(id: String, key: String): String? = waybill(id)[key]?.jsonPrimitive?.content
fun BackendStandIn.store(id: String, key: String, value: Int) { waybill(id)[key] = JsonPrimitive(value) }
