/*
 * Shows a menu screen with two entries, each opening a separate activity with empty extras. It
 * keeps no state of its own and expects no result back.
 */
package com.selnenia.huitong.features.driver.mine.ui

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.selnenia.huitong.base.BaseActivity
import com.selnenia.huitong.databinding.ActivityCustomerEngageCoreBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CustomerEngageCoreActivity :
    Hilt_CustomerEngageCoreActivity<ActivityCustomerEngageCoreBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar("投诉、建议与咨询")
        initListener()
    }

    private fun initListener() {
        // Each tap starts a new instance of the target activity, so repeated taps can stack
        // several copies.
        binding.stvCustomerEngageCoreSend.setOnClickListener {
            val bundle = bundleOf()
            startActivity(Intent(this, CustomerEngageCoreSendActivity::class.java).putExtras(bundle))
        }
        binding.stvCustomerEngageHistory.setOnClickListener {
            val bundle = bundleOf()
            startActivity(Intent(this, CustomerEngageCoreHistoryActivity::class.java).putExtras(bundle))
        }
    }

}
