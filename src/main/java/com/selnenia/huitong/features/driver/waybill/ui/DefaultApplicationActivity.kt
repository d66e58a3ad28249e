/*
 * Shows a breach-of-contract declaration screen for one waybill in one of two modes, chosen by the
 * "apply" intent extra. When it is false, the driver picks a type, writes a description and
 * submits. When it is true, an existing declaration is shown read-only and can be cancelled. init
 * wires views and listeners and starts collecting the view model's states and effects before
 * getDataForPage sends the first request. User actions go to DefaultApplicationViewModel as
 * Events, State updates fill the fields, and Effects either toast or post a list refresh and close
 * the screen.
 */
package com.selnenia.huitong.features.driver.waybill.ui

import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.dylanc.longan.getCompatColor
import com.dylanc.longan.logInfo
import com.dylanc.longan.safeIntentExtras
import com.dylanc.longan.startActivity
import com.dylanc.longan.toast
import com.dylanc.longan.viewTags
import com.selnenia.huitong.R
import com.selnenia.huitong.base.LoadingView
import com.selnenia.huitong.base.UiEffect
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.databinding.ActivityDefaultApplicationBinding
import com.selnenia.huitong.eventbus.Event
import com.selnenia.huitong.eventbus.EventBus
import com.selnenia.huitong.extensions.toTimeString3
import com.selnenia.huitong.features.common.data.DataProvider
import com.selnenia.huitong.features.common.data.DefaultType
import com.selnenia.huitong.features.driver.waybill.vm.DefaultApplicationViewModel
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * 违约申报
 */
@AndroidEntryPoint
class DefaultApplicationActivity :
    Hilt_DefaultApplicationActivity<ActivityDefaultApplicationBinding>() {

    /**
     * Used only by backToHome, which posts the refresh event so the waybill list reloads after
     * this screen closes.
     */
    @Inject
    lateinit var mEventBus: EventBus

    // Last selected picker index, stored as a view tag
    private var View.pos: Int? by viewTags(R.id.pos)

    private val mViewModel by viewModels<DefaultApplicationViewModel>()

    /**
     * Read from the extras that start puts in, under the same key. It is sent with both the load
     * request and the submission.
     */
    private val mWaybillId: String by safeIntentExtras("waybillId")

    /**
     * Set from the loaded declaration in read-only mode and sent by the cancel button. In form
     * mode it stays an empty string.
     */
    private var mDefaultId = ""

    /**
     * When true, the screen is a read-only view of a declaration that already exists. When false,
     * it shows a new form.
     */
    private val mApply: Boolean by safeIntentExtras("apply")

    override fun init() {
        initLoadingDialog()
        initViews()
        initListeners()
        collectUIStates(mViewModel)
        collectUIEffects(mViewModel)
        getDataForPage()
    }

    /**
     * Read-only mode hides the picker arrow and submit button and disables the description field,
     * so that field only displays the loaded remark.
     */
    private fun initViews() {
        setToolbar(R.string.title_default_application)
        if (mApply) {
            binding.ivArrow.visibility = View.GONE
            binding.etDefaultDesc.isEnabled = false
            binding.btnSubmit.visibility = View.GONE
        } else {
            binding.ivArrow.visibility = View.VISIBLE
            binding.etDefaultDesc.isEnabled = true
            binding.btnSubmit.visibility = View.VISIBLE
        }
    }

    private fun initListeners() {
        binding.btnSubmit.setOnClickListener {
            submitDefault()
        }

        binding.btnCancel.setOnClickListener {
            mViewModel.sendEvent(DefaultApplicationViewModel.Event.CancelDefault(mDefaultId))
        }

        binding.tvDefaultType.setOnClickListener {
            // The picker never opens in read-only mode, so there the type label's tag is never set
            // and its text comes from handleUIState.
            if (mApply) return@setOnClickListener
            showDefaultTypePicker { defaultType ->
                binding.tvDefaultType.apply {
                    text = defaultType.name
                    setTextColor(ContextCompat.getColor(context, R.color.c_222))
                }
            }
        }
    }

    private fun submitDefault() {
        // The tag is written only by the picker callback, so a null tag means no type has been
        // chosen yet. The type is checked before the description.
        if (binding.tvDefaultType.tag == null) {
            toast("请选择违约类型")
            return
        }
        if (binding.etDefaultDesc.text.isNullOrBlank()) {
            toast("请填写违约描述")
            return
        }
        // The tag holds DefaultType.type, an Int, as stored in showDefaultTypePicker.
        val defaultType = binding.tvDefaultType.tag as Int
        val defaultDesc = binding.etDefaultDesc.text.toString()
        mViewModel.sendEvent(
            DefaultApplicationViewModel.Event.Submit(
                mWaybillId,
                defaultType,
                defaultDesc
            )
        )
    }

    /**
     * Read-only mode loads the declaration itself. Form mode loads only the waybill detail to fill
     * the header fields.
     */
    override fun getDataForPage() {
        mViewModel.sendEvent(
            if (mApply) DefaultApplicationViewModel.Event.GetDefaultDetail(mWaybillId)
            else DefaultApplicationViewModel.Event.GetWaybillDetail(mWaybillId)
        )
    }

    private fun showDefaultTypePicker(onPicked: (DefaultType) -> Unit) {
        val data = DataProvider.getDefaultType()
        // options1 is the index into data. For example, picking the third entry gives options1 =
        // 2, and data[2] supplies both the type code and the label.
        val builder = OptionsPickerBuilder(this) { _, options1, _, _ ->
            val type = data[options1]
            // The index is kept on the view so that the next time the picker opens, this entry is
            // preselected.
            binding.tvDefaultType.pos = options1
            binding.tvDefaultType.tag = type.type
            onPicked(type)

            logInfo("选择违约类型：${type.type} ${type.name}")
            false
        }.apply {
            setTitleText("选择违约类型")
            setDividerColor(getCompatColor(R.color.colorPrimary))
            setTextColorCenter(getCompatColor(R.color.colorPrimary))
            setLineSpacingMultiplier(2.0f)
            // Falls back to the first entry when nothing has been picked yet.
            setSelectOptions(binding.tvDefaultType.pos ?: 0)
        }
        val pops = builder.build<DefaultType>()
        pops.setPicker(data)
        pops.show()
    }

    override fun handleUIState(uiState: UiState) {
        val state = uiState as DefaultApplicationViewModel.State
        handleLoadingView(state.loadingView)
        handleLoadingDialog(state.showLoading)
        // Fields are filled only in the content state. Loading or error states stop here after the
        // indicators are updated.
        if (state.loadingView != LoadingView.Content) return

        if (mApply) {
            val defaultDetail = state.defaultDetail
            // Kept so that the cancel button can send this declaration's id.
            mDefaultId = defaultDetail.id
            binding.apply {
                tvWaybillNo.text = defaultDetail.transportNo
                tvOrderNo.text = defaultDetail.orderNo
                tvGoodsName.text = defaultDetail.goodsTypeName
                tvGoodsType.text = defaultDetail.cargoTypeName
                tvStartPlace.text = defaultDetail.startProvinceName + defaultDetail.startCityName
                tvEndPlace.text = defaultDetail.endProvinceName + defaultDetail.endCityName
                tvCustomer.text = defaultDetail.customerName
                etDefaultDesc.setText(defaultDetail.remark)
                tvDefaultType.apply {
                    // Maps the stored type code to its label. If no code matches, the label keeps
                    // its default text and colour.
                    DataProvider.getDefaultType()
                        .firstOrNull { defaultDetail.breachOfContractType == it.type }
                        ?.let {
                            text = it.name
                            setTextColor(ContextCompat.getColor(context, R.color.c_222))
                        }
                }

                // Only statuses 1 and 4 reveal the status groups, and other values leave the
                // layout defaults. Status 1 also shows the cancel button. Status 4 shows the
                // rejection time and result and hides the submit area.
                when (defaultDetail.status) {
                    1 -> {
                        btnCancel.visibility = View.VISIBLE
                        groupApplicationStatus.visibility = View.VISIBLE
                        groupDefaultApplication.visibility = View.VISIBLE
                        tvApplicationStatus.text = "审核中"
                        tvApplicationTime.text = defaultDetail.createTime.toTimeString3()
                    }

                    4 -> {
                        groupApplicationStatus.visibility = View.VISIBLE
                        groupDefaultApplication.visibility = View.VISIBLE
                        groupReject.visibility = View.VISIBLE
                        tvApplicationStatus.text = "已拒绝"
                        tvApplicationTime.text = defaultDetail.createTime.toTimeString3()
                        tvRejectTime.text = defaultDetail.handlingTime.toTimeString3()
                        tvRejectDefault.text = defaultDetail.examineResult
                        clSubmit.visibility = View.GONE
                    }

                    else -> {
                    }
                }
            }
        } else {
            val waybillDetail = state.waybillDetail
            binding.apply {
                tvWaybillNo.text = waybillDetail.transportNo
                tvOrderNo.text = waybillDetail.orderNo
                tvGoodsName.text = waybillDetail.goodsTypeName
                tvGoodsType.text = waybillDetail.cargoTypeName
                tvStartPlace.text = waybillDetail.startProvinceName + waybillDetail.startCityName
                tvEndPlace.text = waybillDetail.endProvinceName + waybillDetail.endCityName
                tvCustomer.text = waybillDetail.customerName
            }
        }

    }

    override fun handleEffect(uiEffect: UiEffect) {
        // The cast assumes the view model emits only its own Effect subclasses. An effect of any
        // other type would throw a ClassCastException.
        when (val effect = uiEffect as DefaultApplicationViewModel.Effect) {
            DefaultApplicationViewModel.Effect.BackToHome -> backToHome()
            is DefaultApplicationViewModel.Effect.ShowToast -> toast(effect.msg)
        }
    }

    private fun backToHome() {
        // The refresh is posted from a coroutine on lifecycleScope, and finish runs straight after
        // the launch without waiting for the post.
        lifecycleScope.launch {
            mEventBus.post(Event.RefreshWaybillList)
        }
        finish()
    }

    companion object {

        /**
         * The extra keys must match the safeIntentExtras keys above, or the delegates cannot find
         * the values.
         */
        fun start(waybillId: String, apply: Boolean) {
            startActivity<DefaultApplicationActivity>(
                "waybillId" to waybillId,
                "apply" to apply
            )
        }

    }

}
