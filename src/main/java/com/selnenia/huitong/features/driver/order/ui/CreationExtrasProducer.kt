/*
 * Supplies creation extras for a view model lookup, consulting the lazy owner only when no
 * explicit extras come back.
 */
package com.selnenia.huitong.features.driver.order.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) :
    () -> CreationExtras {
    /**
     * The explicit producer runs first, and ownerDelegate.value is read, creating the owner, only
     * if that producer is absent or returns null.
     */
    override fun invoke(): CreationExtras {
        // Explicit extras win; otherwise fall back to the owner's defaults, or empty extras
        return extrasProducer?.invoke()
            ?: when (val owner = ownerDelegate.value) {
                is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
                else -> CreationExtras.Empty
            }
    }
}
