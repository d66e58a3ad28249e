/*
 * Demonstrates several dialogs and pickers on one screen. onCreate sets the toolbar, prepares the
 * loading dialog, starts loading area data into the injected CityPicker, then wires each button to
 * a show method. The CityPicker is shared state: its data loads asynchronously on the lifecycle
 * scope, so the city dialog checks that the province list is non-empty before building a picker,
 * and onDestroy releases the picker's resources. Each click builds a fresh options, time or
 * material dialog and reports the selection through a toast. The city picker also writes its
 * selection to a text view.
 */
package com.selnenia.huitong.features.common.demo.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dylanc.longan.finishWithResult
import com.dylanc.longan.getCompatColor
import com.dylanc.longan.logInfo
import com.dylanc.longan.toast
import com.selnenia.huitong.R
import com.selnenia.huitong.base.BaseActivity
import com.selnenia.huitong.databinding.ActivityDialogBinding
import com.selnenia.huitong.features.common.data.Bank
import com.selnenia.huitong.features.common.data.DataProvider
import com.selnenia.huitong.library.xui.picker.Area
import com.selnenia.huitong.library.xui.picker.CityPicker
import com.selnenia.huitong.widget.DisclaimerDialogFragment
import com.xuexiang.xui.utils.XToastUtils
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder
import com.xuexiang.xutil.data.DateUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject

/**
 * 功能：弹框控件
 */
@AndroidEntryPoint
class DialogActivity : Hilt_DialogActivity<ActivityDialogBinding>() {

    /**
     * Hilt fills this during super.onCreate, so it must not be read before that call.
     */
    @Inject
    lateinit var cityPicker: CityPicker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar("对话框")
        // Data loading starts before listeners are attached, but the load is asynchronous, so a
        // tap can still arrive before the area lists are filled.
        initViews()
        initData()
        initListeners()
    }

    private fun initViews() {
        initLoadingDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the load started in initData, so the picker holds nothing after the screen is
        // gone.
        cityPicker.releaseResources()
    }

    private fun initData() {
        // Runs on lifecycleScope, so the load is cancelled if the activity is destroyed before it
        // finishes.
        cityPicker.loadAreaData(
            this.lifecycleScope,
            assets
        ) { toast("区域数据加载成功") }
    }

    private fun initListeners() {
        binding.btnAlertDialog.setOnClickListener { showAlertDialog() }
        binding.btnDatePicker.setOnClickListener { showDatePickerDialog() }
        // false shows only the province and city columns; true adds the third, area-level column.
        binding.btnCityPicker.setOnClickListener { showCityPickerDialog(false) }
        binding.btnCityAreaPicker.setOnClickListener { showCityPickerDialog(true) }
        binding.btnLoadingDialog.setOnClickListener { showLoadingDialog() }
        binding.btnClose.setOnClickListener { finishWithResult() }
        binding.btnDialogFragment.setOnClickListener { }
        binding.btnBankPicker.setOnClickListener { showBankPicker()}
    }

    private fun showLoadingDialog() {
        DisclaimerDialogFragment.show(
            supportFragmentManager,
            30,
            "排队入场规范",
            "1、进厂之前水箱里的水必须放干净；所有重车进厂必须覆盖防水雨布，雨天过磅前必须把雨布上的积水、积雪清理干净；自觉接受检查。\n" +
                    "2、所有进厂卸车的车辆，不准随地乱扔垃圾、铅封等杂物，厂区内须戴安全帽、穿反光衣、佩戴爆闪灯。\n" +
                    "3、办完卡后半小时内必须过磅，过磅时人员下车。\n" +
                    "4、厂内所有道路不得双排停车，不得超速行驶，超速罚款（限速40KM/小时），不能开远光灯不得穿拖鞋、短裤（膝盖以上）、背心。\n" +
                    "5、业务办完后半个小时必须出厂，制卡叫车5分钟不到，轮下一车。"
        ) {}
    }

    /**
     * Both parameters default, so the button opens a non-dialog picker with the first bank
     * preselected. options1 indexes straight into the same list passed to setPicker.
     */
    private fun showBankPicker(position: Int = 0, isDialog: Boolean = false) {
        val banks = DataProvider.bankList
        val pvOptions = OptionsPickerBuilder(this) { _, options1, _, _ ->
            toast(banks[options1].toString())
            false
        }
            .setTitleText("选择开户银")
            .setSelectOptions(position)
            .isDialog(isDialog)
            .build<Bank>()
        pvOptions.setPicker(banks)
        pvOptions.show()
    }


    @SuppressLint("SetTextI18n")
    private fun showCityPickerDialog(showArea: Boolean) {
        // Guards against taps that arrive before the asynchronous area load has filled the lists.
        // With an empty province list, the index lookups in the callback would fail.
        if (cityPicker.option1().isEmpty()) {
            XToastUtils.error("城市数据加载失败")
            return
        }
        val pvOptions = OptionsPickerBuilder(
            this
        ) { _, options1, option2, options3 ->
            //返回的分别是三个级别的选中位置
            val province = cityPicker.option1()[options1]
            // Each level is nested under its parent: a city is found by province index, then city
            // index. For example, options1 = 2 and option2 = 0 give the first city of the third
            // province.
            val city = cityPicker.option2()[options1][option2]
            val address: String
            if (showArea) {
                //省市区
                val area = cityPicker.option3()[options1][option2][options3]
                address = "你选择的是：${province.extName} ${city.extName} ${area.extName}"
            } else {
                //省市
                address = "你选择的是：${province.extName} ${city.extName}"
            }
            binding.tvCityPicker.text = address
            toast(address)
            // Logs the city code, even when an area was also chosen.
            logInfo("城市id：${city.code}")
            false
        }
            .setTitleText("城市选择")
            .setDividerColor(getCompatColor(R.color.colorPrimary))
            .isRestoreItem(true)
            // 设置选中项文字颜色
            .setTextColorCenter(getCompatColor(R.color.c_333))
            .setContentTextSize(16).setSelectOptions(0, 0, 0)  //设置默认选中项
            .build<Area>()
        if (showArea) {
            // The number of lists passed here must match showArea, because the callback reads
            // option3 only in the three-column case.
            pvOptions.setPicker(cityPicker.option1(), cityPicker.option2(), cityPicker.option3())
        } else {
            pvOptions.setPicker(cityPicker.option1(), cityPicker.option2())
        }
        pvOptions.show()
    }

    private fun showAlertDialog() {
        // autoDismiss(false) keeps the dialog open after a button press, so each handler dismisses
        // it explicitly. cancelable(false) blocks back presses and outside taps, so only the two
        // buttons close it.
        MaterialDialog.Builder(this)
            .title("温馨提示")
            .autoDismiss(false)
            .cancelable(false)
            .content("隐私政策")
            .positiveText("同意")
            .negativeText("不同意")
            .onPositive { dialog: MaterialDialog, _: DialogAction -> dialog.dismiss() }
            .onNegative { dialog: MaterialDialog, _: DialogAction -> dialog.dismiss() }
            .build().show()
    }

    private fun showDatePickerDialog() {
        TimePickerBuilder(
            this
        ) { date: Date?, _: View? ->
            if (date != null) {
                // The callback's date is nullable; a null date produces no toast, and a non-null
                // one is formatted with the yyyyMMdd pattern.
                XToastUtils.success(DateUtils.date2String(date, DateUtils.yyyyMMdd.get()))
            }
        }
            .setTimeSelectChangeListener { Log.i("pvTime", "onTimeSelectChanged") }
            .setTitleText("日期选择").build().show()
    }

}
