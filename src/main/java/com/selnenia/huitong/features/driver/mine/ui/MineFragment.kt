/*
 * Shows the driver's personal page as a RecyclerView holding a single top card built from the
 * user's details and the shared menu data. Each resume, and each time the hidden fragment is shown
 * again, it asks MineViewModel for the user detail and card-bound status; showing it again also
 * posts GetAuthStatus on the event bus. A MineViewModel.State rebuilds the card from its user
 * detail, an AuthStatusRefresh event rebinds it, and taps on the card's child views open the
 * support, account or authentication screens.
 */
package com.selnenia.huitong.features.driver.mine.ui

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.selnenia.huitong.R
import com.selnenia.huitong.base.BaseFragment
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.databinding.FragmentMineBinding
import com.selnenia.huitong.eventbus.Event
import com.selnenia.huitong.eventbus.EventBus
import com.selnenia.huitong.features.common.data.DataProvider
import com.selnenia.huitong.features.common.user.data.UserDetailApiModel
import com.selnenia.huitong.features.driver.home.data.AuthStatusLocalStorage
import com.selnenia.huitong.features.driver.mine.data.MineTopData
import com.selnenia.huitong.features.driver.mine.vm.MineViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MineFragment : Hilt_MineFragment<FragmentMineBinding>() {

    @Inject
    lateinit var mEventBus: EventBus

    private val viewModel: MineViewModel by viewModels()

    private val topAdapter = MineTopUserAdapter()

    /**
     * Views and click listeners are set up before collection starts, so the adapter is attached
     * before any collected state submits a list.
     */
    override fun init() {
        initViews()
        setAdapterListener()

        collectUIStates(viewModel)
        collectEvents(mEventBus)
    }

    override fun onResume() {
        super.onResume()
        sendApiRequestEvent()
    }

    /**
     * Shown or hidden fragments get no onResume, so the data is refreshed here when the fragment
     * becomes visible; only this path also asks for the auth status.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            sendApiRequestEvent()
            sendGetAuthStatusEvent()
        }
    }

    private fun sendGetAuthStatusEvent() {
        // Launched in lifecycleScope, so the post is cancelled if the fragment's lifecycle is
        // destroyed first.
        lifecycleScope.launch {
            mEventBus.post(Event.GetAuthStatus)
        }
    }

    private fun sendApiRequestEvent() {
        viewModel.sendEvent(MineViewModel.Event.GetUserDetail)
        viewModel.sendEvent(MineViewModel.Event.GetCardBoundStatus)
    }

    private fun initViews() {
        //认证状态及设置菜单
        binding.rvSetting.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = topAdapter
        }
    }

    override fun handleUIState(state: UiState) {
        when(state) {
            is MineViewModel.State -> {
                showUserInfo(state.userDetail)
            }
        }
    }

    private fun setAdapterListener() {
        // Listeners are keyed by child view id inside the card; the adapter, view and position
        // arguments are not used.
        topAdapter.addOnItemChildClickListener(R.id.iv_human_support) { _, _, _ ->
            ServiceNormalActivity.start()
        }

        topAdapter.addOnItemChildClickListener(R.id.iv_settings) { _, _, _ ->
            AccountManagementActivity.start()
        }

        topAdapter.addOnItemChildClickListener(R.id.iv_user) { _, _, _ ->
        }

        //认证状态栏点击
        topAdapter.addOnItemChildClickListener(R.id.cl_auth) { _, _, _ ->
            if (AuthStatusLocalStorage.status != 0) {
                AuthStatusActivity.start()
            } else {
                IdentityAuthActivity.start()
            }
        }
    }

    private fun showUserInfo(userDetail: UserDetailApiModel) {
        // Every submit replaces the whole adapter list with exactly one card, so the card is
        // always at position 0.
        val list = listOf(MineTopData(
            userDetail.headImgUrl,
            userDetail.name,
            userDetail.phoneNo,
            0.0,
            DataProvider.myMenuData))
        topAdapter.submitList(list)
    }

    /**
     * 相应eventbus事件
     */
    override fun handleEvent(event: Event) {
        when(event) {
            is Event.AuthStatusRefresh -> {//认证状态刷新
                // Position 0 is the only item this fragment ever submits, so this rebinds the
                // whole top card without fetching user data again.
                topAdapter.notifyItemChanged(0)
            }
            else -> {}
        }
    }
}
