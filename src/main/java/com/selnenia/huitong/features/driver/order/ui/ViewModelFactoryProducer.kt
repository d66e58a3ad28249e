/*
 * Chooses the view model factory, using the lazy owner's default factory when it offers one and
 * otherwise the fragment's.
 */
package com.selnenia.huitong.features.driver.order.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value creates the lazy owner on the first call, and later calls reuse that
        // instance.
        val owner = ownerDelegate.value
        // Prefer the owner's default factory, else the fragment's own
        return owner.let {
            (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        } ?: fragment.defaultViewModelProviderFactory
    }
}
