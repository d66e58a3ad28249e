/*
 * Shows the push subscription screen: one master switch and a list of sub-switches, all rendered
 * from the view model's State. User toggles become ToggleMaster or ToggleSub events. Each new
 * state rewrites the texts, the master switch, the list's enabled look and the items. The
 * isUpdatingMasterSwitch flag is shared between code-driven switch updates and the switch
 * listener, so a state render can be kept from being sent back as a toggle.
 */
package com.selnenia.huitong.features.driver.pushsettings.ui

import android.content.Intent
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.dylanc.longan.toast
import com.dylanc.longan.topActivity
import com.hjq.permissions.XXPermissions
import com.selnenia.huitong.base.BaseActivity
import com.selnenia.huitong.base.UiEffect
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.databinding.ActivityPushSettingsBinding
import com.selnenia.huitong.features.common.push.areSystemNotificationsEnabled
import com.selnenia.huitong.features.common.push.shouldDispatchPushMasterToggle
import com.selnenia.huitong.features.driver.pushsettings.vm.PushSettingsViewModel
import com.selnenia.huitong.library.permissions.PermissionInterceptor
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PushSettingsActivity : Hilt_PushSettingsActivity<ActivityPushSettingsBinding>() {

    private val viewModel: PushSettingsViewModel by viewModels()

    /**
     * Set to true only for the moment updateMasterSwitch changes the switch in code, then read
     * through shouldDispatchPushMasterToggle in the listener.
     */
    private var isUpdatingMasterSwitch = false

    companion object {
        /**
         * Launches from topActivity with an empty extras bundle, so callers pass no context.
         */
        fun start() {
            val context = topActivity
            val intent = Intent(context, PushSettingsActivity::class.java).putExtras(bundleOf())
            context.startActivity(intent)
        }
    }

    /**
     * The adapter is attached in initViews before the collectors start, so handleUIState can find
     * it on the first state, and loading is requested last.
     */
    override fun init() {
        setToolbar("订阅设置")
        initViews()
        initLoadingDialog()
        collectUIStates(viewModel)
        collectUIEffects(viewModel)
        getDataForPage()
    }

    override fun getDataForPage() {
        viewModel.sendEvent(PushSettingsViewModel.Event.LoadSettings)
    }

    private fun initViews() {
        // 主开关监听：统一决定是否拦截系统级权限
        binding.switchMaster.setOnCheckedChangeListener { _, isChecked ->
            handleMasterSwitchChanged(isChecked)
        }
        
        // 子开关列表
        val adapter = SubSettingsAdapter { switchType, isEnabled ->
            viewModel.sendEvent(PushSettingsViewModel.Event.ToggleSub(switchType, isEnabled))
        }
        binding.rvSubSettings.layoutManager = LinearLayoutManager(this)
        binding.rvSubSettings.adapter = adapter
    }

    private fun hasNotificationPermission(): Boolean {
        return areSystemNotificationsEnabled(this)
    }

    /**
     * Example: the user turns the switch on while notifications are off, so permission is
     * requested and the switch is set back to false, with no event sent; the permission callback
     * may send ToggleMaster(true) later.
     */
    private fun handleMasterSwitchChanged(isChecked: Boolean) {
        if (!shouldDispatchPushMasterToggle(isUpdatingMasterSwitch)) {
            return
        }

        if (isChecked && !hasNotificationPermission()) {
            requestNotificationPermission()
            // The listener fires again from inside updateMasterSwitch, with the guard flag set.
            updateMasterSwitch(false)
            return
        }

        viewModel.sendEvent(PushSettingsViewModel.Event.ToggleMaster(isChecked))
    }

    private fun updateMasterSwitch(isChecked: Boolean) {
        isUpdatingMasterSwitch = true
        // The finally block clears the flag even if setting the switch throws.
        try {
            binding.switchMaster.isChecked = isChecked
        } finally {
            isUpdatingMasterSwitch = false
        }
    }

    private fun requestNotificationPermission() {
        // An event is sent only when every permission is granted and the system check also passes;
        // a denial leaves the switch off.
        XXPermissions.with(this)
            .permission("android.permission.POST_NOTIFICATIONS")
            .interceptor(PermissionInterceptor(showDialog = false))
            .request { _, allGranted ->
                if (allGranted && hasNotificationPermission()) {
                    viewModel.sendEvent(PushSettingsViewModel.Event.ToggleMaster(true))
                }
            }
    }

    override fun handleUIState(uiState: UiState) {
        val state = uiState as PushSettingsViewModel.State
        handleLoadingView(state.loadingView)
        binding.tvMasterTitle.text = state.mainName
        binding.tvMasterDescription.text = state.mainDescription
        // Goes through the guarded setter, so rendering the state is not treated as a user toggle.
        updateMasterSwitch(state.masterEnabled)
        
        // 根据主开关状态，更新列表整体状态
        updateSubSettingsEnabled(state.masterEnabled)
        
        // 更新子列表
        val adapter = binding.rvSubSettings.adapter as? SubSettingsAdapter
        // The list is replaced after the enabled flag is applied, so new rows bind with the
        // current flag.
        adapter?.updateItems(state.subSettings)
    }

    override fun handleEffect(uiEffect: UiEffect) {
        // Only ShowToast is handled; any other effect is ignored.
        when (uiEffect) {
            is PushSettingsViewModel.Effect.ShowToast -> toast(uiEffect.message)
        }
    }

    /**
     * Both the list's alpha and each row's switch follow the master state.
     */
    private fun updateSubSettingsEnabled(enabled: Boolean) {
        // 主开关关闭时列表半透明
        binding.rvSubSettings.alpha = if (enabled) 1.0f else 0.5f
        
        val adapter = binding.rvSubSettings.adapter as? SubSettingsAdapter
        adapter?.setAllEnabled(enabled)
    }
}
