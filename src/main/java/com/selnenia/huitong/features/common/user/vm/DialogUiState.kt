/*
 * Dialog state that holds the loading view, which defaults to Content, and an organization list
 * that is empty by default.
 */
package com.selnenia.huitong.features.common.user.vm

import com.selnenia.huitong.base.LoadingView
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.features.common.user.models.AllOrgApiModel

data class DialogUiState(
    val loadingView: LoadingView = LoadingView.Content,

    var allOrg: MutableList<AllOrgApiModel> = mutableListOf(),


    ) : UiState
