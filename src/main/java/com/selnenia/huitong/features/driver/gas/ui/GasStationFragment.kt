/*
 * Shows a list of gas stations near the device's location in one of two modes, chosen by the
 * fromHome argument. In home mode, pull-to-refresh is on and tapping the search field opens a
 * separate search screen. In search mode, the user types a search, a cancel button closes the
 * screen and a loading dialog is shown. Refresh, load-more and search all go through doRequest,
 * which either reuses the cached fix or asks the location helper for a new one. It then sends a
 * Refresh, LoadMore or Search event to the view model. States come back through handleUIState, and
 * setGasStations replaces the list for page 1 or appends to it for later pages.
 */
package com.selnenia.huitong.features.driver.gas.ui

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.dylanc.longan.finishActivity
import com.dylanc.longan.safeArguments
import com.dylanc.longan.toast
import com.dylanc.longan.withArguments
import com.selnenia.huitong.R
import com.selnenia.huitong.base.BaseFragment
import com.selnenia.huitong.databinding.FragmentGasStationBinding
import com.selnenia.huitong.extensions.DateUtil
import com.selnenia.huitong.extensions.addOnSearchActionListener
import com.selnenia.huitong.extensions.requestFocusAndShowKeyboard
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.features.driver.gas.ui.adapter.GasStationAdapter
import com.selnenia.huitong.features.driver.gas.vm.GasStationListViewModel
import com.selnenia.huitong.library.amap.AMapLocationHelper
import com.selnenia.huitong.utils.AppUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GasStationFragment : Hilt_GasStationFragment<FragmentGasStationBinding>() {

    /**
     * Last successful fix; with mLocationTimestamp it is written only in doLocation and read by
     * doRequest to decide whether locating again can be skipped.
     */
    private var mLocation: AMapLocation? = null
    private var mLocationTimestamp = 0L
    private val mLocationHelper by lazy { AMapLocationHelper(requireActivity()) }

    private val mViewModel: GasStationListViewModel by viewModels()

    /**
     * Read from the arguments that newInstance puts under KEY_FROM_HOME.
     */
    private val isFromHome: Boolean by safeArguments(KEY_FROM_HOME)

    companion object {
        const val KEY_FROM_HOME = "key_from_home"

        fun newInstance(fromHome: Boolean) = GasStationFragment().withArguments(
            KEY_FROM_HOME to fromHome
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        mLocationHelper.release()
    }

    /**
     * When the fragment is shown again through hide/show, only the home variant reloads; the
     * search variant keeps its current results.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) return
        if (isFromHome) {
            getDataForPage()
        }
    }

    override fun init() {
        // The search bar, dialog, list and refresh layout are all set up before collectUIStates
        // starts handing states to handleUIState.
        initSearchBar()
        initLoadingDialog()
        initRecyclerView()
        initRefreshLayout()
        collectUIStates(mViewModel)
    }

    /**
     * On a non-null result the fix and its time are cached before the callback runs; on null the
     * cache is left as it was, so any older fix is kept.
     */
    private fun doLocation(onLocationResult: (location: AMapLocation?) -> Unit) {
        mLocationHelper.location(lifecycleScope) { location ->
            if (location != null) {
                mLocation = location
                mLocationTimestamp = System.currentTimeMillis()
                onLocationResult(location)
            } else {
                onLocationResult(null)
            }
        }
    }

    override fun getDataForPage() {
        // autoRefresh fires the refresh listener set in initRefreshLayout, so this ends in
        // doRequest(Refresh).
        binding.refreshLayout.autoRefresh()
    }

    private fun initRefreshLayout() = binding.refreshLayout.run {
        // Pull-down refresh is only allowed on the home page; the search page loads through the
        // search action instead.
        isEnabled = isFromHome
        setOnRefreshListener {
            doRequest(RequestAction.Refresh)
        }
        setOnLoadMoreListener {
            doRequest(RequestAction.LoadMore)
        }
    }

    // 首页和搜索页，若已经定位且定位时间小于1分钟，则直接用原来的，不再重新定位
    private fun doRequest(action: RequestAction, gasStationName: String = "") {
        // A stored fix is reused only while younger than DateUtil.MINUTE_S (60 s), for refresh,
        // load-more and search alike. The `?: 0.0` fallbacks are only there because `mLocation` is
        // a mutable property that the compiler won't smart-cast.
        if (mLocation != null && System.currentTimeMillis() - mLocationTimestamp < DateUtil.MINUTE_S) {
            sendRequestEvent(
                action,
                mLocation?.longitude ?: 0.0,
                mLocation?.latitude ?: 0.0,
                gasStationName
            )
        } else {
            // 仅搜索页面显示加载对话框
            if (!isFromHome) {
                // The dialog opened here is closed in the location callback whether or not a fix
                // was found.
                handleLoadingDialog(true)
            }
            doLocation { location ->
                if (!isFromHome) {
                    handleLoadingDialog(false)
                }
                // Both finish calls are made with false because either a refresh or a load-more
                // may be waiting; the list is left unchanged.
                if (location == null) {
                    toast("无法获取位置信息，请重试")
                    binding.refreshLayout.finishRefresh(false)
                    binding.refreshLayout.finishLoadMore(false)
                } else {
                    sendRequestEvent(
                        action,
                        location.longitude,
                        location.latitude,
                        gasStationName
                    )
                }
            }
        }
    }

    /**
     * gasStationName reaches the view model only for Search; Refresh and LoadMore carry only the
     * coordinates.
     */
    private fun sendRequestEvent(
        action: RequestAction,
        longitude: Double,
        latitude: Double,
        gasStationName: String = ""
    ) = mViewModel.sendEvent(
        when (action) {
            RequestAction.Refresh -> GasStationListViewModel.Event.Refresh(
                longitude,
                latitude
            )
            RequestAction.LoadMore -> GasStationListViewModel.Event.LoadMore(
                longitude,
                latitude
            )
            RequestAction.Search -> GasStationListViewModel.Event.Search(
                longitude,
                latitude,
                gasStationName
            )
        }
    )

    enum class RequestAction {
        Refresh, LoadMore, Search
    }

    private val mAdapter = GasStationAdapter()
    private fun initRecyclerView() = binding.recyclerView.run {
        layoutManager = LinearLayoutManager(context)
        // Tapping the row or its btn_oil child opens the same detail page.
        mAdapter.setOnItemClickListener { _, _, position ->
            go2RefuelingOrderPage(position)
        }
        mAdapter.addOnItemChildClickListener(R.id.btn_oil) { _, _, position ->
            go2RefuelingOrderPage(position)
        }
        mAdapter.addOnItemChildClickListener(R.id.ll_nav) { _, _, position ->
            val gasStation = mAdapter.getItem(position) ?: return@addOnItemChildClickListener
            AppUtils.showMapDialog(mAdapter.context, gasStation.address, gasStation.name, gasStation.latitude, gasStation.longitude)
        }
        adapter = mAdapter
    }

    private fun go2RefuelingOrderPage(position: Int) {
        val gasStation = mAdapter.getItem(position) ?: return
        // Third-party stations open a different detail activity; both take the station id.
        if (gasStation.isThirdPartyGasStation) {
            ThirdPartyGasStationDetailActivity.start(gasStation.id)
        } else {
            GasStationDetailActivity.start(gasStation.id)
        }
    }

    private fun initSearchBar() = binding.clSearch.run {
        tvCancel.run {
            isVisible = !isFromHome
            if (!isFromHome) setOnClickListener { finishActivity(SearchGasStationActivity::class.java) }
        }
        etSearch.run {
            hint = "请输入加油站名称"
            // In home mode the field cannot take focus, so a tap works like a button that opens
            // the search screen. In search mode it gets focus and the keyboard at once.
            isFocusable = !isFromHome
            if (isFromHome) {
                setOnClickListener {
                    SearchGasStationActivity.start()
                }
            } else {
                addOnSearchActionListener { gasStationName ->
                    if (gasStationName.isEmpty()) {
                        toast("加油站名称不能为空")
                        return@addOnSearchActionListener
                    }
                    doRequest(RequestAction.Search, gasStationName)
                }
                requestFocusAndShowKeyboard()
            }
        }
    }

    override fun handleUIState(uiState: UiState) = with(uiState) {
        // Only GasStationListViewModel.State is handled; any other UiState is ignored.
        if (this is GasStationListViewModel.State) {
            if (!isFromHome) {
                handleLoadingDialog(showLoading)
            }
            setGasStations(this)
        }
    }

    private fun setGasStations(state: GasStationListViewModel.State) = state.run {
            val pageSize = page.pageSize
            val pageNum = page.pageNum
            val gasStations = page.dataList.map { it.convert() }
            // Page 1 replaces the whole list. The first lambda submits it and resets the
            // no-more-data flag, and the trailing lambda triggers autoRefresh again.
            if (pageNum == 1) {
                handleStatefulLayout(contentView, binding.statefulLayout, binding.refreshLayout, {
                    mAdapter.submitList(gasStations)
                    binding.refreshLayout.run {
                        resetNoMoreData()
                        // For example, pageSize 10 and total 25 gives 10 < 25, so load-more stays
                        // on; a total of 8 turns it off.
                        setEnableLoadMore(pageNum * pageSize < page.total)
                    }
                }) {
                    binding.refreshLayout.autoRefresh()
                }
                // The refresh animation is closed only for states with a non-zero timestamp.
                if (timestamp != 0L) {
                    binding.refreshLayout.finishRefresh()
                }
            } else {
                // An empty later page adds nothing to the adapter, but the load-more state below
                // is still closed.
                if (gasStations.isNotEmpty()) {
                    mAdapter.addAll(gasStations)
                }
                binding.refreshLayout.run {
                    // For example, with pageSize 10 and total 25, page 2 gives 20 < 25, so
                    // load-more stays available. Page 3 gives 30 >= 25, which marks no more data.
                    if (pageNum * pageSize >= page.total) {
                        finishLoadMoreWithNoMoreData()
                    } else {
                        finishLoadMore()
                    }
                }
            }
        }
}
