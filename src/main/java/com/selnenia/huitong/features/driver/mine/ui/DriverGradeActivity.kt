package com.selnenia.huitong.features.driver.mine.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.selnenia.huitong.base.BaseActivity
import com.selnenia.huitong.base.LoadingView
import com.selnenia.huitong.databinding.ActivityDriverGradeBinding
import com.selnenia.huitong.features.driver.mine.models.DriverGradeApiModel
import com.selnenia.huitong.features.driver.mine.vm.DriverGradeViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 评分记录Activity
 */
@AndroidEntryPoint
class DriverGradeActivity : Hilt_DriverGradeActivity<ActivityDriverGradeBinding>() {

    /**
     * Obtained through viewModels(), so the same view model instance is kept across configuration
     * changes of this activity.
     */
    private val viewModel: DriverGradeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar("司机评分")

        // Sent on every onCreate, so a recreated activity asks the retained view model for the
        // data again.
        viewModel.sendEvent(DriverGradeViewModel.Event.GetData)

        initListeners()
    }

    private fun initListeners() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED; it is cancelled on stop
            // and restarted on start, re-rendering whatever uiState emits.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    handleLoadingView(state.loadingView)

                    // state.detail is read only in the Content state; other loading states leave
                    // the previously shown values on screen.
                    if (state.loadingView == LoadingView.Content) {
                        showData(state.detail)
                    }
                }
            }
        }
    }

    /**
     * Copies each grade into its row as text via toString(), so the shown format follows the
     * field's own type.
     */
    fun showData(item: DriverGradeApiModel) {
        binding.stvCustomerComplaintScore.setRightString(item.complaintRateGrade.toString())
        binding.stvTrainingScore.setRightString(item.trainingRateGrade.toString())
        // The performance row is filled from defaultRateGrade.
        binding.stvPerformanceScore.setRightString(item.defaultRateGrade.toString())
        binding.stvVehicleCleanliness.setRightString(item.vehicleCleanlinessGrade.toString())
        binding.stvOnTimeLoading.setRightString(item.loadFastGrade.toString())
        binding.stvLoadingCommunication.setRightString(item.loadingSmoothnessGrade.toString())
        binding.stvOnTimeUnloading.setRightString(item.unloadFastGrade.toString())
        binding.stvUnloadingCommunication.setRightString(item.unloadingSmoothnessGrade.toString())
        binding.stvGoodsSafety.setRightString(item.transportGrade.toString())
        binding.stvServiceAttitude.setRightString(item.serviceGrade.toString())
        // The overall score is shown as received from the model and is not computed from the rows
        // above.
        binding.stvOverallScore.setRightString(item.totalGrade.toString())
    }

}
