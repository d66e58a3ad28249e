package com.selnenia.huitong.features.common.demo.ui

import com.selnenia.huitong.base.BaseFragment
import com.selnenia.huitong.databinding.FragmentTabLayoutBinding

/**
 * Shows the tab title given when the fragment was built.
 */
class TabLayoutFragment(val name: String) : BaseFragment<FragmentTabLayoutBinding>() {
    override fun init() {
        binding.tvName.text = name
    }
}
