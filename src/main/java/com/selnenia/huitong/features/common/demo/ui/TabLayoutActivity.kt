/*
 * Builds a six-page screen that puts one TabLayoutFragment per tab title inside a ViewPager2, with
 * TabLayoutMediator linking the tab strip to the pager. The adapter receives a pre-built list of
 * fragments in tab order, so tab position n, page n and tabs[n] all refer to the same entry. A
 * page-change callback also selects the matching tab, and the mediator sets each tab's title and
 * turns off its long-press.
 */
package com.selnenia.huitong.features.common.demo.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.selnenia.huitong.R
import com.selnenia.huitong.base.BaseActivity
import com.selnenia.huitong.databinding.ActivityTablayoutBinding

/**
 * FragmentStateAdapter + TabLayout + ViewPager2 完美整合方案
 */

class TabLayoutActivity : BaseActivity<ActivityTablayoutBinding>() {

    /**
     * The list order sets the page order, and its size sets the page count through the adapter.
     */
    private val tabs = listOf("全部", "待接单", "装货中", "运输中", "已完成", "已取消")
    override fun init() {
        setToolbar("TabLayout Demo")

        initViewsAndListeners()
    }

    private fun initViewsAndListeners() {
        //创建 FragmentStateAdapter 实例
        val adapter = MyFragmentStateAdapter(this, tabs.map { TabLayoutFragment(it) })

        //为 ViewPager2 设置适配器
        with(binding) {
            // 将适配器绑定到 ViewPager2
            viewPager.apply {
                this.adapter = adapter

                // 监听 ViewPager2 的页面变化
                registerOnPageChangeCallback(
                    object : ViewPager2.OnPageChangeCallback() {
                        // Selects the tab at the new position. getTabAt returns null for a
                        // position that has no tab, and the safe call then does nothing.
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            // 同步 TabLayout 的选中状态
                            tabLayout.getTabAt(position)?.select()
                        }
                    }
                )
            }

            // 配置 TabLayout 样式
            tabLayout.apply {
                // 设置未选中和选中 Tab 的文字颜色
                setTabTextColors(getColor(R.color.c_222), getColor(R.color.c_03a9f4))
                // 设置选中 Tab 的指示器颜色
                setSelectedTabIndicatorColor(getColor(R.color.c_03a9f4))

                tabs.forEach {
                    val tab = newTab()
                    addTab((tab))
                }
            }

            //关联 TabLayout 和 ViewPager2
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.text = tabs[position]
                //禁用长按功能
                tab.view.setOnLongClickListener { true }
            }.attach()
        }
    }

    class MyFragmentStateAdapter(
        fragmentActivity: FragmentActivity,
        private val fragments: List<Fragment>,
    ) : FragmentStateAdapter(fragmentActivity) {
        /**
         * The count comes from the fragment list, so here it always equals tabs.size.
         */
        override fun getItemCount(): Int = fragments.size
        /**
         * Returns the stored instance for that position instead of building a new fragment.
         */
        override fun createFragment(position: Int): Fragment = fragments[position]
    }
}
