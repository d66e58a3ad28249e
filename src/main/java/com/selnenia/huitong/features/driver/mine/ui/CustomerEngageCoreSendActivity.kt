/*
 * Lets the user file a complaint, suggestion or consultation. The type and the object are each
 * chosen from a fixed list from DataProvider through one shared picker, which stores the chosen
 * index in typePosition or objectPosition and shows that item's name. On submit, checkSelect must
 * pass before those indexes are used; the codes of the chosen items and the typed content then go
 * to the view model as an AddComplain event. The view model answers through effects, which
 * handleEffect turns into a toast, a loading dialog or closing the screen.
 */
package com.selnenia.huitong.features.driver.mine.ui

import androidx.activity.viewModels
import com.dylanc.longan.getCompatColor
import com.dylanc.longan.logError
import com.dylanc.longan.toast
import com.selnenia.huitong.R
import com.selnenia.huitong.base.BaseActivity
import com.selnenia.huitong.base.UiEffect
import com.selnenia.huitong.databinding.ActivityCustomerEngageCoreSendBinding
import com.selnenia.huitong.features.common.data.CustomerEngageCoreSendSelect
import com.selnenia.huitong.features.common.data.DataProvider
import com.selnenia.huitong.features.driver.mine.vm.CustomerEngageCoreSendViewModel
import com.selnenia.huitong.features.driver.mine.vm.CustomerEngageCoreSendViewModel.Effect
import com.selnenia.huitong.features.driver.mine.vm.CustomerEngageCoreSendViewModel.Event
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder
import dagger.hilt.android.AndroidEntryPoint

/**
 *@path: com.selnenia.huitong.features.driver.mine.ui
 *@description: 发起投诉、建议与咨询
 */

@AndroidEntryPoint
class CustomerEngageCoreSendActivity :
    Hilt_CustomerEngageCoreSendActivity<ActivityCustomerEngageCoreSendBinding>() {

    /**
     * Receives the submit event and emits the effects that handleEffect acts on.
     */
    private val viewModel: CustomerEngageCoreSendViewModel by viewModels()

    // 投诉类型
    private var typePosition = -1
    /**
     * typePosition stays -1 while nothing is picked; once the picker sets it, it is an index into
     * this list.
     */
    private val typeList = DataProvider.getCustomerEngageCoreSendTypeData()

    // 投诉对象
    private var objectPosition = -1
    /**
     * Same scheme as the type list: objectPosition is -1 until the picker sets it to an index into
     * this list.
     */
    private val objectList = DataProvider.getCustomerEngageCoreSendObjectData()

    override fun init() {
        setToolbar("发起投诉、建议与咨询")

        // Registers this screen for the view model's effects, which are then delivered to
        // handleEffect.
        collectUIEffects(viewModel)

        initLoadingDialog()
        initListener()
    }

    private fun initListener() {
        binding.run {
            stvType.setOnClickListener {
                // Passing the current index opens the picker on the last choice made.
                showPicker(status = 1, position = typePosition)
            }

            stvObject.setOnClickListener {
                showPicker(status = 2, position = objectPosition)
            }

            btnSubmit.setOnClickListener {
                if (!checkSelect()) {
                    return@setOnClickListener
                }

                // Reached only after checkSelect passes, so neither index is -1 when the two lists
                // are looked up here.
                viewModel.sendEvent(
                    Event.AddComplain(
                        complainType = typeList[typePosition].code,
                        complainContent = binding.etContent.getContentText(),
                        feedSubject = objectList[objectPosition].code
                    )
                )
            }
        }
    }

    override fun handleEffect(uiEffect: UiEffect) {
        // Each effect is cast to the view model's Effect type; Loading shows or hides the dialog
        // that init prepared with initLoadingDialog.
        when (val effect = uiEffect as Effect) {
            is Effect.ShowToast -> {
                toast(effect.message)
            }

            is Effect.NavigateToFinish -> {
                finish()
            }

            is Effect.Loading -> {
                handleLoadingDialog(effect.isLoading)
            }
        }
    }

    /**
     * status picks the list: 1 for types and 2 for objects. Any other value gives an empty list,
     * and the method returns without showing a picker.
     */
    private fun showPicker(status: Int, position: Int = 0) {
        val list = when (status) {
            1 -> {
                typeList
            }

            2 -> {
                objectList
            }
            else -> {
                emptyList()
            }
        }

        if (list.isEmpty()) return
        val pvOptions = OptionsPickerBuilder(this) { _, position1, _, _ ->
            logError("选中的项：${position1}")

            // The callback's second value is the chosen index. For example, picking the third type
            // sets typePosition to 2 and shows that type's name in black text, replacing the
            // placeholder colour.
            when (status) {
                1 -> {
                    typePosition = position1
                    binding.stvType.setRightString(typeList[position1].name)
                    binding.stvType.setRightTextColor(getCompatColor(R.color.black))
                }

                2 -> {
                    objectPosition = position1
                    binding.stvObject.setRightString(objectList[position1].name)
                    binding.stvObject.setRightTextColor(getCompatColor(R.color.black))
                }
            }
            false
        }
            .setTitleText("选择开户银")
            .setSelectOptions(position)
            .build<CustomerEngageCoreSendSelect>()

        pvOptions.setPicker(list)
        pvOptions.show()
    }

    /**
     * The checks run in order and stop at the first failure, each with its own toast. For example,
     * if a type is picked but objectPosition is still -1, the screen shows 请选择投诉对象 and nothing is
     * sent.
     */
    private fun checkSelect(): Boolean {
        if (typePosition == -1) {
            toast("请选择投诉类型")
            return false
        }

        if (objectPosition == -1) {
            toast("请选择投诉对象")
            return false
        }

        if (binding.etContent.getContentText().isEmpty()) {
            toast("请输入投诉内容")
            return false
        }

        return true
    }
}
