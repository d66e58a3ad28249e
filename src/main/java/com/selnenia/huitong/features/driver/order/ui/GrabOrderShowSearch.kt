/*
 * Callback that asks the fragment to show its search layout.
 */
package com.selnenia.huitong.features.driver.order.ui

class GrabOrderShowSearch(private val fragment: GrabOrderFragment): () -> Unit{

    override fun invoke() {
        fragment.showSearchLayout()
    }
}
