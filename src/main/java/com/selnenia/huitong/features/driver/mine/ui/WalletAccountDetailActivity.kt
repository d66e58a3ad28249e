/*
 * Shows the account details as two swipeable tabs, income and withdrawals, each backed by a
 * fragment. EasyIndicator pairs its titles with the ViewPager pages by position.
 */
package com.selnenia.huitong.features.driver.mine.ui

import android.os.Bundle
import com.dylanc.longan.startActivity
import com.dylanc.longan.topActivity
import com.selnenia.huitong.R
import com.selnenia.huitong.base.BaseActivity
import com.selnenia.huitong.base.BaseFragment
import com.selnenia.huitong.databinding.ActivityWalletAccountDetailBinding
import com.xuexiang.xui.adapter.FragmentAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * 账户明细
 */
@AndroidEntryPoint
class WalletAccountDetailActivity : Hilt_WalletAccountDetailActivity<ActivityWalletAccountDetailBinding>() {

    /**
     * The order must match the titles set below: index 0 is income and index 1 is withdrawals.
     */
    private val fragments = listOf<BaseFragment<*>>(
        IncomeDetailsFragment.newInstance(),
        WithdrawDetailsFragment.newInstance()
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }

    private fun initViews() {
        setToolbar(R.string.title_account_detail)
        // With two fragments the limit is 1, so the other tab's fragment stays alive while
        // switching.
        binding.viewPager.offscreenPageLimit = fragments.size - 1
        binding.easyIndicator.run {
            setTabTitles(arrayOf("收入", "提现"))
            setViewPager(binding.viewPager, FragmentAdapter(supportFragmentManager, fragments))
        }
    }

    companion object {
        fun start() = topActivity.startActivity<WalletAccountDetailActivity>()
    }
}
