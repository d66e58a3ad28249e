/*
 * Lets the user pick a bank branch and hands the chosen branch back to the calling screen. On
 * creation it sends one list request to the view model, built from the three intent extras. It
 * then collects the view model's UI state and keeps the last loaded list in mBankList. Search text
 * filters that stored list into the adapter, and tapping a row returns the row's name and code as
 * the activity result. onCreate wires the views and listeners before requesting data, so the
 * adapter is already attached when state arrives.
 */
package com.selnenia.huitong.features.driver.mine.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dylanc.longan.finishWithResult
import com.dylanc.longan.logi
import com.dylanc.longan.safeIntentExtras
import com.selnenia.huitong.R
import com.selnenia.huitong.base.BaseActivity
import com.selnenia.huitong.base.LoadingView
import com.selnenia.huitong.databinding.ActivityBankBranchBinding
import com.selnenia.huitong.features.driver.mine.models.BankBranchApiModel
import com.selnenia.huitong.features.driver.mine.vm.BankBranchEvent
import com.selnenia.huitong.features.driver.mine.vm.BankBranchViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BankBranchActivity : Hilt_BankBranchActivity<ActivityBankBranchBinding>() {

    /**
     * The KEY_ values are the extras a caller sets to narrow the branch list, and the RESULT_
     * values are the keys the caller reads back from the result intent.
     */
    companion object {
        const val KEY_PRIMARY_BANK_CODE = "primaryBankCode"
        const val KEY_PROVINCE_CODE = "provinceCode"
        const val KEY_CITY_CODE = "cityCode"

        const val RESULT_BANK_CODE = "bankCode"
        const val RESULT_BANK_NAME = "bankName"
    }

    /**
     * Each extra is null when the caller did not supply it, and is sent as "" in the list
     * request.
     */
    private val primaryBankCode: String? by safeIntentExtras(KEY_PRIMARY_BANK_CODE)
    private val provinceCode: String? by safeIntentExtras(KEY_PROVINCE_CODE)
    private val cityCode: String? by safeIntentExtras(KEY_CITY_CODE)

    /**
     * mAdapter holds what is currently shown, which may be filtered, while mBankList keeps the
     * full last loaded list so every search filters from the complete set rather than from a
     * previous filter.
     */
    private val mAdapter = BankBranchAdapter()
    private val mBankList = mutableListOf<BankBranchApiModel>()

    private val viewModel by viewModels<BankBranchViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initViews()
        initListeners()

        getDataForPage()

    }

    /**
     * Each call sends a new list request, and every Content state that comes back replaces both
     * the stored list and the shown one.
     */
    override fun getDataForPage() {
        "primaryBankCode:$primaryBankCode,provinceCode:$provinceCode,cityCode:$cityCode".logi()
        viewModel.sendEvent(
            BankBranchEvent.GetBankBranchList(
                primaryBankCode.orEmpty(), provinceCode.orEmpty(), cityCode.orEmpty()
            )
        )
    }

    private fun initListeners() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            // The text is trimmed and matched as a case-sensitive substring of name, so "  East "
            // becomes "East" and matches "East Road" but not "east road"; text that is only
            // whitespace counts as empty and restores the full list.
            override fun afterTextChanged(p0: Editable?) {
                val s = p0?.toString() ?: ""
                s.trim().apply {
                    if (isNotEmpty()) {
                        val tpList = mBankList.filter {
                            it.name.contains(this)
                        }
                        mAdapter.submitList(tpList)
                    } else {
                        mAdapter.submitList(mBankList)
                    }
                }

            }

        })

        // repeatOnLifecycle stops collecting when the activity stops and restarts collection each
        // time it is started again.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect {
                    handleLoadingView(it.loadingView)
                    // Only Content replaces the list; other states leave the last list in place,
                    // and a new Content list is shown unfiltered even when the search box still
                    // holds text.
                    if (it.loadingView == LoadingView.Content) {
                        mBankList.clear()
                        mBankList.addAll(it.bankBranchList)
                        mAdapter.submitList(it.bankBranchList)
                    }
                }
            }
        }
    }

    private fun initViews() {
        setToolbar(R.string.title_bank_branch)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // getItem yields null for a position with no item, in which case the click is ignored.
            mAdapter.setOnItemClickListener { baseQuickAdapter, view, position ->
                mAdapter.getItem(position)?.apply {
                    finishWithResult(
                        RESULT_BANK_NAME to name,
                        RESULT_BANK_CODE to code
                    )
                } ?: return@setOnItemClickListener
            }
            adapter = mAdapter
        }
    }
}
