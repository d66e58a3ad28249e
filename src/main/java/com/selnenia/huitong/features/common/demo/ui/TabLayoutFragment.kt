/*
 * Shows a tab name passed in through fragment arguments, so a fragment recreated through the
 * no-argument constructor can still read it.
 */
package com.selnenia.huitong.features.common.demo.ui

import com.dylanc.longan.safeArguments
import com.dylanc.longan.withArguments
import com.selnenia.huitong.base.BaseFragment
import com.selnenia.huitong.databinding.FragmentTabLayoutBinding

class TabLayoutFragment() : BaseFragment<FragmentTabLayoutBinding>() {
    constructor(name: String) : this() { withArguments("name" to name) }

    val name: String by safeArguments("name")

    override fun init() {
        binding.tvName.text = name
    }
}
