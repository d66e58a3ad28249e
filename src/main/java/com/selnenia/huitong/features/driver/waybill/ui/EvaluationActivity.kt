/*
 * Shows the evaluation items of one waybill in a list, lets the driver score and submit them, or
 * only view them when the waybill is already rated. On init it wires the adapter and submit
 * button, starts collecting state and effects from EvaluationViewModel, then requests data using
 * the waybill id and rated flag from the intent. Each state drives the loading views and replaces
 * the adapter's list. Effects either show a toast or post a list-refresh event and close the page.
 */
package com.selnenia.huitong.features.driver.waybill.ui

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.dylanc.longan.logI
import com.dylanc.longan.safeIntentExtras
import com.dylanc.longan.startActivity
import com.dylanc.longan.toast
import com.dylanc.longan.topActivity
import com.selnenia.huitong.R
import com.selnenia.huitong.base.BaseActivity
import com.selnenia.huitong.base.UiEffect
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.databinding.ActivityEvalutionBinding
import com.selnenia.huitong.eventbus.Event
import com.selnenia.huitong.eventbus.EventBus
import com.selnenia.huitong.features.driver.waybill.ui.adapter.WaybillEvaluationAdapter
import com.selnenia.huitong.features.driver.waybill.vm.EvaluationViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * File: EvaluationActivity.kt
 * Description:运单评价页面
 */
@AndroidEntryPoint
class EvaluationActivity : Hilt_EvaluationActivity<ActivityEvalutionBinding>() {

     @Inject
     lateinit var mEventBus: EventBus

    private val mViewModel by viewModels<EvaluationViewModel>()

    /**
     * Read from the intent keys that start sets, so those keys must stay in step with the ones
     * used there.
     */
    private val mWaybillId: String by safeIntentExtras("waybillId")

    private val rated: Boolean by safeIntentExtras("rated")

    private val mAdapter = WaybillEvaluationAdapter(emptyList())

    companion object {
        /**
         * 从栈顶 Activity 打开评价页面，isEvaluate 为 true 时表示已评价
         */
        fun start(
            waybillId: String,
            isEvaluate: Boolean
        ) {
            topActivity.startActivity<EvaluationActivity>(
                "waybillId" to waybillId,
                "rated" to isEvaluate
            )
        }
    }

    override fun init() {
        setToolbar(R.string.title_waybill_evaluation)
        initLoadingDialog()
        initViewAndListener()
        collectUIStates(mViewModel)
        collectUIEffects(mViewModel)
        //获取数据
        getDataForPage()
    }


    private fun initViewAndListener() {
        binding.recyclerView.adapter = mAdapter

        // Hiding the bottom bar, which holds the submit button, makes the page read-only for a
        // waybill that is already rated.
        binding.clBottom.visibility = if (rated) View.GONE else View.VISIBLE

        binding.btnSubmit.setOnClickListener{
            val map = mAdapter.getScoreMap()
            // 未打分（分值为 0）的评价项
            val unscoredItems = map.filter {
                "key:${it.key} value:${it.value}".logI()
                // A value of 0 marks an item with no score yet; for example, a map with scores 3
                // and 0 gives one unscored item and blocks submission.
                it.value == 0
            }
            if(unscoredItems.isNotEmpty()){
                toast("请评价所有的评价项")
                return@setOnClickListener
            }
            // The whole score map is sent, and only once every item has a nonzero score.
            mViewModel.sendEvent(EvaluationViewModel.Event.Submit(mWaybillId, map))

        }

    }

    override fun getDataForPage() {
        mViewModel.sendEvent(EvaluationViewModel.Event.GetData(mWaybillId, rated))
    }


    override fun handleUIState(uiState: UiState) {
        (uiState as EvaluationViewModel.State).run {
            "state:${this}".logI()
            handleLoadingView(loadingView)
            handleLoadingDialog(showLoading)
            binding.run {
                // Every state replaces the adapter's full list with dataList.
                mAdapter.submitList(dataList)
            }
        }
    }

    override fun handleEffect(uiEffect: UiEffect) {
        (uiEffect as EvaluationViewModel.Effect).run {
            when (uiEffect) {
                EvaluationViewModel.Effect.BackToHome -> backToHome()
                is EvaluationViewModel.Effect.ShowToast -> toast(uiEffect.msg)
            }
        }
    }

    private fun backToHome() {
        // The refresh event is posted from a coroutine, and finish runs right after without
        // waiting for that coroutine.
        lifecycleScope.launch {
            mEventBus.post(Event.RefreshWaybillList)
        }
        finish()
    }
}
