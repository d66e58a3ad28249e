/*
 * Shows a one-time location lookup: tapping the button opens a loading dialog and asks the
 * location helper for a fix, passing it the activity's lifecycle scope. The callback closes the
 * dialog and writes either the formatted result or a failure message into the text view. The
 * helper is created lazily on first use and released in onDestroy.
 */
package com.selnenia.huitong.features.common.demo.ui

import androidx.lifecycle.lifecycleScope
import com.dylanc.longan.logI
import com.dylanc.longan.startActivity
import com.dylanc.longan.toast
import com.selnenia.huitong.R
import com.selnenia.huitong.base.BaseActivity
import com.selnenia.huitong.databinding.ActivityLocationBinding
import com.selnenia.huitong.library.amap.AMapLocationHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LocationActivity : Hilt_LocationActivity<ActivityLocationBinding>() {

    companion object {
        fun start() = startActivity<LocationActivity>()
    }

    private val mLocationHelper by lazy { AMapLocationHelper(this) }

    override fun init() {
        setToolbar("高德定位")

        initLoadingDialog("正在定位...")

        initListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the superclass teardown on every destroy, including destroys caused by
        // configuration changes.
        mLocationHelper.release()
    }

    private fun initListeners() {
        binding.btnLocation.setOnClickListener {
            startLocation()
        }
    }

    private fun startLocation() {
        handleLoadingDialog(true)
        mLocationHelper.location(lifecycleScope) {
            // The dialog is closed before the result is checked, so it goes away on both success
            // and failure.
            handleLoadingDialog(false)
            // A null result counts as a failed lookup, and both the text view and a toast show the
            // failure string.
            if (it != null) {
                logI("定位成功：$it")
                val address = if (it.address.isNullOrBlank()) {
                    // 若地址为空，则使用 string.xml 中定义的字符串资源
                    getString(R.string.location_unknown_address)
                } else {
                    // 否则使用实际的地址信息
                    it.address
                }
                // Fills a four-argument format resource with the address, longitude, latitude and
                // a yes or no string chosen from the location type.
                binding.tvLocation.text = getString(
                    R.string.location_info_format, // 字符串资源模板
                    address, // 加载地址信息（已处理为空的情况）
                    it.longitude, // 加载经度
                    it.latitude, // 加载纬度
                    // 定位类型为 4 时显示“是”，否则显示“否”
                    if (it.locationType == 4) getString(R.string.location_yes) else getString(R.string.location_no)
                )
            } else {
                binding.tvLocation.text = getString(R.string.location_failed)
                toast(R.string.location_failed)
            }
        }
    }
}
