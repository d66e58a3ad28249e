/*
 * Shows one waybill's queue-up detail and lets the driver submit entry, change the queue phone or
 * cancel the queue. On init the activity asks the view model for the detail. Each State that
 * reaches handleUIState records the status and redraws the status text, unload type, phone field
 * and buttons. Clicks send events carrying the waybill id read from the intent. A successful
 * QueueUpResult effect requests the detail again, so the page shows the new status. mQueueUpStatus
 * and mUnLoadType are shared between rendering and the click handlers, so click checks use the
 * last received detail.
 */
package com.selnenia.huitong.features.driver.waybill.ui

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import com.dylanc.longan.hideKeyboard
import com.dylanc.longan.safeIntentExtras
import com.dylanc.longan.toast
import com.dylanc.longan.topActivity
import com.dylanc.longan.viewTags
import com.selnenia.huitong.R
import com.selnenia.huitong.base.BaseActivity
import com.selnenia.huitong.base.UiEffect
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.databinding.ActivityQueueUpBinding
import com.selnenia.huitong.features.common.data.DataProvider
import com.selnenia.huitong.features.driver.waybill.vm.QueueUpViewModel
import com.selnenia.huitong.library.xui.picker.Picker
import com.selnenia.huitong.widget.DisclaimerDialogFragment
import dagger.hilt.android.AndroidEntryPoint

/** 排队入场页 */
@AndroidEntryPoint
class QueueUpActivity : Hilt_QueueUpActivity<ActivityQueueUpBinding>() {

    /**
     * Read only when status is -1, to prefill the phone field.
     */
    private val mVehicleDispatchPhone by safeIntentExtras<String>(EXTRA_VEHICLE_DISPATCH_PHONE)

    // 通过 view tag (R.id.pos) 保存 View 对应的位置。
    private var View.pos by viewTags<Int?>(R.id.pos)

    internal val mViewModel: QueueUpViewModel by viewModels()

    internal val mWaybillId by safeIntentExtras<String>(EXTRA_WAYBILL_ID)

    /**
     * Set only by the disclaimer dialog's callback and never reset. The first Submit click opens
     * the rules, and a later click sends the request.
     */
    internal var mReadFinished = false

    /**
     * Sent with Submit. Taken from the detail's type when it loads, and changed by the picker.
     */
    internal var mUnLoadType = 0

    /**
     * Starts at 0, which canSubmit rejects, so the picker and Submit do nothing until a detail
     * arrives.
     */
    private var mQueueUpStatus = 0

    /**
     * Listeners and collectors are attached before the first detail request is sent.
     */
    override fun init() {
        setToolbar(R.string.title_queue_up)
        initLoadingDialog()
        initListeners()
        collectUIStates(mViewModel)
        collectUIEffects(mViewModel)
        getDataForPage()
    }

    private fun initListeners() = with(binding) {
        tvUnloadType.setOnClickListener {
            // The picker uses the same status gate as Submit, so the unload type cannot change
            // while queued, called, or carded.
            if (!canSubmit()) return@setOnClickListener
            showUnloadTypePicker()
        }
        btnModifyQueuePhone.setOnClickListener {
            val phone = etPhone.text.toString()
            if (phone.isBlank()) {
                toast("请填写排队手机号")
                return@setOnClickListener
            }
            // Only blank input is rejected; the text is sent as typed, with no format check.
            mViewModel.sendEvent(QueueUpViewModel.Event.ModifyQueuePhone(mWaybillId, phone))
        }
        btnSubmit.setOnClickListener {
            // status ∉ {-1, 3} 时禁止提交入场
            if (!canSubmit()) return@setOnClickListener
            val phone = etPhone.text.toString()
            if (phone.isBlank()) {
                toast("请填写排队手机号")
                return@setOnClickListener
            }
            if (mReadFinished) {
                mViewModel.sendEvent(QueueUpViewModel.Event.Submit(mWaybillId, mUnLoadType, phone))
            } else {
                // The rule text is shown until the callback fires; the number 30 is passed through
                // to the dialog unchanged.
                DisclaimerDialogFragment.show(
                    supportFragmentManager,
                    30,
                    "排队入场规范",
                    "1、进厂之前水箱里的水必须放干净；所有重车进厂必须覆盖防水雨布，雨天过磅前必须把雨布上的积水、积雪清理干净；自觉接受检查。\n" +
                        "2、所有进厂卸车的车辆，不准随地乱扔垃圾、铅封等杂物，厂区内须戴安全帽、穿反光衣、佩戴爆闪灯。\n" +
                        "3、办完卡后半小时内必须过磅，过磅时人员下车。\n" +
                        "4、厂内所有道路不得双排停车，不得超速行驶，超速罚款（限速40KM/小时），不能开远光灯不得穿拖鞋、短裤（膝盖以上）、背心。\n" +
                        "5、业务办完后半个小时必须出厂，制卡叫车5分钟不到，轮下一车。"
                ) { mReadFinished = true }
            }
        }
        btnCancelQueue.setOnClickListener {
            // CancelQueue is sent only from the dialog's confirm callback, not on the click
            // itself.
            WaybillHelper.showCancelQueueDialog(this@QueueUpActivity) {
                mViewModel.sendEvent(QueueUpViewModel.Event.CancelQueue(mWaybillId))
            }
        }
    }

    // 仅 status 为 -1 / 3 时允许提交.
    private fun canSubmit(): Boolean = mQueueUpStatus in setOf(-1, 3)

    override fun getDataForPage() = mViewModel.sendEvent(QueueUpViewModel.Event.GetQueueUpDetail(mWaybillId))

    override fun handleUIState(uiState: UiState) {
        uiState as QueueUpViewModel.State
        handleLoadingView(uiState.loadingView)
        handleLoadingDialog(uiState.showLoading)
        val queueUpDetail = uiState.queueUpDetail
        // For example, status 0 with queueNumber 5 shows the queue text ending in 5, plus
        // displayText on a new line if it is not blank. Status -1 hides the view.
        mQueueUpStatus = queueUpDetail.status
        binding.run {
            tvStatus.visibility = if (mQueueUpStatus == -1) View.GONE else View.VISIBLE
            tvStatus.text = when (mQueueUpStatus) {
                0 -> {
                    var text = "排队中,当前排队序号：" + queueUpDetail.queueNumber
                    if (queueUpDetail.displayText.isNotBlank()) text += "\n" + queueUpDetail.displayText
                    text
                }
                1 -> "已叫车"
                2 -> "已制卡"
                3 -> "已过号"
                else -> ""
            }
            tvUnloadType.text = when (queueUpDetail.unloadType) {
                0 -> "自卸"
                1 -> "机械"
                else -> ""
            }
            tvUnloadType.pos = queueUpDetail.unloadType
            // Every state overwrites the picked type with the detail's type, so a picker choice
            // made earlier is lost when a later state arrives.
            mUnLoadType = queueUpDetail.unloadType

            // status 为 -1 时填车辆调度电话, 否则用 detail.phone.
            etPhone.setText(if (mQueueUpStatus == -1) mVehicleDispatchPhone else queueUpDetail.phone)
            // The phone is editable for -1, 0 and 3. At 0 only the modify button sends it; at -1
            // or 3 only Submit does.
            etPhone.isEnabled = mQueueUpStatus in setOf(-1, 0, 3)

            tvQueueRemind.text = HtmlCompat.fromHtml(
                getString(R.string.queue_remind),
                HtmlCompat.FROM_HTML_MODE_COMPACT,
            )

            btnSubmit.isEnabled = canSubmit()
            // Modify and cancel are offered only while queued (status 0), which is exactly when
            // Submit is disabled.
            btnModifyQueuePhone.visibility = if (mQueueUpStatus == 0) View.VISIBLE else View.GONE
            btnCancelQueue.visibility = if (mQueueUpStatus == 0) View.VISIBLE else View.GONE
        }
    }

    override fun handleEffect(uiEffect: UiEffect) {
        uiEffect as QueueUpViewModel.Effect
        when (uiEffect) {
            is QueueUpViewModel.Effect.QueueUpResult -> {
                toast(uiEffect.msg)
                // On failure only the message is toasted and the page keeps its current state.
                if (uiEffect.success) getDataForPage()
            }
        }
    }

    private fun showUnloadTypePicker() {
        binding.etPhone.hideKeyboard()
        // The picked position indexes this list, and its name and value are used directly, not the
        // 0/1 labels from handleUIState.
        val unLoadTypeList = DataProvider.unLoadTypeList
        Picker.showSinglePicker(
            this,
            binding.tvUnloadType,
            "选择卸货方式",
            unLoadTypeList.map { it.name },
        ) { position ->
            val unLoadType = unLoadTypeList[position]
            binding.tvUnloadType.text = unLoadType.name
            mUnLoadType = unLoadType.value
        }
    }

    companion object {

        private const val EXTRA_WAYBILL_ID = "waybillId"

        private const val EXTRA_VEHICLE_DISPATCH_PHONE = "vehicleDispatchPhone"

        /**
         * Launches from topActivity, so a foreground activity must exist; both extras are read
         * lazily through safeIntentExtras.
         */
        fun start(waybillId: String, vehicleDispatchPhone: String) {
            val starter = Intent(topActivity, QueueUpActivity::class.java).putExtras(
                bundleOf(
                    EXTRA_WAYBILL_ID to waybillId,
                    EXTRA_VEHICLE_DISPATCH_PHONE to vehicleDispatchPhone,
                ),
            )
            topActivity.startActivity(starter)
        }
    }
}
