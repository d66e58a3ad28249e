/*
 * Inflates the fragment's view binding, wraps the root in a loading-state decor, and then hands
 * control to subclass hooks. onCreateView builds the bound view, onViewCreated calls init, and a
 * reload from the loading-state views calls getDataForPage. Subclasses pass a view model to the
 * collect methods, which send its state and effect flows to handleUIState and handleEffect. They
 * can also pass an event bus, whose events go to handleEvent. The other helpers turn state values
 * into loading, empty, error or content views, or show and hide the single loading dialog that
 * initLoadingDialog creates.
 */
package com.selnenia.huitong.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.dylanc.loadingstateview.LoadingState
import com.dylanc.loadingstateview.LoadingStateDelegate
import com.dylanc.viewbinding.base.FragmentBinding
import com.dylanc.viewbinding.base.FragmentBindingDelegate
import com.selnenia.huitong.eventbus.Event
import com.selnenia.huitong.eventbus.EventBus
import com.selnenia.huitong.features.common.data.Enum.ContentViewState
import com.selnenia.huitong.widget.MyStatefulLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xui.widget.dialog.LoadingDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

abstract class BaseFragment<VB : ViewBinding> : Fragment(), LoadingState by LoadingStateDelegate(), FragmentBinding<VB> by FragmentBindingDelegate() {
    private var mLoadingDialog: LoadingDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // createViewWithBinding inflates the binding held by the binding delegate. decorate(this)
        // then wraps that root so the show*View methods of the loading-state delegate can switch
        // what is displayed.
        return createViewWithBinding(inflater, container).decorate(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }


    override fun onReload() {
        super.onReload()
        // A retry from the loading-state views reloads through the same data hook a subclass uses
        // for its first load.
        getDataForPage()
    }

    open fun init() {}

    open fun getDataForPage() {}

    protected open fun handleUIState(uiState: UiState) {}

    protected open fun handleEffect(uiEffect: UiEffect) {}

    protected open fun handleEvent(event: Event) {}

    protected open fun collectUIStates(viewModel: BaseViewModel<*, *, *>) {
        lifecycleScope.launch {
            // Collection is cancelled when the fragment drops below STARTED and restarted when it
            // returns; a state already handled before is not handled again.
            var handled: UiState? = null
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect {
                    // This compares identity, not equality, so a new state object equal to the
                    // last one is still handled.
                    if (it === handled) return@collect
                    handled = it
                    handleUIState(it)
                }
            }
        }
    }

    protected open fun collectUIEffects(viewModel: BaseViewModel<*, *, *>) {
        lifecycleScope.launch {
            // Effects are not deduplicated the way states are: each one emitted while the fragment
            // is at least STARTED reaches handleEffect.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effect.collect { handleEffect(it) }
            }
        }
    }

    protected open fun collectEvents(eventBus: EventBus) {
        lifecycleScope.launch {
            // This is not tied to STARTED, so events keep arriving while the fragment is stopped,
            // until lifecycleScope is cancelled on destroy. handleEvent does not suspend, so
            // collectLatest never cuts a handler short.
            eventBus.events.collectLatest { handleEvent(it) }
        }
    }

    fun handleLoadingView(loadingView: LoadingView) {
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

    @Suppress("unused")
    protected fun handleStatefulLayout(contentView: ContentViewState,
                                       statefulLayout: MyStatefulLayout,
                                       refreshLayout: SmartRefreshLayout,
                                       onShowContent: () -> Unit,
                                       retry: () -> Unit = {}) {
        when (contentView) {
            ContentViewState.LOADING -> {
                statefulLayout.showLoading()
            }
            ContentViewState.CONTENT, ContentViewState.SUCCEED -> {
                statefulLayout.showContent()
                onShowContent()
            }
            // EMPTY and ERROR_NOT_AUTH both show the empty view, with no retry callback.
            ContentViewState.EMPTY, ContentViewState.ERROR_NOT_AUTH -> {
                // Every non-content branch turns load-more off, and the content branch leaves that
                // setting unchanged.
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


    protected fun initLoadingDialog(msg: String = "加载中...") {
        // When no context is attached, no dialog is created and mLoadingDialog keeps its previous
        // value.
        context?.let {
            val loadingDialog = WidgetUtils.getLoadingDialog(it)
            loadingDialog.setIconScale(0.4f)
            loadingDialog.setLoadingSpeed(5)
            loadingDialog.setCancelable(false)
            loadingDialog.updateMessage(msg)
            mLoadingDialog = loadingDialog
        }
    }

    protected fun handleLoadingDialog(showLoading: Boolean) {
        if (showLoading) {
            // With no dialog, null == false is false, so nothing is shown. A dialog that is
            // already visible is not shown a second time.
            if (mLoadingDialog?.isShowing == false) mLoadingDialog?.show()
        } else {
            mLoadingDialog?.dismiss()
        }
    }
}
