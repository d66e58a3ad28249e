/*
 * Callback that calls pickEndPlace on the screen binding, with the fragment as the implicit
 * receiver.
 */
package com.selnenia.huitong.features.driver.order.ui

import com.selnenia.huitong.databinding.FragmentGrabOrderBinding

class GrabOrderPickEndPlace(
    private val fragment: GrabOrderFragment,
    private val binding: FragmentGrabOrderBinding
) : () -> Unit {

    override fun invoke() {
        with(fragment) { binding.pickEndPlace() }
    }
}
