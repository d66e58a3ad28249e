/*
 * Callback that, when invoked, asks the fragment to open the detail view for the id of the order
 * it was built with.
 */
package com.selnenia.huitong.features.driver.order.ui

import com.selnenia.huitong.features.driver.order.models.GrabOrderListApiModel

class GrabOrderGoDetail(
        private val fragment: GrabOrderFragment,
        private val item: GrabOrderListApiModel.Order
) : () -> Unit {

    override fun invoke() {
        fragment.goDetail(item.id)
    }
}
