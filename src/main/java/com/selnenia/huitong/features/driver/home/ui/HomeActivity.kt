/*
 * Runs the driver's home screen: it hosts four tab fragments and coordinates background work for
 * the current waybill. init wires event-bus, state and effect collectors, builds the tabs, then
 * asks for ministry auth, a version check and the waybill list, and routes any pending push
 * payload. Waybill list states drive local syncing and a location check. Events start or cancel
 * two coroutine timers, one for ministry sends and one for minute-by-minute location reports.
 * onDestroy cancels both timers and releases the location helper.
 */
package com.selnenia.huitong.features.driver.home.ui

import android.content.Intent
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dylanc.longan.application
import com.dylanc.longan.pressBackTwiceToExitApp
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.selnenia.huitong.R
import com.selnenia.huitong.base.BaseActivity
import com.selnenia.huitong.base.UiEffect
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.databinding.ActivityHomeBinding
import com.selnenia.huitong.eventbus.Event
import com.selnenia.huitong.eventbus.EventBus
import com.selnenia.huitong.features.common.user.repo.UserLocalStorage
import com.selnenia.huitong.features.common.user.ui.UploadDialogFragment
import com.selnenia.huitong.features.driver.gas.ui.GasFragment
import com.selnenia.huitong.features.driver.mine.ui.MineFragment
import com.selnenia.huitong.features.driver.order.ui.GrabOrderFragment
import com.selnenia.huitong.features.driver.waybill.repo.WaybillLocalStorage
import com.selnenia.huitong.features.driver.waybill.ui.WaybillFragment
import com.selnenia.huitong.features.driver.waybill.ui.WaybillHelper
import com.selnenia.huitong.features.driver.waybill.vm.LocationReportViewModel
import com.selnenia.huitong.features.driver.waybill.vm.WaybillStatusViewModel
import com.selnenia.huitong.library.amap.AMapLocationHelper
import com.selnenia.huitong.library.ministry.MinistrySdk
import com.selnenia.huitong.library.push.PushRouter
import com.selnenia.huitong.library.tablayout.TabEntity
import com.selnenia.huitong.utils.AppUtils
import com.selnenia.huitong.utils.CoroutineTimerTask
import com.zackratos.ultimatebarx.ultimatebarx.statusBarOnly
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * 首页
 */
@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity<ActivityHomeBinding>() {

    /**
     * Used both ways: collectEvents listens on it, and handlers post refresh events back onto it
     * for the fragments.
     */
    @Inject
    lateinit var mEventBus: EventBus

    /**
     * HomeViewModel serves auth status and version checks; its results come back as effects, and
     * handleUIState ignores its states.
     */
    private val mViewModel by viewModels<HomeViewModel>()
    private val mWaybillStatusViewModel by viewModels<WaybillStatusViewModel>()
    /**
     * Only this model's effects are collected; its StopReport effect cancels the location report
     * timer.
     */
    private val mLocationReportViewModel by viewModels<LocationReportViewModel>()

    private val mLocationHelper by lazy { AMapLocationHelper(this) }

    /**
     * Separate timer instances let ministry sending and location reporting be cancelled
     * independently.
     */
    private val mMinistrySendTimerTask by lazy { CoroutineTimerTask() }
    private val mLocationReportTimerTask by lazy { CoroutineTimerTask() }

    /** 导航标签 */
    private val mTabEntities = arrayListOf<CustomTabEntity>(
        TabEntity(
            "抢单",
            R.drawable.ic_tab_grab_order_selected,
            R.drawable.ic_tab_grab_order_normal
        ),
        TabEntity(
            "运单",
            R.drawable.ic_tab_waybill_selected,
            R.drawable.ic_tab_waybill_normal
        ),
        TabEntity(
            "油气电",
            R.drawable.ic_tab_oil_selected,
            R.drawable.ic_tab_oil_normal
        ),
        TabEntity(
            "我的",
            R.drawable.ic_tab_mine_selected,
            R.drawable.ic_tab_mine_normal
        )
    )

    /** Fragment列表 */
    private val mFragments = arrayListOf<Fragment>(
        GrabOrderFragment(),
        WaybillFragment(),
        GasFragment(),
        MineFragment()
    )

    /**
     * Collectors are wired before any request goes out. initViews must run before
     * handlePushPayload, because routing may set currentTab, which needs the tab data in place.
     */
    override fun init() {
        pressBackTwiceToExitApp("再次点击退出应用")

        collectEvents(mEventBus)
        collectUIStates(mViewModel)
        collectUIStates(mWaybillStatusViewModel)
        collectUIEffects(mViewModel)
        collectUIEffects(mLocationReportViewModel)

        initViews()
        initListeners()

        // 部里认证
        MinistrySdk.auth(applicationContext)

        // 版本更新检查
        checkVersionUpdate()

        // 同步当前运单状态
        syncWaybillStatus()

        // 处理离线通知载荷
        handlePushPayload(intent)
    }

    /**
     * Stores the new intent so later intent reads see it, then routes its payload while this
     * activity already exists.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handlePushPayload(intent)
    }

    // 根据离线通知载荷路由：运单类 -> 切到"运单" Tab；其它 -> 单体页
    // 优先读 Intent extra；没有时回落到 UserLocalStorage.pendingPushPayload
    private fun handlePushPayload(intent: Intent?) {
        // Intent extra first, then the stored payload; takeIf turns a blank stored value into
        // null. Example: no extra and stored "" gives null, so nothing is routed.
        val payload = intent?.getStringExtra("extra_push_payload")
            ?: UserLocalStorage.pendingPushPayload.takeIf { it.isNotBlank() }
        if (payload.isNullOrBlank()) return

        // 消费后立即清除（Intent extra + 本地缓存都要清）
        intent?.removeExtra("extra_push_payload")
        // Both sources are cleared before routing, so a later init or onNewIntent cannot route the
        // same payload a second time.
        UserLocalStorage.pendingPushPayload = ""

        // Index 1 is the waybill tab in both mTabEntities and mFragments.
        if (PushRouter.typeOf(payload) == "waybill") {
            binding.tabLayout.currentTab = 1
            lifecycleScope.launch { mEventBus.post(Event.RefreshWaybillList) }
        } else {
            PushRouter.openStandalone(payload)
        }
    }

    /**
     * Refreshed on every resume, so returning from other screens picks up a changed review status.
     */
    override fun onResume() {
        super.onResume()
        // 车辆审核状态
        getAuthStatus()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending timer callbacks from firing once the activity is gone.
        mMinistrySendTimerTask.cancel()
        mLocationReportTimerTask.cancel()
        mLocationHelper.release()
    }

    // 获取当前台运单数据，用于获取运单状态
    private fun syncWaybillStatus() {
        // The reply arrives as a WaybillStatusViewModel.State and is handled in
        // handleWaybillStatusState.
        mWaybillStatusViewModel.sendEvent(WaybillStatusViewModel.Event.GetWaybillList)
    }

    // 获取车辆审核状态
    private fun getAuthStatus() {
        // HomeViewModel answers with an AuthStatusRefresh effect, which handleEffect rebroadcasts
        // on the event bus.
        mViewModel.sendEvent(HomeViewModel.Event.GetAuthStatus)
    }

    // 检查版本更新
    private fun checkVersionUpdate() {
        val packageInfo = application.packageManager.getPackageInfo(application.packageName, 0)
        // The !! throws if the package reports no version name, so no version request is sent in
        // that case.
        val versionName = packageInfo.versionName!!
        mViewModel.sendEvent(HomeViewModel.Event.GetAppVersion(versionName))
    }

    private fun initViews() {
        binding.tabLayout.apply {
            // Tab positions map to fragments by index, so the two lists must stay in the same
            // order and length.
            setTabData(mTabEntities, this@HomeActivity, R.id.fragment_container, mFragments)
            currentTab = 0
        }
    }

    // 初始化监听器
    private fun initListeners() {
        // Sets the status bar colour for the chosen tab: blue with light = false for tab 2, cream
        // for tab 3, white for the rest.
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                when (position) {
                    2 -> this@HomeActivity.statusBarOnly {
                        colorRes = R.color.c_1565c0
                        light = false
                        lvlColorRes = R.color.c_1565c0
                    }
                    3 -> this@HomeActivity.statusBarOnly {
                        colorRes = R.color.c_f9e9c9
                        light = true
                        lvlColorRes = R.color.c_f9e9c9
                    }
                    else -> this@HomeActivity.statusBarOnly {
                        colorRes = R.color.white
                        light = true
                        lvlColorRes = R.color.white
                    }
                }
            }

            // Reselecting a tab does nothing.
            override fun onTabReselect(position: Int) {
            }
        })
    }

    /**
     * Only waybill status states are acted on here; other states fall through the when.
     */
    override fun handleUIState(uiState: UiState) {
        when (uiState) {
            is WaybillStatusViewModel.State -> handleWaybillStatusState(uiState)
        }
    }

    // 处理当前正在运单列表更新
    private fun handleWaybillStatusState(state: WaybillStatusViewModel.State) {
        // A zero timestamp marks a state with no loaded list yet, so syncing is skipped.
        if (state.timestamp == 0L) return

        val list = state.page.dataList

        // Hands the fetched list to WaybillHelper together with the scope and bus, so any
        // follow-up work runs on this lifecycle.
        WaybillHelper.syncWaybill(
            applicationContext,
            list,
            lifecycleScope,
            mEventBus
        )

        // 本地有运单则定位当前车辆位置检查电子运单数据
        if (WaybillLocalStorage.getUserWaybillList().isNotEmpty()) {
            // Reads local storage after the sync above, so the location check runs only if
            // waybills remain stored. A null location skips the check.
            mLocationHelper.location(lifecycleScope) { location ->
                location?.let {
                    WaybillHelper.checkLocalWaybill(
                        applicationContext,
                        lifecycleScope,
                        mEventBus,
                        it
                    )
                }
            }
        }
    }

    override fun handleEffect(uiEffect: UiEffect) {
        when (uiEffect) {
            is HomeViewModel.Effect.AuthStatusRefresh -> lifecycleScope.launch {
                mEventBus.post(Event.AuthStatusRefresh)
            }
            is HomeViewModel.Effect.ShowVersionUpdate -> showVersionUpdate(
                uiEffect.forceUpdate,
                uiEffect.version,
                uiEffect.versionDesc
            )

            is LocationReportViewModel.Effect.StopReport -> mLocationReportTimerTask.cancel()
        }
    }

    /**
     * Dialog button type "0" dismisses the dialog. Type "1" opens the app detail page and
     * dismisses only when the update is optional. Example: forceUpdate = 1 with type "1" leaves
     * the dialog showing.
     */
    private fun showVersionUpdate(forceUpdate: Int, version: String, versionDesc: String) {
        val uploadDialogFragment = UploadDialogFragment.newInstance(forceUpdate, version, versionDesc)
        uploadDialogFragment.setOnOkClickListener { type ->
            if (type == "0"){
                uploadDialogFragment.dismiss()
            } else if (type == "1") {
                AppUtils.gotoAppDetail(this@HomeActivity)
                if (forceUpdate != 1) {// 非强制更新
                    uploadDialogFragment.dismiss()
                }
            }
        }
        uploadDialogFragment.show(supportFragmentManager, "UploadDialogFragment")
    }

    override fun handleEvent(event: Event) {
        when(event) {
            is Event.NavToWaybill -> {
                // Switches to the waybill tab, then asks the waybill list to reload.
                binding.tabLayout.currentTab = 1

                lifecycleScope.launch {
                    mEventBus.post(Event.RefreshWaybillList)
                }
            }

            is Event.MinistryPause -> {
                // Pause and stop both just cancel the shared ministry timer.
                mMinistrySendTimerTask.cancel()
            }
            is Event.MinistryStop -> {
                mMinistrySendTimerTask.cancel()
            }
            is Event.MinistrySend -> {
                // Starts ministry sending with interval 0L. UpdateMinistrySendInterval below makes
                // the same call with the event's interval, and both reuse one timer task.
                WaybillHelper.ministrySend(
                    applicationContext,
                    mMinistrySendTimerTask,
                    mEventBus,
                    lifecycleScope,
                    event.waybillId,
                    0L
                )
            }
            is Event.UpdateMinistrySendInterval -> {
                WaybillHelper.ministrySend(
                    applicationContext,
                    mMinistrySendTimerTask,
                    mEventBus,
                    lifecycleScope,
                    event.waybillId,
                    event.interval
                )
            }

            is Event.StartLocationReport -> {// 每 1分钟 上报一次
                // The inline comment gives one report per minute. The same task instance is
                // rescheduled each time this event arrives.
                mLocationReportTimerTask.schedule(60_000L, 0L) { reportLocation() }
            }
            is Event.StopLocationReport -> mLocationReportTimerTask.cancel()
            is Event.GetAuthStatus -> getAuthStatus()
            else -> {}
        }
    }

    // 上报位置信息
    private fun reportLocation() {
        // Waybill id and number are read from storage on each tick, so stored changes apply to the
        // next report. A null location sends nothing.
        mLocationHelper.location(lifecycleScope) { location ->
            location?.let {
                mLocationReportViewModel.sendEvent(
                    LocationReportViewModel.Event.ReportLocation(
                        WaybillLocalStorage.reportWaybillId,
                        WaybillLocalStorage.reportWaybillNo,
                        it.longitude,
                        it.latitude
                    )
                )
            }
        }
    }
}
