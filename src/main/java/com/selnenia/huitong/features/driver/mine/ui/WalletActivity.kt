/*
 * Shows the wallet balance and opens the withdrawal, account detail and settlement target screens.
 * On create it sets the toolbar and calls getDataForPage, which asks the view model for wallet
 * info. The view model's uiState flow is collected while the activity is started; it drives the
 * loading view and fills in the balance. The withdraw button opens the withdrawal screen only when
 * a bank card is recorded as bound in local storage.
 */
package com.selnenia.huitong.features.driver.mine.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dylanc.longan.toast
import com.dylanc.longan.topActivity
import com.selnenia.huitong.R
import com.selnenia.huitong.base.BaseActivity
import com.selnenia.huitong.base.LoadingView
import com.selnenia.huitong.databinding.ActivityMyWalletBinding
import com.selnenia.huitong.features.common.user.repo.UserLocalStorage
import com.selnenia.huitong.features.driver.mine.vm.MyWalletEvent
import com.selnenia.huitong.features.driver.mine.vm.WalletViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 我的钱包
 */
@AndroidEntryPoint
class WalletActivity : Hilt_WalletActivity<ActivityMyWalletBinding>() {

    private val viewModel by viewModels<WalletViewModel>()

    companion object {
        // Starts from the activity that longan reports as topmost, with an empty bundle, so the
        // screen takes no extras.
        fun start() {
            val bundle = bundleOf()
            topActivity.startActivity(Intent(topActivity, WalletActivity::class.java).putExtras(bundle))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initListeners()
    }

    /**
     * Each call, including the one from initViews, runs the base behaviour first and then sends a
     * GetWalletInfo event.
     */
    override fun getDataForPage() {
        super.getDataForPage()
        viewModel.sendEvent(MyWalletEvent.GetWalletInfo)
    }

    private fun initViews() {
        setToolbar(R.string.title_my_wallet)
        getDataForPage()
    }

    private fun initListeners() {
        binding.llWithdraw.setOnClickListener {
            // Without a bound card, a toast asks the user to add a bank card first.
            if (UserLocalStorage.isCardBound) {
                WalletWithDrawActivity.start()
            } else {
                toast("请先添加银行卡")
            }
        }
        binding.tvAccountDetail.setOnClickListener {
            WalletAccountDetailActivity.start()
        }
        binding.tvSettlementTarget.setOnClickListener {
            WalletSettlementTargetActivity.start()
        }

        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and restarts when it returns,
            // so views are not updated while stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { uiState ->
                    handleLoadingView(uiState.loadingView)
                    // The balance is written only in the Content state, so other states leave the
                    // previous text in place.
                    if (uiState.loadingView == LoadingView.Content) {
                        binding.tvBalance.text = uiState.balance
                    }
                }
            }
        }
    }
}
