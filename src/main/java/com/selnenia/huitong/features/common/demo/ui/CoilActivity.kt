/*
 * A screen whose init only titles the toolbar; layout and binding setup are left to BaseActivity.
 */
package com.selnenia.huitong.features.common.demo.ui

import com.selnenia.huitong.base.BaseActivity
import com.selnenia.huitong.databinding.ActivityCoilBinding

/**
 * Coil 示例页，由 ImageActivity 打开。
 */
class CoilActivity : BaseActivity<ActivityCoilBinding>() {
    override fun init() {
        setToolbar("CoilActivity")
    }
}
