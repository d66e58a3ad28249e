/*
 * Provides a support screen with three actions backed by string resources. Two of them copy a
 * value to the clipboard and then show a one-button dialog that repeats the copied text. The third
 * dials the same phone value that the second copies.
 */
package com.selnenia.huitong.features.driver.mine.ui

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.dylanc.longan.copyToClipboard
import com.dylanc.longan.dial
import com.dylanc.longan.topActivity
import com.selnenia.huitong.R
import com.selnenia.huitong.base.BaseActivity
import com.selnenia.huitong.databinding.ActivityServiceNormalBinding
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ServiceNormalActivity : Hilt_ServiceNormalActivity<ActivityServiceNormalBinding>() {
    companion object {
        /**
         * Launches from topActivity with an empty bundle, so it needs an activity in the
         * foreground.
         */
        fun start() { bundleOf().let { Intent(topActivity, ServiceNormalActivity::class.java).putExtras(it) }.also { topActivity.startActivity(it) } }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar("客服")
        initListener()
    }

    private fun initListener() {
        // The copy happens before the dialog is built. The dialog only confirms the copy and has a
        // single button.
        binding.stvWechat.setOnClickListener { getString(R.string.wechat_data).copyToClipboard();
            MaterialDialog.Builder(this)
                .title("温馨提示")
                .content("复制成功，请打开微信搜索：" + getString(R.string.wechat_data))
                .positiveText("确定")
                .show()
        }
        binding.stvPhone.setOnClickListener { getString(R.string.phones_data).copyToClipboard();
            MaterialDialog.Builder(this)
                .title("温馨提示")
                .content("复制成功，请打开电话拨打：" + getString(R.string.phones_data))
                .positiveText("确定")
                .show()
        }
        // This dial uses the same phones_data string as the copy action above.
        binding.stvServiceNormal.setOnClickListener { dial(getString(R.string.phones_data)) }
    }
}
