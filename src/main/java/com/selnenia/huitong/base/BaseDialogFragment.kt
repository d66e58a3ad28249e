/*
 * Gives dialog fragments a shared base that inflates a view binding, wraps it in a loading-state
 * decoration and turns view-model and event-bus streams into overridable callbacks. The view is
 * created by the binding delegate and then decorated, so the loading, empty, error and content
 * switching in the loading-state helper acts on the bound root. After creation, init runs as the
 * subclass hook, and that is where collectors would be started. Nearly every LoadingState and
 * FragmentBinding member is forwarded unchanged to one of two private delegates. Those delegates
 * hold all binding and decoration state.
 */
package com.selnenia.huitong.base

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.dylanc.loadingstateview.BaseToolbarViewDelegate
import com.dylanc.loadingstateview.Decorative
import com.dylanc.loadingstateview.LoadingState
import com.dylanc.loadingstateview.LoadingStateDelegate
import com.dylanc.loadingstateview.LoadingStateView.Animation
import com.dylanc.loadingstateview.LoadingStateView.DecorViewDelegate
import com.dylanc.loadingstateview.LoadingStateView.ViewDelegate
import com.dylanc.loadingstateview.NavBtnType
import com.dylanc.loadingstateview.OnReloadListener
import com.dylanc.loadingstateview.ToolbarConfig
import com.dylanc.viewbinding.base.FragmentBinding
import com.dylanc.viewbinding.base.FragmentBindingDelegate
import com.selnenia.huitong.eventbus.Event
import com.selnenia.huitong.eventbus.EventBus
import com.selnenia.huitong.features.common.data.Enum.ContentViewState
import com.selnenia.huitong.widget.MyStatefulLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Subclasses supply the binding type VB and override init, getDataForPage and the handle
 * callbacks. The loading-state and binding contracts are met by delegation rather than
 * reimplemented.
 */
abstract class BaseDialogFragment<VB : ViewBinding> :
    DialogFragment(), LoadingState, FragmentBinding<VB> {

    /**
     * Holds the decorated container and toolbar state, so every show, register and toolbar call
     * below must go through this same instance.
     */
    private val loadingStateDelegate = LoadingStateDelegate()
    /**
     * Owns the inflated binding; binding reads fail or are undefined until createViewWithBinding
     * has run in onCreateView.
     */
    private val fragmentBindingDelegate = FragmentBindingDelegate<VB>()

    /**
     * Inflation must come before decorate, because decorate wraps the view that the binding
     * produced; passing this makes the fragment the Decorative whose onReload drives retries.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        createViewWithBinding(inflater, container).decorate(this)

     
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the superclass call, so the view, binding and decoration all exist when
        // subclasses set up listeners or collectors here.
        init()
    }

    open fun init() {

    }


    /**
     * Callback for data loading.
     */
    open fun getDataForPage() {
    }

    /**
     * A reload from the decorated error view is routed to getDataForPage, so subclasses only
     * implement fetching once.
     */
    override fun onReload() {
        super.onReload()
        getDataForPage()
    }

    protected open fun handleUIState(uiState: UiState) {}

    protected open fun handleEffect(uiEffect: UiEffect) {}

    protected open fun handleEvent(event: Event) {}

    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    protected open fun collectUIStates(viewModel: BaseViewModel<*,*,*>) {
        // Each call launches a separate collector, so calling this twice for the same view model
        // makes handleUIState run twice per state.
        lifecycleScope.launch {
            // Collection stops when the fragment drops below STARTED and restarts from the flow's
            // current value on the next start, so no UI work happens while stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect {
                    handleUIState(it)
                }
            }
        }
    }

    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    protected open fun collectUIEffects(viewModel: BaseViewModel<*,*,*>) {
        // Same lifecycle gating as the state collector, but effects go to handleEffect.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effect.collect {
                    handleEffect(it)
                }
            }
        }
    }

    protected open fun collectEvents(eventBus: EventBus) {
        // Unlike the view-model collectors, this is not gated by repeatOnLifecycle, so events keep
        // reaching handleEvent while the fragment is stopped, until lifecycleScope is cancelled.
        lifecycleScope.launch {
            // handleEvent does not suspend, so collectLatest has nothing to cancel and each event
            // is handled to completion in order.
            eventBus.events.collectLatest {
                handleEvent(it)
            }
        }
    }
    /**
     * Maps a LoadingView value onto the decorated container's show methods; any other value falls
     * to the else branch and leaves the current view unchanged.
     */
    protected fun handleLoadingView(loadingView: LoadingView) {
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
     * Drives an external stateful layout instead of the decorated container. For example, ERROR
     * disables load-more on refreshLayout and shows the error view, whose button calls retry.
     * LOADING and CONTENT never re-enable load-more, so the caller must turn it back on after a
     * failure.
     */
    protected fun handleStatefulLayout(
        contentView: ContentViewState, statefulLayout: MyStatefulLayout,
        refreshLayout: SmartRefreshLayout,
        onShowContent: () -> Unit,
        retry: () -> Unit = {}
    ) {
        when (contentView) {
            ContentViewState.LOADING -> {
                statefulLayout.showLoading()
            }
            // onShowContent runs after the content is visible, so callbacks can safely touch the
            // content views.
            ContentViewState.CONTENT, ContentViewState.SUCCEED -> {
                statefulLayout.showContent()
                onShowContent()
            }
            // Being unauthorised is shown as empty, with no retry action.
            ContentViewState.EMPTY, ContentViewState.ERROR_NOT_AUTH -> {
                refreshLayout.setEnableLoadMore(false)
                statefulLayout.showEmpty()
            }
            ContentViewState.ERROR, ContentViewState.FAILED -> {
                refreshLayout.setEnableLoadMore(false)
                statefulLayout.showError {
                    retry()
                }
            }
            ContentViewState.NO_NET, ContentViewState.ERROR_NETWORK -> {
                refreshLayout.setEnableLoadMore(false)
                statefulLayout.showOffline {
                    retry()
                }
            }
        }
    }

    /**
     * Builds the toolbar delegate through the loading-state helper so it belongs to the same
     * decoration.
     */
    override fun ToolbarViewDelegate(
        title: String?,
        navBtnType: NavBtnType,
        block: (ToolbarConfig.() -> Unit)?
    ): BaseToolbarViewDelegate =
        loadingStateDelegate.ToolbarViewDelegate(title, navBtnType, block)

    override val binding: VB
        get() = fragmentBindingDelegate.binding

    override val contentView: View
        get() = loadingStateDelegate.contentView

    /**
     * The with block brings the delegate's Fragment extension into scope so the call reaches the
     * delegate rather than recursing into this override.
     */
    override fun Fragment.createViewWithBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View = with(fragmentBindingDelegate) {
        createViewWithBinding(inflater, container)
    }

    override val isDecorated: Boolean get() = loadingStateDelegate.isDecorated

    /**
     * Kept for callers of the older signature; it forwards to the two-argument decorate on the
     * delegate.
     */
    @Deprecated("Use View.decorate(this) instead", ReplaceWith("decorate(decorative)"))
    override fun View.decorate(listener: OnReloadListener, decorative: Decorative): View =
        with(loadingStateDelegate) {
            decorate(listener, decorative)
        }

    override fun View.decorate(decorative: Decorative): View = with(loadingStateDelegate) {
        decorate(decorative)
    }

    override fun registerView(
        vararg viewDelegates: ViewDelegate
    ): Unit = loadingStateDelegate.registerView(*viewDelegates)

    /**
     * This and the following Activity and Fragment overloads only forward to the delegate, using
     * the same with-scoping for extension calls.
     */
    override fun Activity.setDecorView(delegate: DecorViewDelegate) {
        with(loadingStateDelegate) {
            setDecorView(delegate)
        }
    }

    @Deprecated("Use Activity.decorateContentView(this) instead", ReplaceWith("decorateContentView(decorative)"))
    override fun Activity.decorateContentView(listener: OnReloadListener, decorative: Decorative) {
        with(loadingStateDelegate) {
            decorateContentView(listener,decorative)
        }
    }

    override fun Activity.decorateContentView(decorative: Decorative) {
        with(loadingStateDelegate) {
            decorateContentView(decorative)
        }
    }

    override fun Fragment.setDecorView(delegate: DecorViewDelegate) {
        with(loadingStateDelegate) {
            setDecorView(delegate)
        }
    }

    override fun Activity.setHeaders(vararg delegates: ViewDelegate) {
        with(loadingStateDelegate) {
            setHeaders(*delegates)
        }
    }

    override fun Fragment.setHeaders(vararg delegates: ViewDelegate) {
        with(loadingStateDelegate) {
            setHeaders(*delegates)
        }
    }

    override fun Activity.setToolbar(titleId: Int, navBtnType: NavBtnType, block: (ToolbarConfig.() -> Unit)?) {
        with(loadingStateDelegate) {
            setToolbar(titleId, navBtnType, block)
        }
    }

    override fun Activity.setToolbar(title: String?, navBtnType: NavBtnType, block: (ToolbarConfig.() -> Unit)?) {
        with(loadingStateDelegate) {
            setToolbar(title, navBtnType, block)
        }
    }

    override fun Fragment.setToolbar(titleId: Int, navBtnType: NavBtnType, block: (ToolbarConfig.() -> Unit)?) {
        with(loadingStateDelegate) {
            setToolbar(titleId, navBtnType, block)
        }
    }

    override fun Fragment.setToolbar(title: String?, navBtnType: NavBtnType, block: (ToolbarConfig.() -> Unit)?) {
        with(loadingStateDelegate) {
            setToolbar(title, navBtnType, block)
        }
    }

    /**
     * Changes the existing toolbar in place; a toolbar must already have been set.
     */
    override fun updateToolbar(block: ToolbarConfig.() -> Unit): Unit =
        loadingStateDelegate.updateToolbar(block)

    /**
     * The show methods swap which registered view the decorated container displays; animation may
     * be null.
     */
    override fun showContentView(animation: Animation?) =
        loadingStateDelegate.showContentView(animation)

    override fun showEmptyView(animation: Animation?) = loadingStateDelegate.showEmptyView(animation)

    override fun showErrorView(animation: Animation?) = loadingStateDelegate.showErrorView(animation)

    override fun showLoadingView(animation: Animation?) =
        loadingStateDelegate.showLoadingView(animation)

    override fun showCustomView(viewType: Any): Unit = loadingStateDelegate.showCustomView(viewType)

    /**
     * The block runs on the registered delegate of viewType, cast to T, so T must match the
     * registered type.
     */
    override fun <T : ViewDelegate> updateView(viewType: Any, block: T.() -> Unit) =
        loadingStateDelegate.updateView(viewType, block)

}
