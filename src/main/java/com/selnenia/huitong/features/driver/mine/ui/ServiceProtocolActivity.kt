/*
 * Lists three agreement entries. Each one opens WebViewActivity, passing a title from string
 * resources together with a Type constant. No launcher is defined here; MineTopUserAdapter starts
 * this screen with an explicit Intent.
 */
package com.selnenia.huitong.features.driver.mine.ui

import android.os.Bundle
import com.selnenia.huitong.R
import com.selnenia.huitong.base.BaseActivity
import com.selnenia.huitong.databinding.ActivityServiceProtocolBinding
import com.selnenia.huitong.features.common.user.ui.WebViewActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ServiceProtocolActivity : Hilt_ServiceProtocolActivity<ActivityServiceProtocolBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar("服务协议")
        initListener()
    }

    private fun initListener() {
        // Each label resource is paired with a matching WebViewActivity.Type, so adding an entry
        // means adding both a string and a Type.
        binding.stvUserOfService.setOnClickListener { WebViewActivity.start(getString(R.string.label_user_of_service), WebViewActivity.Type.TERMS_OF_SERVICE) }
        binding.stvPrivacyPolicy.setOnClickListener { WebViewActivity.start(getString(R.string.label_privacy_policy), WebViewActivity.Type.PRIVACY_POLICY) }
        binding.stvTradingRules.setOnClickListener { WebViewActivity.start(getString(R.string.label_trading_rules), WebViewActivity.Type.TRADING_RULES) }
    }
}
