/*
 * Lets a driver withdraw from their wallet. On creation it sets up the toolbar and loading dialog,
 * wires the listeners, then asks the view model for page data. The view model's ui state,
 * collected while the screen is started, drives the loading view, the loading dialog and, once
 * content is shown, the bank and balance fields. The balance text is also stored as the
 * withdraw-all control's tag, so that tap copies it into the amount field, where only a positive
 * number enables confirm.
 */
package com.selnenia.huitong.features.driver.mine.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import coil.load
import com.dylanc.longan.topActivity
import com.selnenia.huitong.R
import com.selnenia.huitong.base.BaseActivity
import com.selnenia.huitong.base.LoadingView
import com.selnenia.huitong.databinding.ActivityWalletWithDrawBinding
import com.selnenia.huitong.features.common.data.DataProvider
import com.selnenia.huitong.features.driver.mine.models.WithdrawPageInfo
import com.selnenia.huitong.features.driver.mine.vm.WalletWithdrawViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode

@AndroidEntryPoint
class WalletWithDrawActivity : Hilt_WalletWithDrawActivity<ActivityWalletWithDrawBinding>() {

    private val viewModel: WalletWithdrawViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initListeners()
        getDataForPage()
    }

    override fun getDataForPage() {
        super.getDataForPage()
        // Nothing is returned here; the loaded data comes back through the uiState collector set
        // up in initListeners.
        viewModel.sendEvent(WalletWithdrawViewModel.Event.GetData)
    }

    private fun initListeners() {
        binding.apply {
            tvWithdrawAll.setOnClickListener { v ->
                val data = v.tag as String
                etWithdrawAmount.setText(data)
            }
            etWithdrawAmount.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Runs after every edit, including the setText from the withdraw-all tap, so
                // filling in a balance above zero enables confirm at once.
                override fun afterTextChanged(s: Editable?) {
                    val amount = etWithdrawAmount.text.toString()
                    // Input such as "." is not a number and leaves the button disabled
                    btnConfirm.isEnabled = amount.isNotBlank() && (amount.toDoubleOrNull() ?: 0.0) > 0
                }
            })
            btnConfirm.setOnClickListener {
                // Sends the text exactly as typed, without parsing or trimming.
                viewModel.sendEvent(WalletWithdrawViewModel.Event.Withdraw(etWithdrawAmount.text.toString()))
            }
        }
        lifecycleScope.launch {
            // Collection is cancelled when the screen stops and launched again each time it
            // returns to started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect {
                    handleLoadingView(it.loadingView)
                    handleLoadingDialog(it.showLoading)
                    // Page info is applied only in the Content state, so other states leave the
                    // bank and balance fields as they were.
                    if (it.loadingView == LoadingView.Content) setPageInfo(it.pageInfo)
                }
            }
        }
    }

    private fun setPageInfo(pageInfo: WithdrawPageInfo) = binding.apply {
        // Keeps the last four characters of the card number, so "6222001234" shows as "1234"; the
        // number needs at least four characters.
        val bankCardSuffix = pageInfo.bankCardNo.substring(pageInfo.bankCardNo.length - 4)
        tvBank.text = "${pageInfo.bankName}($bankCardSuffix)"
        ivBank.load(DataProvider.getBankIcon(pageInfo.bankCode))
        // Truncates to one decimal, so 123.456 becomes "123.4". The same string is shown and stored
        // as the tag.
        val balanceText = BigDecimal(pageInfo.withdrawBalance.toString()).setScale(1, RoundingMode.DOWN).toPlainString()
        tvBalance.text = "钱包余额${balanceText}元"
        tvWithdrawAll.tag = balanceText
    }

    private fun initViews() {
        setToolbar(R.string.title_withdraw)
        initLoadingDialog()
    }

    companion object {
        fun start() {
            // Starts from the top activity with an empty extras bundle, so callers need no context
            // of their own.
            val intent = Intent(topActivity, WalletWithDrawActivity::class.java).putExtras(bundleOf())
            topActivity.startActivity(intent)
        }
    }

}
