/*
 * Shows the driver's saved lines, with an overlay form for adding a line and a confirm dialog for
 * deleting one. `init` sets up the toolbar, loading dialog, list and form, then requests data and
 * starts collecting states and effects from `LinesViewModel`. On each place field, a tap opens a
 * three-level area picker that stores province, city and county in nullable fields and saves its
 * indices on that view's tags. Confirm sends `AddLine` only when both ends are fully chosen. The
 * `RefreshList` effect triggers a refetch, and `hideAddLineUI` resets the form.
 */
package com.selnenia.huitong.features.driver.order.ui

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dylanc.longan.LogLevel
import com.dylanc.longan.getCompatColor
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName
import com.dylanc.longan.startActivity
import com.dylanc.longan.toast
import com.dylanc.longan.topActivity
import com.dylanc.longan.viewTags
import com.selnenia.huitong.R
import com.selnenia.huitong.base.BaseActivity
import com.selnenia.huitong.base.LoadingView
import com.selnenia.huitong.base.UiEffect
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.databinding.ActivityLinesBinding
import com.selnenia.huitong.features.driver.order.vm.LinesViewModel
import com.selnenia.huitong.library.loadingstateview.setRightTextColor
import com.selnenia.huitong.library.xui.picker.Area
import com.selnenia.huitong.library.xui.picker.CityPicker
import com.xuexiang.xui.utils.XToastUtils
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LinesActivity : Hilt_LinesActivity<ActivityLinesBinding>() {

    companion object {

        /**
         * Launches from whichever activity is currently on top, so callers need no Context of
         * their own.
         */
        fun start() {
            topActivity.startActivity<LinesActivity>()
        }
    }

    private val mViewModel by viewModels<LinesViewModel>()

    private val mAdapter = LinesAdapter()


    /**
     * Current picks for the form; confirm needs all six to be non-null, and `hideAddLineUI` clears
     * them all together.
     */
    private var mStartProvince: Area? = null
    private var mStartCity: Area? = null
    private var mStartCounty: Area? = null
    private var mEndProvince: Area? = null
    private var mEndCity: Area? = null
    private var mEndCounty: Area? = null

    /**
     * Becomes true only in the `loadAreaData` callback, so the picker never indexes area lists
     * before they are filled.
     */
    private var mCityDataLoaded = false
    /**
     * Last picker indices are kept as tags on the tapped view, so the start and end fields
     * remember separate positions; null before the first pick, which is read as 0.
     */
    private var View.areaPickerPos1: Int? by viewTags(R.id.area_picker_pos1)
    private var View.areaPickerPos2: Int? by viewTags(R.id.area_picker_pos2)
    private var View.areaPickerPos3: Int? by viewTags(R.id.area_picker_pos3)

    @Inject
    lateinit var cityPicker: CityPicker

    override fun onDestroy() {
        super.onDestroy()
        // Releases the picker's resources after the base teardown, as the last step of this
        // screen.
        cityPicker.releaseResources()
    }

    override fun init() {
        setToolbar(R.string.title_lines_management) {
            rightText("+添加线路") {
                showAddLineUI()
            }
            setRightTextColor(getCompatColor(R.color.c_1080ff))
        }
        initLoadingDialog()
        initRecycleView()
        initPickPlaceUI()
        getDataForPage()
        collectUIStates(mViewModel)
        collectUIEffects(mViewModel)
    }

    private fun initPickPlaceUI() {
        // Each pick overwrites all three start fields and the label together, so a partial start
        // place is never kept.
        binding.tvStartPlace.setOnClickListener { showCityPickerDialog(it, "请选择起运地") { province, city, county ->
            mStartProvince = province
            mStartCity = city
            mStartCounty = county
            binding.tvStartPlace.setLeftString(getString(R.string.placeholder_province_city_county, province.extName, city.extName, county.extName))
        } }
        binding.tvEndPlace.setOnClickListener { showCityPickerDialog(it, "请选择目的地") { province, city, county ->
            mEndProvince = province
            mEndCity = city
            mEndCounty = county
            binding.tvEndPlace.setLeftString(getString(R.string.placeholder_province_city_county, province.extName, city.extName, county.extName))
        } }
        binding.btnConfirm.setOnClickListener {

            // Copied to locals so the null checks smart-cast, which mutable properties would not
            // allow.
            val startProvince = mStartProvince
            val startCity = mStartCity
            val startCounty = mStartCounty
            val endProvince = mEndProvince
            val endCity = mEndCity
            val endCounty = mEndCounty
            if (startProvince != null
                && startCity != null
                && startCounty != null
                && endProvince != null
                && endCity != null
                && endCounty != null
            ) {
                mViewModel.sendEvent(
                    LinesViewModel.Event.AddLine(
                        startProvince = startProvince,
                        startCity = startCity,
                        startCounty = startCounty,
                        endProvince = endProvince,
                        endCity = endCity,
                        endCounty = endCounty
                    )
                )
                // Closing right after sending also clears the picks, so the next add starts empty.
                hideAddLineUI()
            } else {
                toast("起运地或目的地不能为空")
            }
        }
        binding.ivClose.setOnClickListener { hideAddLineUI() }
        binding.vMask.setOnClickListener { hideAddLineUI() }

    }

    private fun initRecycleView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // Tapping an item's `iv_close` asks before deleting; if `getItem` returns null for the
            // position, no dialog is shown.
            mAdapter.addOnItemChildClickListener(R.id.iv_close) { _, _, position ->
                mAdapter.getItem(position)?.run {
                    showAlertDialog(id)
                }
            }
            adapter = mAdapter
        }
    }

    private fun showAlertDialog(lineId: String) {
        MaterialDialog.Builder(this)
            .content("是否删除此线路？")
            .contentColorRes(R.color.c_222)
            .positiveText("是")
            .negativeText("否")
            .onPositive { _, _ ->
                mViewModel.sendEvent(LinesViewModel.Event.DeleteLine(lineId))
            }
            .build()
            .show()
    }

    private fun showAddLineUI() {
        binding.groupPickPlace.visibility = View.VISIBLE
    }

    private fun hideAddLineUI() {
        // Clearing these makes confirm refuse until both places are picked again.
        mStartProvince = null
        mStartCity = null
        mStartCounty = null
        mEndProvince = null
        mEndCity = null
        mEndCounty = null
        binding.groupPickPlace.visibility = View.GONE
        binding.tvStartPlace.run {
            setLeftString("起运地")
            // Resetting the tags makes the next picker open at the first province, city and
            // county.
            areaPickerPos1 = 0
            areaPickerPos2 = 0
            areaPickerPos3 = 0
        }
        binding.tvEndPlace.run {
            setLeftString("目的地")
            areaPickerPos1 = 0
            areaPickerPos2 = 0
            areaPickerPos3 = 0
        }
    }

    override fun getDataForPage() {
        mViewModel.sendEvent(LinesViewModel.Event.GetData)
        // Area data loads in `lifecycleScope`; until its callback sets `mCityDataLoaded`, tapping
        // a place field only shows an error toast.
        cityPicker.loadAreaData(lifecycleScope, assets) {
            mCityDataLoaded = true
        }
    }

    override fun handleUIState(uiState: UiState) {

        // States of any other type are ignored.
        if (uiState !is LinesViewModel.State) {
            return
        }

        handleLoadingView(uiState.loadingView)
        handleLoadingDialog(uiState.showLoading)

        // The list is submitted only in the Content state; other loading views leave the adapter's
        // current items.
        if (uiState.loadingView == LoadingView.Content) {
            mAdapter.submitList(uiState.list)
        }

    }

    override fun handleEffect(uiEffect: UiEffect) {

        // After the view model asks for a refresh, this refetches the list and also closes the
        // form.
        if (uiEffect is LinesViewModel.Effect.RefreshList) {
            mViewModel.sendEvent(LinesViewModel.Event.GetData)
            hideAddLineUI()
        } else if (uiEffect is LinesViewModel.Effect.ShowToast) {
            toast(uiEffect.message)
        }
    }

    private fun showCityPickerDialog(trigger: View, title: String, block: (Area, Area, Area) -> Unit) {
        if (!mCityDataLoaded){
            XToastUtils.error("区域数据加载失败")
            return
        }
        // Null tags, meaning this field has not been picked yet, start the picker at index 0.
        val pos1 = trigger.areaPickerPos1 ?: 0
        val pos2 = trigger.areaPickerPos2 ?: 0
        val pos3 = trigger.areaPickerPos3 ?: 0
        OptionsPickerBuilder(this) { _, options1, options2, options3 ->
            trigger.areaPickerPos1 = options1
            trigger.areaPickerPos2 = options2
            trigger.areaPickerPos3 = options3
            // The first stack frame that is not ignorable supplies the class name used as the log
            // tag.
            val currentThread = Thread.currentThread()
            val element = currentThread.stackTrace.firstOrNull {
                !it.isIgnorable
            }
            val clsName: String? = element?.simpleClassName
            //返回的分别是三个级别的选中位置
            val province = cityPicker.option1()[options1]
            // Lower levels are nested by their parents' indices, e.g. options 2, 0, 5 give
            // `option1()[2]`, `option2()[2][0]` and `option3()[2][0][5]`.
            val city = cityPicker.option2()[options1][options2]
            val county = cityPicker.option3()[options1][options2][options3]
            "\u003E\u003E\u003E ${province.extName} ${province.code} ${city.extName} ${city.code} ${county.extName} ${county.code} <<<"
                .let { log(LogLevel.INFO, clsName.orEmpty(), it, null) }
            block.invoke(province, city, county)
            false
        }.apply {
            setTitleText(title)
            setDividerColor(getCompatColor(R.color.colorPrimary))
            setLineSpacingMultiplier(2.0f)
            // Together with `setSelectOptions`, this opens the picker at the stored positions.
            isRestoreItem(true)
            setSelectOptions(pos1, pos2, pos3)
        }
            .build<Area>()
            .apply {
                // The three lists passed here must share the nesting used when reading the result
                // above.
                setPicker(cityPicker.option1(), cityPicker.option2(), cityPicker.option3())
            }
            .show()
    }
}
