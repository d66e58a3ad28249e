/*
 * Gives view-binding pages a shared setup: onCreate inflates the binding, wraps its root so
 * loading, empty, error and content views can be swapped, styles the status bar, and then calls
 * the init hook. Every LoadingState member is forwarded to one LoadingStateDelegate, which holds
 * the decorated view. A reload from a state view calls getDataForPage. Subclasses pass a view
 * model or event bus to the collect methods, which feed values into the open handle hooks. The
 * loading dialog does nothing until initLoadingDialog has been called.
 */
package com.selnenia.huitong.base

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.dylanc.loadingstateview.BaseToolbarViewDelegate
import com.dylanc.loadingstateview.Decorative
import com.dylanc.loadingstateview.LoadingState
import com.dylanc.loadingstateview.LoadingStateDelegate
import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.NavBtnType
import com.dylanc.loadingstateview.OnReloadListener
import com.dylanc.loadingstateview.ToolbarConfig
import com.dylanc.viewbinding.base.ActivityBinding
import com.dylanc.viewbinding.base.ActivityBindingDelegate
import com.selnenia.huitong.R
import com.selnenia.huitong.eventbus.Event
import com.selnenia.huitong.eventbus.EventBus
import com.selnenia.huitong.features.common.data.Enum.ContentViewState
import com.selnenia.huitong.widget.MyStatefulLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xui.widget.dialog.LoadingDialog
import com.zackratos.ultimatebarx.ultimatebarx.statusBarOnly
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 页面基类
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(), LoadingState, ActivityBinding<VB> by ActivityBindingDelegate() {
    /**
     * Stays null until initLoadingDialog runs, and is set back to null in onDestroy.
     */
    private var mLoadingDialog: LoadingDialog? = null
    /**
     * Holds the decoration state, so show calls only affect the page after binding.root has been
     * decorated through it in onCreate.
     */
    private val loadingStateDelegate = LoadingStateDelegate()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The next line reads binding.root, so the binding must be set first.
        setContentViewWithBinding()
        // The activity itself is passed as the Decorative. From here on, show calls swap what this
        // wrapped root displays.
        binding.root.decorate(this)
        // Gives a white status bar with light-mode styling. fitWindow keeps the content from
        // drawing under the bar.
        statusBarOnly {
            fitWindow = true
            colorRes = R.color.white
            isLight = true
        }
        // Runs last, so a subclass's init can already use the binding and the decorated view.
        init()
    }

    open fun init() {}

    protected open fun handleUIState(uiState: UiState) {
    }

    protected open fun handleEffect(uiEffect: UiEffect) {
    }

    protected open fun handleEvent(event: Event) {
    }

    /**
     * Maps each LoadingView to the matching show call with its default animation. Any other value
     * leaves the view unchanged.
     */
    fun handleLoadingView(loadingView: LoadingView) {
        when (loadingView) {
            LoadingView.Loading -> {
                showLoadingView()
            }
            LoadingView.Empty -> {
                showEmptyView()
            }
            LoadingView.Error -> {
                showErrorView()
            }
            LoadingView.Content -> {
                showContentView()
            }
            else -> {}
        }
    }

    /**
     * Empty hook that onReload calls. Subclasses put their data loading here.
     */
    open fun getDataForPage() {
    }

    /**
     * Runs the base reload handling first and then reloads the page data.
     */
    override fun onReload() {
        super.onReload()
        getDataForPage()
    }

    /**
     * The dialog cannot be cancelled, so the user cannot close it while loading. Calling this
     * again replaces the reference without dismissing a dialog that is already showing.
     */
    protected fun initLoadingDialog(msg: String = "加载中...") {
        mLoadingDialog = WidgetUtils.getLoadingDialog(this).apply {
            setIconScale(0.4f)
            setLoadingSpeed(5)
            setCancelable(false)
            updateMessage(msg)
        }
    }

    fun handleLoadingDialog(showLoading: Boolean) {
        if (showLoading) {
            // Skips show() when the dialog is missing or already visible, so repeated true values
            // do nothing extra.
            if (mLoadingDialog != null && mLoadingDialog!!.isShowing.not()) {
                mLoadingDialog?.show()
            }
        } else {
            // Does nothing if the dialog was never created.
            mLoadingDialog?.dismiss()
        }
    }

    /**
     * Maps a ContentViewState onto a MyStatefulLayout. Empty, error and offline states turn off
     * load-more on the refresh layout, and the content states leave it as it was. For example,
     * ERROR_NOT_AUTH shows the empty view, ERROR shows the error view, and ERROR_NETWORK shows the
     * offline view with retry.
     */
    protected fun handleStatefulLayout(
        contentView: ContentViewState,
        statefulLayout: MyStatefulLayout,
        refreshLayout: SmartRefreshLayout,
        onShowContent: () -> Unit,
        retry: () -> Unit
    ) {
        when (contentView) {
            ContentViewState.LOADING -> statefulLayout.showLoading()
            // onShowContent runs only after the content is visible.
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
                // The retry lambda is wrapped, so the retry passed in runs each time the user
                // taps.
                statefulLayout.showError { retry() }
            }

            ContentViewState.NO_NET, ContentViewState.ERROR_NETWORK -> {
                refreshLayout.setEnableLoadMore(false)
                statefulLayout.showOffline { retry() }
            }
            else -> {}
        }
    }

    /**
     * Dismisses the dialog and drops the reference so it does not outlive the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        mLoadingDialog?.dismiss()
        mLoadingDialog = null
    }

    /**
     * Read straight from the delegate, so the value is only meaningful after decoration.
     */
    override val contentView get() = loadingStateDelegate.contentView

    override val isDecorated get() = loadingStateDelegate.isDecorated

    override fun registerView(vararg viewDelegates: LoadingStateView.ViewDelegate) {
        loadingStateDelegate.registerView(*viewDelegates)
    }

    /**
     * with(loadingStateDelegate) puts the delegate's member extension in scope, so it is called on
     * the same receiver. The overrides below use the same pattern.
     */
    override fun View.decorate(decorative: Decorative): View = with(loadingStateDelegate) {
        decorate(decorative)
    }

    override fun View.decorate(listener: OnReloadListener, decorative: Decorative): View = with(loadingStateDelegate) {
        decorate(listener, decorative)
    }

    override fun Activity.decorateContentView(decorative: Decorative) = with(loadingStateDelegate) {
        decorateContentView(decorative)
    }

    override fun Activity.decorateContentView(listener: OnReloadListener, decorative: Decorative) =
        with(loadingStateDelegate) {
            decorateContentView(listener, decorative)
        }

    override fun Activity.setDecorView(delegate: LoadingStateView.DecorViewDelegate) =
        with(loadingStateDelegate) {
            setDecorView(delegate)
        }

    override fun Fragment.setDecorView(delegate: LoadingStateView.DecorViewDelegate) =
        with(loadingStateDelegate) {
            setDecorView(delegate)
        }

    override fun Activity.setHeaders(vararg delegates: LoadingStateView.ViewDelegate) =
        with(loadingStateDelegate) {
            setHeaders(*delegates)
        }

    override fun Fragment.setHeaders(vararg delegates: LoadingStateView.ViewDelegate) =
        with(loadingStateDelegate) {
            setHeaders(*delegates)
        }

    override fun Activity.setToolbar(
        @StringRes titleId: Int,
        navBtnType: NavBtnType,
        block: (ToolbarConfig.() -> Unit)?
    ) = with(loadingStateDelegate) {
        setToolbar(titleId, navBtnType, block)
    }

    override fun Activity.setToolbar(
        title: String?,
        navBtnType: NavBtnType,
        block: (ToolbarConfig.() -> Unit)?
    ) = with(loadingStateDelegate) {
        setToolbar(title, navBtnType, block)
    }

    override fun Fragment.setToolbar(
        @StringRes titleId: Int,
        navBtnType: NavBtnType,
        block: (ToolbarConfig.() -> Unit)?
    ) = with(loadingStateDelegate) {
        setToolbar(titleId, navBtnType, block)
    }

    override fun Fragment.setToolbar(
        title: String?,
        navBtnType: NavBtnType,
        block: (ToolbarConfig.() -> Unit)?
    ) = with(loadingStateDelegate) {
        setToolbar(title, navBtnType, block)
    }

    /**
     * The show overrides pass the animation straight through. handleLoadingView relies on these
     * with their default arguments.
     */
    override fun showContentView(animation: LoadingStateView.Animation?) {
        loadingStateDelegate.showContentView(animation)
    }

    override fun showCustomView(viewType: Any) {
        loadingStateDelegate.showCustomView(viewType)
    }

    override fun showEmptyView(animation: LoadingStateView.Animation?) {
        loadingStateDelegate.showEmptyView(animation)
    }

    override fun showErrorView(animation: LoadingStateView.Animation?) {
        loadingStateDelegate.showErrorView(animation)
    }

    override fun showLoadingView(animation: LoadingStateView.Animation?) {
        loadingStateDelegate.showLoadingView(animation)
    }

    override fun updateToolbar(block: ToolbarConfig.() -> Unit) {
        loadingStateDelegate.updateToolbar(block)
    }

    override fun ToolbarViewDelegate(
        title: String?,
        navBtnType: NavBtnType,
        block: (ToolbarConfig.() -> Unit)?
    ): BaseToolbarViewDelegate {
        return loadingStateDelegate.ToolbarViewDelegate(title, navBtnType, block)
    }

    override fun <T : LoadingStateView.ViewDelegate> updateView(viewType: Any, block: T.() -> Unit) {
        loadingStateDelegate.updateView(viewType, block)
    }

    /**
     * Each call launches a new coroutine in lifecycleScope, so calling it twice for the same view
     * model makes every state get handled twice.
     */
    protected open fun collectUIStates(viewModel: BaseViewModel<*, *, *>) {
        lifecycleScope.launch {
            // Collection is cancelled when the page stops and starts again from scratch on each
            // start, so nothing reaches handleUIState while the page is in the background. A state
            // already handled before the stop is not handled again on the return.
            var handled: UiState? = null
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect {
                    // Compares by identity, not equality, so a new state object equal to the last
                    // one is still handled. Example: the page stops on state A, and on restart A
                    // arrives first and is skipped, while a later B is handled.
                    if (it === handled) return@collect
                    handled = it
                    handleUIState(it)
                }
            }
        }
    }

    /**
     * Runs only while the page is started, like collectUIStates, but it has no repeat check. Each
     * value that reaches this collector is handled.
     */
    protected open fun collectUIEffects(viewModel: BaseViewModel<*, *, *>) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effect.collect {
                    handleEffect(it)
                }
            }
        }
    }

    /**
     * Unlike the other collectors, this keeps running until lifecycleScope is cancelled, so
     * handleEvent can run while the page is in the background.
     */
    protected open fun collectEvents(eventBus: EventBus) {
        lifecycleScope.launch {
            // collectLatest would cancel a handler that is still running when a newer event
            // arrives. handleEvent does not suspend, though, so each event is fully handled before
            // the next one.
            eventBus.events.collectLatest {
                handleEvent(it)
            }
        }
    }
}
