/*
 * Shows the driver's progress through three verification steps: personal, career and vehicle. Each
 * onResume sends a GetAuthStatus event to AuthStatusViewModel. The resulting state comes back
 * through collectUIStates into handleUIState, which updates the loading view, the three status
 * labels and the row click targets. The vehicle row opens the vehicle list only once that step has
 * passed.
 */
package com.selnenia.huitong.features.driver.mine.ui

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.dylanc.longan.getCompatColor
import com.dylanc.longan.topActivity
import com.selnenia.huitong.R
import com.selnenia.huitong.base.BaseActivity
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.databinding.ActivityAuthStatusBinding
import com.selnenia.huitong.features.driver.mine.vm.AuthStatusViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 身份认证状态页
 *
 * 展示认证流程进度：
 * 1. 个人信息 (Personal Info)
 * 2. 职业信息 (Career Info)
 * 3. 车辆信息 (Vehicle Info)
 */
@AndroidEntryPoint
class AuthStatusActivity : Hilt_AuthStatusActivity<ActivityAuthStatusBinding>() {

    private val mViewModel: AuthStatusViewModel by viewModels()

    override fun init() {
        setToolbar("身份认证")
        collectUIStates(mViewModel)
        collectUIEffects(mViewModel)
    }
    
    /**
     * Reloading here rather than in init fetches the status again each time the page returns to
     * the foreground, such as after coming back from IdentityAuthActivity.
     */
    override fun onResume() {
        super.onResume()
        getDataForPage()
    }

    override fun getDataForPage() {
        mViewModel.sendEvent(AuthStatusViewModel.Event.GetAuthStatus)
    }

    override fun handleUIState(uiState: UiState) {
        // Any other state type is ignored, so the labels only ever reflect an
        // AuthStatusViewModel.State.
        if (uiState !is AuthStatusViewModel.State) return
        handleLoadingView(uiState.loadingView)
        
        val status = uiState.authStatus
        
        // 更新状态文本
        binding.tvStatusPersonal.setStatus(status.realNameStatus)
        binding.tvStatusCareerInfo.setStatus(status.driverAuthStatus)
        binding.tvStatusVehicle.setStatus(status.carStatus)

        // 个人信息点击
        binding.clPersonalInfo.setOnClickListener { 
            IdentityAuthActivity.start() 
        }
        
        // 职业信息点击
        binding.clCareerInfo.setOnClickListener { 
            IdentityAuthActivity.start()
        }

        // 车辆信息点击
        binding.clVehicleInfo.setOnClickListener { 
            // A carStatus of 1 opens the vehicle list, while 0, 2, 3 or any other code opens
            // IdentityAuthActivity.
            if (status.carStatus == 1) {
                // 认证通过：展示车辆列表
                VehicleListActivity.start()
            } else {
                // 其他状态：跳转身份认证页
                IdentityAuthActivity.start()
            }
        }
    }
    
    // 根据认证状态设置文本和颜色，未知状态不做修改
    private fun TextView.setStatus(status: Int) {
        // With a code of 7, no branch matches, so the label keeps whatever text and color it
        // already had.
        when (status) {
            0 -> {
                text = "未认证"
                setTextColor(getCompatColor(R.color.c_222))
            }
            1 -> {
                text = "已通过"
                setTextColor(getCompatColor(R.color.c_339933))
            }
            2 -> {
                text = "未通过"
                setTextColor(getCompatColor(R.color.c_ff3300))
            }
            3 -> {
                text = "审核中"
                setTextColor(getCompatColor(R.color.c_1080ff))
            }
        }
    }

    companion object {
        fun start() {
            // topActivity supplies the context, so callers need none; the intent carries an empty
            // bundle.
            val context: Context = topActivity
            context.startActivity(Intent(context, AuthStatusActivity::class.java).putExtras(bundleOf()))
        }
    }
}
