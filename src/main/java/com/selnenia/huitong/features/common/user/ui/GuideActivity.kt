/*
 * Shows a swipeable pager of guide images with a page indicator and a completion button that is
 * shown and pulses only when the pager comes to rest on the last page. GuideAdapter supplies the
 * pages from DataProvider's list, and the inner page-change callback compares the pager's current
 * item with the adapter's item count to show or hide the button. Tapping the button records in
 * UserLocalStorage that onboarding was seen, then opens PersonalInfoActivity or LoginActivity
 * depending on agreedPolicy and finishes this screen. The same callback instance is registered in
 * initListeners and unregistered in onDestroy.
 */
package com.selnenia.huitong.features.common.user.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import coil.load

import com.chad.library.adapter4.BaseQuickAdapter
import com.dylanc.longan.startActivity
import com.dylanc.longan.topActivity
import com.selnenia.huitong.databinding.ActivityGuideBinding
import com.selnenia.huitong.databinding.GuideItemBinding
import com.selnenia.huitong.features.common.data.DataProvider
import com.selnenia.huitong.features.common.user.repo.UserLocalStorage
import com.zackratos.ultimatebarx.ultimatebarx.statusBarOnly

import dagger.hilt.android.AndroidEntryPoint

/**
 * 引导页
 */
@AndroidEntryPoint
class GuideActivity : Hilt_GuideActivity<ActivityGuideBinding>() {

    companion object {
        /**
         * Launches from the current top activity, so callers need no Context of their own.
         */
        fun start() = topActivity.startActivity<GuideActivity>()
    }

    /**
     * Created with the activity, so the callback can always read itemCount, which is 0 before
     * submitList runs.
     */
    private val mAdapter = GuideAdapter()

    // 注册与注销需使用同一个回调实例
    private val pageChangeCallback = OnPageChangeCallback()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initListeners()
    }

    private fun initListeners() {
        statusBarOnly {
            fitWindow = false
            colorRes = 0
            light = true
            lvlColorRes = 0
        }

        //设置适配器
        mAdapter.submitList(DataProvider.getGuideResourceList())
        binding.vpGuidePager.adapter = mAdapter
        // The completion button's visibility is only changed by this callback, so until the first
        // drag or settle it keeps the state declared in the layout.
        binding.vpGuidePager.registerOnPageChangeCallback(pageChangeCallback)

        //绑定指示器
        binding.cvGuideIndicator.setViewPager(binding.vpGuidePager)

        //点击完成按钮
        binding.btnGuideComplete.setOnClickListener {
            //设置初始化页状态,查看完启动图不需要再看了
            UserLocalStorage.onboardingPage = true

            // The policy screen takes priority: when agreedPolicy is false, login is never opened
            // directly from here. In both branches this activity finishes, so Back does not return
            // to the guide.
            if (!UserLocalStorage.agreedPolicy) {   //是否同意个人信息处理规则
                startActivity<PersonalInfoActivity>()
                finish()
            } else {
                startActivity<LoginActivity>()
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the exact instance that was registered; a new callback object would not be found,
        // and the old one would stay attached to the pager.
        binding.vpGuidePager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * 引导页页面切换回调
     */
    inner class OnPageChangeCallback : ViewPager2.OnPageChangeCallback() {

        /**
         * Hides the button as soon as the user starts dragging away from the last page. With 3
         * pages, lastItem is 2. Dragging back from page 2 reports position 1 with
         * positionOffsetPixels > 0 while currentItem is still 2, so the button is hidden.
         * Overscrolling past the end reports 0 pixels and leaves it shown.
         */
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            // 获取item的最后一位下标
            val lastItem: Int = mAdapter.itemCount - 1

            // 如果是最后一个页面
            if (binding.vpGuidePager.currentItem == lastItem) {

                // 如果正在滑动，隐藏按钮并停止动画
                if (positionOffsetPixels > 0) {
                    binding.btnGuideComplete.visibility = View.INVISIBLE
                    // Stops the endless pulse started in onPageScrollStateChanged. Hiding the view
                    // alone does not cancel its animation.
                    binding.btnGuideComplete.clearAnimation()
                }
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            when (state) {
                ViewPager2.SCROLL_STATE_IDLE -> {
                    // 获取 item 最后一位下标
                    val lastItem: Int = mAdapter.itemCount - 1
                    // Evaluated only when scrolling settles, so a drag that returns to the last
                    // page shows the button and restarts the pulse.
                    val isLastItem = binding.vpGuidePager.currentItem == lastItem

                    // 如果不是最后一个页面就隐藏完成按钮
                    binding.btnGuideComplete.visibility =
                        if (isLastItem) View.VISIBLE else View.INVISIBLE

                    // 如果是最后一个页面
                    if (isLastItem) {
                        // 启动缩放动画
                        val scaleAnimation = ScaleAnimation(
                            1.0f, 1.1f, 1.0f, 1.1f,
                            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
                        )

                        // A repeatCount of -1 with REVERSE makes the button grow from 1.0 to 1.1
                        // and back around its centre forever, one full cycle every 700 ms, until
                        // clearAnimation is called.
                        scaleAnimation.apply {
                            duration = 350
                            repeatMode = Animation.REVERSE
                            repeatCount = -1
                        }
                        // Each settle on the last page starts a fresh animation, which replaces
                        // any animation already running on the button.
                        binding.btnGuideComplete.startAnimation(scaleAnimation)
                    }
                }
            }
        }
    }

    /**
     * 引导页适配器
     */
    class GuideAdapter : BaseQuickAdapter<Int, GuideAdapter.VH>() {

        override fun onBindViewHolder(
            holder: VH,
            position: Int,
            item: Int?
        ) {
            // A null item leaves the view holder's current image unchanged.
            if (item == null) return
            // Each Int item is passed to Coil's load, which loads it into the page's image view.
            holder.binding.ivGuide.load(item)
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): VH {
            return VH(parent)
        }

        /**
         * The binding defaults to inflating into parent with attachToRoot set to false, because
         * RecyclerView attaches the item view itself.
         */
        class VH(
            parent: ViewGroup,
            val binding: GuideItemBinding =
                GuideItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
        ) : RecyclerView.ViewHolder(binding.root)
    }
}
