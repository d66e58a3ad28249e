/*
 * Shows a three-step identity verification screen: personal, career and vehicle sections, each a
 * fragment in a ViewPager with a tab bar. On start it sets up the views, subscribes to the view
 * model's states and effects and to the event bus, then requests the auth status. A Content state
 * decides, from the status codes, which sections are editable. It posts the status to the bus
 * after 100 ms, sets the status label, locks paging while any section is editable and jumps to the
 * first editable tab. Effects switch tabs or show the success panel, while bus events show
 * rejection text or trigger a re-fetch.
 */
package com.selnenia.huitong.features.driver.mine.ui

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.dylanc.longan.getCompatColor
import com.dylanc.longan.topActivity
import com.selnenia.huitong.R
import com.selnenia.huitong.base.BaseActivity
import com.selnenia.huitong.base.BaseFragment
import com.selnenia.huitong.base.LoadingView
import com.selnenia.huitong.base.UiEffect
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.databinding.ActivityIdentityAuthBinding
import com.selnenia.huitong.eventbus.Event
import com.selnenia.huitong.eventbus.EventBus
import com.selnenia.huitong.features.driver.mine.vm.IdentityAuthViewModel
import com.xuexiang.xui.adapter.FragmentAdapter
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import com.xuexiang.xui.widget.tabbar.TabSegment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class IdentityAuthActivity : Hilt_IdentityAuthActivity<ActivityIdentityAuthBinding>() {
    companion object {
        /**
         * Uses topActivity as the launching context and starts the screen with an empty extras
         * bundle.
         */
        fun start() {
            val activity = topActivity
            activity.startActivity(Intent(activity, IdentityAuthActivity::class.java).putExtras(bundleOf()))
        }
    }

    /**
     * tabTitle and fragments must keep the same length and order: initViews reads tabTitle by
     * fragment index, and changeTitleBar maps positions 0 to 2 onto these three steps.
     */
    private val tabTitle = listOf("个人信息", "从业信息", "车辆信息")
    private val fragments: List<BaseFragment<out ViewBinding>> = listOf(PersonalInformationFragment(), CareerInformationFragment(), VehicleInformationFragment())
    private val fragmentAdapter = FragmentAdapter<BaseFragment<out ViewBinding>>(supportFragmentManager).addFragments(fragments).addTitles(tabTitle)

    @Inject
    lateinit var mEventBus: EventBus

    /**
     * 是否正在编辑
     */
    private var isEdit = true

    /**
     * Gates both the first fetch in init and the handling of Content states. After the first
     * Content state it takes the state's own value, so later Content states are skipped until
     * RefreshAuthStatus sets it back to true.
     */
    private var isOneShotRequest = true

    /**
     * 是否已经显示认证成功view
     */
    private var isSuccess = false

    /**
     * 个人信息是否在编辑状态
     */
    private var isPersonalEdit = false

    /**
     * 从业信息是否在编辑状态
     */
    private var isCareerEdit = false

    /**
     * 车辆信息是否在编辑状态
     */
    private var isVehicleEdit = false

    private val viewModel: IdentityAuthViewModel by viewModels()

    /**
     * initViews runs before the collectors start, so the adapter and tabs exist by the time a
     * state calls changeTab.
     */
    override fun init() {
        initViews()
        collectUIStates(viewModel)
        collectUIEffects(viewModel)
        collectEvents(mEventBus)
        if (isOneShotRequest) getDataForPage()
    }

    override fun getDataForPage() {
        // The reply comes back through handleUIState as an IdentityAuthViewModel.State.
        viewModel.sendEvent(IdentityAuthViewModel.Event.GetAuthStatus)
    }

    private fun initViews() {
        //viewPager的adapter
        binding.viewPager.adapter = fragmentAdapter
        binding.viewPager.setCurrentItem(0, false)
        fragments.forEachIndexed { index, _ ->
            binding.tabSegment.addTab(TabSegment.Tab(tabTitle[index]))
        }
        // A limit equal to the fragment count (3) keeps every page alive while the user moves
        // between tabs.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.tabSegment.setupWithViewPager(binding.viewPager, false)
        binding.tabSegment.setMode(TabSegment.MODE_FIXED)

        // The confirm button on the success panel only closes the screen.
        binding.btnSure.setOnClickListener { finish() }
        // Not editing, or editing with the success panel already shown, closes at once. Editing
        // without success asks for confirmation first.
        binding.ivLeft.setOnClickListener {
            if (isEdit) {
                if (isSuccess) {
                    finish()
                } else {
                    // autoDismiss(false) means each button must dismiss the dialog itself.
                    // cancelable(false) stops back presses and outside taps from closing it.
                    MaterialDialog.Builder(this)
                            .title("温馨提示")
                            .autoDismiss(false)
                            .cancelable(false)
                            .content("当前身份信息认证未填写完成，是否退出？")
                            .positiveText("退出")
                            .negativeText("继续填写")
                            .onPositive { dialog, _ ->
                                finish()
                                dialog.dismiss()
                            }
                            .onNegative { dialog, _ ->
                                dialog.dismiss()
                            }
                            .build()
                            .show()
                }
            } else
                finish()

        }
    }

    /**
     * Follows the same rules as the left icon, but exits through super.onBackPressed instead of
     * finish.
     */
    override fun onBackPressed() {
        if (isEdit) {
            if (isSuccess)
                super.onBackPressed()
            else {
                MaterialDialog.Builder(this)
                        .title("温馨提示")
                        .autoDismiss(false)
                        .cancelable(false)
                        .content("当前身份信息认证未填写完成，是否退出？")
                        .positiveText("退出")
                        .negativeText("继续填写")
                        .onPositive { dialog, _ ->
                            super.onBackPressed()
                            dialog.dismiss()
                        }
                        .onNegative { dialog, _ ->
                            dialog.dismiss()
                        }
                        .build()
                        .show()
            }
        } else
            super.onBackPressed()
    }

    /**
     * Keeps the tab, the pager and the step header in sync. Indexes outside 0 to 2 move the pager
     * but leave the header unchanged.
     */
    private fun changeTab(index: Int) {
        binding.tabSegment.selectTab(index)
        binding.viewPager.setCurrentItem(index, true)
        changeTitleBar(index)
    }

    /**
     * Once isSuccess is set, both back paths exit without the confirmation dialog.
     */
    private fun success() {
        isSuccess = true
        binding.apply {
            clTabBar.visibility = View.GONE
            tabSegment.visibility = View.GONE
            viewPager.visibility = View.GONE
            clSuccess.visibility = View.VISIBLE
        }
    }

    /**
     * Highlights the active step with the primary background and black text, and greys out the
     * other two.
     */
    private fun changeTitleBar(position: Int) {
        val context = this@IdentityAuthActivity
        binding.apply {
            when (position) {
                0 -> {
                    tvLabel1.setBackgroundResource(R.drawable.bg_round_color_primary)
                    tvTitle1.setTextColor(ContextCompat.getColor(context, R.color.black))
                    tvLabel2.setBackgroundResource(R.drawable.bg_round_color_ccc)
                    tvTitle2.setTextColor(ContextCompat.getColor(context, R.color.c_999))
                    tvLabel3.setBackgroundResource(R.drawable.bg_round_color_ccc)
                    tvTitle3.setTextColor(ContextCompat.getColor(context, R.color.c_999))
                }
                1 -> {
                    tvLabel1.setBackgroundResource(R.drawable.bg_round_color_ccc)
                    tvTitle1.setTextColor(ContextCompat.getColor(context, R.color.c_999))
                    tvLabel2.setBackgroundResource(R.drawable.bg_round_color_primary)
                    tvTitle2.setTextColor(ContextCompat.getColor(context, R.color.black))
                    tvLabel3.setBackgroundResource(R.drawable.bg_round_color_ccc)
                    tvTitle3.setTextColor(ContextCompat.getColor(context, R.color.c_999))
                }
                2 -> {
                    tvLabel1.setBackgroundResource(R.drawable.bg_round_color_ccc)
                    tvTitle1.setTextColor(ContextCompat.getColor(context, R.color.c_999))
                    tvLabel2.setBackgroundResource(R.drawable.bg_round_color_ccc)
                    tvTitle2.setTextColor(ContextCompat.getColor(context, R.color.c_999))
                    tvLabel3.setBackgroundResource(R.drawable.bg_round_color_primary)
                    tvTitle3.setTextColor(ContextCompat.getColor(context, R.color.black))
                }
            }
        }
    }

    override fun handleUIState(uiState: UiState) {
        // States from any other view model type are ignored.
        if (uiState !is IdentityAuthViewModel.State) return
        uiState.run {
            handleLoadingView(loadingView)
            when (loadingView) {
                LoadingView.Error -> {
                }
                LoadingView.Loading -> {

                }
                LoadingView.Content -> {
                    // This return leaves handleUIState entirely, so a repeated Content state
                    // changes nothing on screen.
                    if (!this@IdentityAuthActivity.isOneShotRequest) return
                    this@IdentityAuthActivity.isOneShotRequest = uiState.isOneShotRequest
                    // The bean is captured before the coroutine starts, so the delayed post sends
                    // this state's status.
                    val authStatusBean = authStatus

                    // 延迟100ms后发送认证状态
                    lifecycleScope.launch {
                        delay(100)
                        mEventBus.post(Event.IdentityAuthStatus(authStatusBean))
                    }

                    // Codes 0 and 2 mean editable. For example, status 2 gives isEdit true, while
                    // status 1 or 3 gives false.
                    isEdit = authStatusBean.status == 0 || authStatusBean.status == 2
                    isPersonalEdit = authStatusBean.realNameStatus == 0 || authStatusBean.realNameStatus == 2
                    isCareerEdit = authStatusBean.driverAuthStatus == 0 || authStatusBean.driverAuthStatus == 2
                    isVehicleEdit = authStatusBean.carStatus == 0 || authStatusBean.carStatus == 2

                    binding.run {
                        // Statuses 1, 2 and 3 show the label. For status 2 the text is empty and
                        // red until a ReviewRejected event fills it; the others are blue.
                        tvStatus.visibility = if (authStatusBean.status == 1 || authStatusBean.status == 2 || authStatusBean.status == 3)
                            View.VISIBLE
                        else
                            View.GONE
                        tvStatus.text = when (authStatusBean.status) {
                            3 -> "审核中"
                            1 -> "认证已通过，左右滑动屏幕可查看相关信息"
                            2 -> ""
                            else -> ""
                        }
                        tvStatus.setTextColor(if (authStatusBean.status == 2) {
                            tvStatus.getCompatColor(R.color.c_ff3300)
                        } else {
                            tvStatus.getCompatColor(R.color.c_1080ff)
                        })
                        // Swiping is disabled while any section is editable, so pages change only
                        // through changeTab.
                        viewPager.setCanScroll(!(isPersonalEdit || isCareerEdit || isVehicleEdit))
                        /**
                         * 正在编辑某个页面时不显示tab视图，显示tab表头
                         */
                        if (isPersonalEdit || isCareerEdit || isVehicleEdit) {
                            tabSegment.visibility = View.GONE
                            clTabBar.visibility = View.VISIBLE
                        } else {
                            tabSegment.visibility = View.VISIBLE
                            clTabBar.visibility = View.GONE
                        }
                    }

                    // The first editable section wins. For example, realNameStatus 1,
                    // driverAuthStatus 2 and carStatus 0 select tab 1.
                    if (isPersonalEdit)
                        changeTab(0)
                    else if (isCareerEdit) {
                        changeTab(1)
                    } else if (isVehicleEdit) {
                        changeTab(2)
                    }
                }
                else -> {}
            }
        }
    }

    override fun handleEffect(uiEffect: UiEffect) {
        // Unlike handleUIState, this casts directly, so only this view model's effects may reach
        // it.
        val effect = uiEffect as IdentityAuthViewModel.Effect
        when (effect) {
            is IdentityAuthViewModel.Effect.ChangeTab -> changeTab(effect.index)
            is IdentityAuthViewModel.Effect.Success -> success()
        }
    }

    override fun handleEvent(event: Event) {
        when (event) {
            is Event.ReviewRejected -> {
                // The message is applied only when the rejected page is the one currently shown,
                // by comparing event.from with the pager index.
                if (binding.viewPager.currentItem != event.from) return
                binding.tvStatus.run {
                    visibility = View.VISIBLE
                    // An empty review result falls back to the default "未通过" text.
                    text = event.examineResult.ifEmpty { "未通过" }
                }
            }
            Event.RefreshAuthStatus -> {
                // Resets the flag both here and in the view model before re-fetching, so the next
                // Content state is processed again.
                isOneShotRequest = true
                viewModel.sendEvent(IdentityAuthViewModel.Event.ResetOneShotRequest)
                getDataForPage()
            }
            else -> {}
        }
    }
}
