/*
 * Driver account screen that shows the app version, opens the change-password and change-phone
 * screens, and handles account cancellation and logout. Cancellation asks for confirmation, then
 * sends a Logout event to the view model. The view model's effects come back through handleEffect
 * as toasts or as navigation to login. Logout with local waybills first gets a location and pauses
 * them. A CompletableDeferred that the location callback completes holds navigation back until
 * that callback has run.
 */
package com.selnenia.huitong.features.driver.mine.ui

import android.content.Intent
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.dylanc.longan.application
import com.dylanc.longan.getCompatColor
import com.dylanc.longan.toast
import com.dylanc.longan.topActivity
import com.selnenia.huitong.R
import com.selnenia.huitong.base.BaseActivity
import com.selnenia.huitong.base.UiEffect
import com.selnenia.huitong.databinding.ActivityAccountManagementBinding
import com.selnenia.huitong.eventbus.EventBus
import com.selnenia.huitong.features.common.user.ui.ChangePwdActivity
import com.selnenia.huitong.features.driver.mine.vm.AccountManagementEffect
import com.selnenia.huitong.features.driver.mine.vm.AccountManagementEvent
import com.selnenia.huitong.features.driver.mine.vm.AccountManagementViewModel
import com.selnenia.huitong.features.driver.waybill.repo.WaybillLocalStorage
import com.selnenia.huitong.features.driver.waybill.ui.WaybillHelper
import com.selnenia.huitong.library.amap.AMapLocationHelper
import com.selnenia.huitong.utils.NavUtil
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import com.xuexiang.xutil.XUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AccountManagementActivity :
    Hilt_AccountManagementActivity<ActivityAccountManagementBinding>() {

    /**
     * Hilt injects this event bus, which is passed to WaybillHelper.pauseAllLocalWaybill during
     * logout.
     */
    @Inject
    lateinit var mEventBus: EventBus

    private val viewModel: AccountManagementViewModel by viewModels()

    companion object {
        // Launches from topActivity, so callers need no Context; the bundle is empty, so no extras
        // are carried.
        fun start() {
            val bundle = bundleOf()
            topActivity.startActivity(
                Intent(
                    topActivity,
                    AccountManagementActivity::class.java
                ).putExtras(bundle)
            )
        }
    }

    /**
     * Effect collection is wired before the listeners, so it is active before any click can send
     * an event.
     */
    override fun init() {
        setToolbar("账号管理")

        // Reads versionName for this app's own package with flags 0 and shows it after the
        // "Version " prefix.
        binding.tvVersion.text =
            "Version " + application.packageManager.getPackageInfo(application.packageName, 0).versionName

        collectUIEffects(viewModel)
        initListeners()
        initLoadingDialog()
    }

    /**
     * Built from this activity on first access; the release call in onDestroy also counts as an
     * access.
     */
    private val mLocationHelper: AMapLocationHelper by lazy {
        AMapLocationHelper(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        mLocationHelper.release()
    }

    private fun initListeners() {
        binding.apply {
            // 修改密码
            stvChangePwd.setOnClickListener {
                val pageTitle = XUtil.getResources()
                    .getString(R.string.mine_account_management_change_pwd)
                ChangePwdActivity.start(pageTitle)
            }

            // 修改手机号
            stvChangePhone.setOnClickListener {
                ChangePhoneActivity.start()
            }

            // 注销账号
            stvCancelAccount.setOnClickListener {
                // Confirming sends only the Logout event; the response arrives later as an effect
                // in handleEffect.
                val builder = MaterialDialog.Builder(this@AccountManagementActivity)
                    .title("提示")
                    .content("注销账号需要审核通过后生效，是否现在提交注销账号申请？")
                    .contentColor(getCompatColor(R.color.c_222))
                    .positiveColor(getCompatColor(R.color.c_222))
                    .positiveText("是")
                    .negativeText("否")
                    .onPositive { dialog: MaterialDialog, _: DialogAction ->
                        viewModel.sendEvent(AccountManagementEvent.Logout)
                        dialog.dismiss()
                    }
                    .onNegative { dialog: MaterialDialog, _: DialogAction ->
                        dialog.dismiss()
                    }

                builder.show()
            }

            // 退出登录
            rbLogout.setOnClickListener {
                // Runs in lifecycleScope, so the await below is cancelled if the activity is
                // destroyed first.
                lifecycleScope.launch {
                    // 本地有运单时，先定位并暂停所有本地运单，再跳转登录页
                    if (!WaybillLocalStorage.getUserWaybillList().isEmpty()) {
                        // The loading dialog covers the wait for the location and is hidden just
                        // before navigating.
                        handleLoadingDialog(true)
                        // Bridges the location callback into this coroutine so the code after
                        // await runs only once the callback has finished.
                        val located = CompletableDeferred<Unit>()
                        mLocationHelper.location(lifecycleScope) {
                            // A null location skips pausing entirely, and logout still goes ahead.
                            it?.let {
                                // 暂停所有本地运单
                                WaybillHelper.pauseAllLocalWaybill(
                                    applicationContext,
                                    mEventBus,
                                    lifecycleScope,
                                    it
                                )
                            }
                            // Completed on both the null and non-null paths, so the await resumes
                            // after every callback.
                            located.complete(Unit)
                        }
                        // Logout waits for the location callback (a fix, the helper's 10 s timeout
                        // or a refused permission), so the waybills are paused before navigation
                        // begins.
                        located.await()
                        handleLoadingDialog(false)
                    }
                    // When the local waybill list is empty, this runs at once without a location
                    // request or loading dialog.
                    NavUtil.navigateToLogin()
                }
            }
        }
    }

    /**
     * The when has no else branch, so effects other than these two are ignored.
     */
    override fun handleEffect(uiEffect: UiEffect) {
        when (uiEffect) {
            is AccountManagementEffect.ShowToast -> {
                toast(uiEffect.message)
            }

            is AccountManagementEffect.NavigateToLogin -> {
                // Launched in lifecycleScope, the same way the logout button calls
                // navigateToLogin.
                lifecycleScope.launch {
                    NavUtil.navigateToLogin()
                }
            }
        }
    }
}
