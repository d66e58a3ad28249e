/*
 * Wraps a fixed fragment as a producer that returns it on each call.
 */
package com.selnenia.huitong.features.driver.order.ui

import androidx.fragment.app.Fragment

class OwnerFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
