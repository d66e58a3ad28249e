/*
 * Shows the oil and electric wallet balances and hosts a gas station list as a child fragment.
 * Balances are fetched by sending GetGasMoneyBalance to GasMoneyViewModel on resume and whenever
 * the fragment is shown again. The ViewModel answers with a State that updates both balance texts
 * and the loading dialog. Button clicks either send GetElecChargeUrl, whose result returns as an
 * OpenChargeUrl effect that opens a web page, or open the transaction records screen directly.
 */
package com.selnenia.huitong.features.driver.gas.ui

import androidx.fragment.app.viewModels
import com.dylanc.longan.toast
import com.selnenia.huitong.R
import com.selnenia.huitong.base.BaseFragment
import com.selnenia.huitong.base.UiEffect
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.databinding.FragmentGasBinding
import com.selnenia.huitong.extensions.toFixedDecimal
import com.selnenia.huitong.features.common.user.ui.WebViewActivity
import com.selnenia.huitong.features.driver.gas.vm.GasMoneyViewModel
import com.selnenia.huitong.library.amap.AMapLocationHelper
import dagger.hilt.android.AndroidEntryPoint

/**
 * 加油、充电
 */
@AndroidEntryPoint
class GasFragment : Hilt_GasFragment<FragmentGasBinding>() {

    override fun onResume() {
        super.onResume()
        getMoneyBalance()
    }

    // 显示该Fragment时
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing a hidden fragment through a fragment transaction does not call onResume, so this
        // branch refreshes the balance in that case.
        if (!hidden) {
            // 获取余额
            getMoneyBalance()
        }
    }

    private val mGasMoneyBalanceViewModel by viewModels<GasMoneyViewModel>()

    private val mLocationHelper by lazy { AMapLocationHelper(requireActivity()) }

    override fun onDestroy() {
        super.onDestroy()
        mLocationHelper.release()
    }

    override fun init() {
        initViews()
        initListeners()
        // 初始化加载弹窗
        initLoadingDialog()
        // 收集UI状态
        collectUIStates(mGasMoneyBalanceViewModel)
        // 收集UI效应
        collectUIEffects(mGasMoneyBalanceViewModel)
    }

    private fun getMoneyBalance() {
        // 1.获取加油钱包余额
        mGasMoneyBalanceViewModel.sendEvent(GasMoneyViewModel.Event.GetGasMoneyBalance)
    }

    private fun initViews() {
        // After recreation the child fragment manager restores the earlier GasStationFragment, so
        // this check keeps a second copy from being added to the container.
        if (childFragmentManager.findFragmentById(R.id.container) == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.container, GasStationFragment.newInstance(true))
                .commit()
        }
    }

    private fun initListeners() {
        binding.apply {
            // 1.充电
            btnCharge.setOnClickListener {
                // ①获取充电Url的event
                mGasMoneyBalanceViewModel.sendEvent(GasMoneyViewModel.Event.GetElecChargeUrl)
            }
            // 2.收支明细
            btnIncomeExpenditureDetail.setOnClickListener {
                TransactionRecordsActivity.start()
            }
        }
    }

    override fun handleUIState(uiState: UiState) {
        when (uiState) {
            is GasMoneyViewModel.State -> {
                // Each State carries both balances, so both texts are rewritten on every emission
                // and shown with a ¥ prefix.
                binding.apply {
                    // 1.显示油票余额
                    binding.tvOilGasBalance.text = uiState.oilGasWalletBalance.toFixedDecimal()
                        .let { "¥$it" }
                    // 2.显示电票余额
                    binding.tvElectricBalance.text = uiState.electricWalletBalance.toFixedDecimal()
                        .let { "¥$it" }
                }
                // 3.处理加载弹窗
                handleLoadingDialog(uiState.showLoading)
            }
        }
    }

    override fun handleEffect(uiEffect: UiEffect) {
        // The cast assumes only GasMoneyViewModel effects are collected here; any other UiEffect
        // type would throw ClassCastException.
        when (val effect = uiEffect as GasMoneyViewModel.Effect) {
            // 1.显示Toast
            is GasMoneyViewModel.Effect.ShowToast -> {
                toast(effect.msg)
            }

            is GasMoneyViewModel.Effect.OpenChargeUrl -> {
                // The charging page loads whatever URL the ViewModel returned for the
                // GetElecChargeUrl event.
                WebViewActivity.start(
                    title = "充电",
                    type = WebViewActivity.Type.OPEN_URL,
                    url = effect.url
                )
            }
        }
    }
}
