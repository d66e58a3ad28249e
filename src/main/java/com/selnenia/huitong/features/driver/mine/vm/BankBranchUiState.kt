/*
 * Holds the bank-branch screen's state: a loading indicator, starting at Loading, and the fetched
 * branch list, initially empty.
 */
package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.base.LoadingView
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.features.driver.mine.models.BankBranchApiModel

data class BankBranchUiState(
    val loadingView: LoadingView = LoadingView.Loading,
    val bankBranchList: List<BankBranchApiModel> = emptyList()
) : UiState
