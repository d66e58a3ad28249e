/*
 * Runs a two-level province-then-city picker and returns the chosen pair to the caller. The
 * cityPicker loads area data from assets on lifecycleScope, and its callback fills the list with
 * the provinces from option1. The first tap stores the province and swaps in that province's
 * cities. The second tap finishes the activity with four result extras. The isSelectProvince flag
 * decides which level a tap belongs to, and the picker's resources are released in onDestroy.
 */
package com.selnenia.huitong.features.driver.mine.ui

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dylanc.longan.finishWithResult
import com.selnenia.huitong.R
import com.selnenia.huitong.base.BaseActivity
import com.selnenia.huitong.base.LoadingView
import com.selnenia.huitong.databinding.ActivityBankAreaBinding
import com.selnenia.huitong.library.xui.picker.Area
import com.selnenia.huitong.library.xui.picker.CityPicker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 银行地区选择页
 */
@AndroidEntryPoint
class BankAreaActivity : Hilt_BankAreaActivity<ActivityBankAreaBinding>() {

    @Inject
    lateinit var cityPicker: CityPicker

    private val mAdapter = BankAreaAdapter()
    /**
     * Starts true and is set false after the first tap, with nothing setting it back, so every
     * later tap is treated as a city choice.
     */
    private var isSelectProvince = true
    private var mProvinceName = ""
    private var mProvinceCode = ""
    private var mProvince: Area? = null
    /**
     * Holds the province's position in the option1 list, which is used as the row index into
     * option3.
     */
    private var mProvinceIndex = 0

    override fun init() {
        initViewsAndListeners()
        getDataForPage()
    }

    override fun getDataForPage() {
        handleLoadingView(LoadingView.Loading)
        // 加载城市选择器数据
        cityPicker.loadAreaData(lifecycleScope, assets) {
            handleLoadingView(LoadingView.Content)
            mAdapter.submitList(cityPicker.option1())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cityPicker.releaseResources()
    }

    private fun initViewsAndListeners() {
        setToolbar(R.string.title_bank_area)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            mAdapter.setOnItemClickListener { _, _, position ->
                val item = mAdapter.getItem(position) ?: return@setOnItemClickListener
                if (isSelectProvince) {
                    isSelectProvince = false
                    mProvince = item
                    mProvinceIndex = position
                    mProvinceCode = item.code
                    mProvinceName = item.extName
                    switchToSelectCity()
                } else {
                    // The province values saved on the first tap are sent back together with the
                    // tapped city's code and name, under the keys defined in the companion object.
                    finishWithResult(
                        RESULT_PROVINCE_CODE to mProvinceCode,
                        RESULT_PROVINCE_NAME to mProvinceName,
                        RESULT_CITY_CODE to item.code,
                        RESULT_CITY_NAME to item.extName
                    )
                }
            }
            adapter = mAdapter
        }
    }

    private fun switchToSelectCity() {
        // For the four names listed below, the list comes from option3()[mProvinceIndex][0]
        // instead of the province's children. For example, picking 北京市 at position 0 shows
        // option3()[0][0].
        mProvince?.run {
            binding.tvTitle.text = extName
            mAdapter.submitList(
                when (extName) {
                    "上海市" -> cityPicker.option3()[mProvinceIndex][0]
                    "北京市" -> cityPicker.option3()[mProvinceIndex][0]
                    "天津市" -> cityPicker.option3()[mProvinceIndex][0]
                    "重庆市" -> cityPicker.option3()[mProvinceIndex][0]
                    else -> children
                }
            )
        }
    }

    /**
     * Extra keys for reading the result in the calling screen.
     */
    companion object {
        const val RESULT_PROVINCE_CODE = "province_code"
        const val RESULT_PROVINCE_NAME = "province_name"
        const val RESULT_CITY_CODE = "city_code"
        const val RESULT_CITY_NAME = "city_name"
    }
}
