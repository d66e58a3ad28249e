/*
 * A search screen that launches with no extras and places a GasStationFragment created with
 * newInstance(false) into R.id.container. It has no other state or logic of its own.
 */
package com.selnenia.huitong.features.driver.gas.ui

import com.dylanc.longan.startActivity
import com.dylanc.longan.topActivity
import com.selnenia.huitong.R
import com.selnenia.huitong.base.BaseActivity
import com.selnenia.huitong.databinding.ActivitySearchGasStationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchGasStationActivity : Hilt_SearchGasStationActivity<ActivitySearchGasStationBinding>() {

    companion object {
        fun start() {
            topActivity.startActivity<SearchGasStationActivity>()
        }
    }

    override fun init() {
        initViews()
    }

    private fun initViews() {
        supportFragmentManager.beginTransaction()
            .add(R.id.container, GasStationFragment.newInstance(false))
            .commit()
    }
}
