/*
 * Shows the driver's waybill screen: a search row that opens a separate search activity, and six
 * status tabs, each backed by a WaybillListFragment in a ViewPager2. init() subscribes to the
 * injected event bus first, then builds the search row and the tabs. handleEvent responds to
 * ChangeWaybillTab by selecting a tab by index. The order of `tabs` sets the page order, the tab
 * titles and the meaning of each event position.
 */
package com.selnenia.huitong.features.driver.waybill.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.selnenia.huitong.R
import com.selnenia.huitong.databinding.FragmentWaybillBinding
import com.selnenia.huitong.eventbus.Event
import com.selnenia.huitong.eventbus.EventBus
import com.selnenia.huitong.features.driver.waybill.vm.WaybillViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WaybillFragment : Hilt_WaybillFragment<FragmentWaybillBinding>() {

    @Inject
    lateinit var mEventBus: EventBus

    /**
     * Positions index into this list, so position 3 means IN_TRANSIT for the adapter, the mediator
     * and ChangeWaybillTab alike.
     */
    private val tabs = listOf(
        TabItem(WaybillViewModel.Status.ALL, "全部"),
        TabItem(WaybillViewModel.Status.PENDING_ORDER_RECEIPT, "待接单"),
        TabItem(WaybillViewModel.Status.LOADING, "装货中"),
        TabItem(WaybillViewModel.Status.IN_TRANSIT, "运输中"),
        TabItem(WaybillViewModel.Status.COMPLETED, "已完成"),
        TabItem(WaybillViewModel.Status.CANCELLED, "已取消")
    )

    override fun init() {
        collectEvents(mEventBus)

        // 初始化头部搜索框
        initSearchLayout()

        // 初始化tablayout及viewpager
        initTabLayoutAndViewPager()

    }

    private fun initSearchLayout() {
        val editView = binding.clSearch.etSearch
        // With focus disabled, a tap runs the click listener and opens the search activity instead
        // of raising the keyboard.
        editView.isFocusable = false
        editView.setOnClickListener {
            WaybillSearchActivity.start()
        }
    }

    private fun initTabLayoutAndViewPager() {
        binding.apply {
            // With six pages, a limit of 6 keeps every tab's fragment created once it has been
            // built.
            viewPager.offscreenPageLimit = 6

            // One list fragment is built per tab, in tab order, and the adapter hands back these
            // same instances.
            viewPager.adapter = MyFragmentStateAdapter(this@WaybillFragment, tabs.map { WaybillListFragment(it.status) })

            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // 当页面切换时，选择对应的TabLayout标签
                    tabLayout.getTabAt(position)?.select()
                }
            })

            tabLayout.apply {
                setTabTextColors(context.getColor(R.color.c_222), context.getColor(R.color.c_03a9f4))
                setSelectedTabIndicatorColor(context.getColor(R.color.c_03a9f4))
            }

            // 为TabLayout添加Tab
            tabs.forEach { _ -> binding.tabLayout.addTab(binding.tabLayout.newTab()) }

            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.text = tabs[position].title
                // Returning true consumes the long press, so nothing else reacts to it.
                tab.view.setOnLongClickListener { true }
            }.attach()
        }

    }


    override fun handleEvent(event: Event) {
        when (event) {
            is Event.ChangeWaybillTab -> {
                lifecycleScope.launch {
                    // Waits 500 ms first; lifecycleScope cancels this if the fragment's lifecycle
                    // ends, and an out-of-range index such as 6 is ignored.
                    delay(500L)
                    // 切换选中的Tab页
                    if (event.position in tabs.indices) {
                        binding.tabLayout.getTabAt(event.position)?.select()
                    }
                }
            }
            else -> {}
        }
    }


    // ViewPager适配器
    class MyFragmentStateAdapter(
        fragment: Fragment,
        private val fragments: List<Fragment>
    ) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = fragments.size

        /**
         * Returns the prebuilt fragment at that position rather than creating a new one.
         */
        override fun createFragment(position: Int): Fragment = fragments[position]
    }

    // Tab项定义
    data class TabItem(val status: WaybillViewModel.Status, val title: String)
}
