/*
 * Forwards each call to the wrapped owner lambda without caching, so every invocation runs it
 * again.
 */
package com.selnenia.huitong.features.driver.order.ui

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
