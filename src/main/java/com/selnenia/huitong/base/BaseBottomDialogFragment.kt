/*
 * Base for bottom-sheet dialog fragments that inflate a view binding and wrap it in loading-state
 * views. It routes view-model state, one-off effects and event-bus events into handlers that
 * subclasses override. After the view is created, swipe-to-hide is turned off and then init runs;
 * subclasses call the collect methods themselves with their view model or bus. A reload request
 * fetches the page data again. Status can be shown through the delegated loading views, or through
 * a stateful layout paired with a refresh layout, and a blocking loading dialog, once built, can
 * be toggled.
 */
package com.selnenia.huitong.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.dylanc.loadingstateview.LoadingState
import com.dylanc.loadingstateview.LoadingStateDelegate
import com.dylanc.viewbinding.base.FragmentBinding
import com.dylanc.viewbinding.base.FragmentBindingDelegate
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selnenia.huitong.R
import com.selnenia.huitong.eventbus.Event
import com.selnenia.huitong.eventbus.EventBus
import com.selnenia.huitong.features.common.data.Enum.ContentViewState
import com.selnenia.huitong.widget.MyStatefulLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xui.widget.dialog.LoadingDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

abstract class BaseBottomDialogFragment<VB : ViewBinding>  : BottomSheetDialogFragment(),
    LoadingState by LoadingStateDelegate(), FragmentBinding<VB> by FragmentBindingDelegate<VB>() {

    /**
     * Overrides should keep the super call so that a reload still ends in getDataForPage.
     */
    @CallSuper
    override fun onReload() {
        super.onReload()
        getDataForPage()
    }

    override fun getTheme(): Int = R.style.AppBottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        createViewWithBinding(inflater, container).decorate(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disableSwipeToDismiss() // Calls our method
        init()
    }

    private fun disableSwipeToDismiss() {
        // The bottom sheet view has the id design_bottom_sheet
        val bottomSheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        // If the dialog or its sheet view is not found, nothing is changed and swiping behaves as
        // the theme sets it.
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            // Disable swipe-to-hide
            behavior.isHideable = false
        }
    }


    open fun init() {}

    protected open fun collectUIStates(viewModel: BaseViewModel<*,*,*>) {
        lifecycleScope.launch {
            // Collection stops when the fragment falls below STARTED and restarts when it is
            // started again, so handleUIState only runs while the sheet is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { uiState ->
                    handleUIState(uiState)
                }
            }
        }
    }

    protected open fun collectUIEffects(viewModel: BaseViewModel<*,*,*>) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effect.collect { uiEffect ->
                    handleEffect(uiEffect)
                }
            }
        }
    }

    protected open fun handleUIState(uiState: UiState) {}

    protected open fun handleEffect(uiEffect: UiEffect) {

    }

    @CallSuper
    open fun getDataForPage() {}

    protected open fun collectEvents(eventBus: EventBus) {
        lifecycleScope.launch {
            // Unlike the view-model flows, this collection is not tied to STARTED; it runs for the
            // whole lifecycleScope.
            eventBus.events.collectLatest { event ->
                handleEvent(event)
            }
        }
    }

    protected open fun handleEvent(event: Event) {

    }

    /**
     * A value that matches none of the four branches leaves the current view unchanged.
     */
    protected fun handleLoadingView(loadingView: LoadingView) {
        if (loadingView == LoadingView.Loading) {
            showLoadingView()
        } else if (loadingView == LoadingView.Empty) {
            showEmptyView()
        } else if (loadingView == LoadingView.Error) {
            showErrorView()
        } else if (loadingView == LoadingView.Content) {
            showContentView()
        }
    }

    protected fun handleStatefulLayout(
        contentView: ContentViewState,
        statefulLayout: MyStatefulLayout,
        refreshLayout: SmartRefreshLayout,
        onShowContent: () -> Unit,
        retry: () -> Unit
    ) {
        // Every outcome except loading and content turns off load-more. Empty and not-authorised
        // share the empty view. Error and network cases hand retry to the layout's retry action.
        when (contentView) {
            ContentViewState.LOADING -> statefulLayout.showLoading()
            ContentViewState.CONTENT, ContentViewState.SUCCEED -> {
                statefulLayout.showContent()
                onShowContent()
            }

            ContentViewState.EMPTY, ContentViewState.ERROR_NOT_AUTH -> {
                refreshLayout.setEnableLoadMore(false)
                statefulLayout.showEmpty()
            }

            ContentViewState.ERROR, ContentViewState.FAILED -> {
                refreshLayout.setEnableLoadMore(false)
                statefulLayout.showError { retry() }
            }

            ContentViewState.NO_NET, ContentViewState.ERROR_NETWORK -> {
                refreshLayout.setEnableLoadMore(false)
                statefulLayout.showOffline { retry() }
            }
        }
    }

    private var mLoadingDialog: LoadingDialog? = null

    /**
     * This must run before handleLoadingDialog(true), or nothing is shown. Without a context the
     * dialog stays null. Because it is not cancelable, the user cannot close it.
     */
    protected fun initLoadingDialog(msg: String = "加载中...") {
        context?.let {
            mLoadingDialog = WidgetUtils.getLoadingDialog(it).apply {
                setIconScale(0.4f)
                setLoadingSpeed(5)
                setCancelable(false)
                updateMessage(msg)
            }
        }
    }

    protected fun handleLoadingDialog(showLoading: Boolean) {
        if (showLoading) {
            // The dialog is shown only once it has been built and is not already showing, which
            // avoids a duplicate show. Dismissing when it is null does nothing.
            if (mLoadingDialog != null && (mLoadingDialog?.isShowing == false)) {
                mLoadingDialog?.show()
            }
        } else {
            mLoadingDialog?.dismiss()
        }
    }
}
