// Stands in for LoadingStateView (com.dylanc.loadingstateview): the LoadingState implementation that
// pages delegate to. It holds the page's LoadingStateView once the page's content is decorated.
package com.dylanc.loadingstateview

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dylanc.loadingstateview.LoadingStateView.Animation
import com.dylanc.loadingstateview.LoadingStateView.DecorViewDelegate
import com.dylanc.loadingstateview.LoadingStateView.ViewDelegate
import com.dylanc.loadingstateview.LoadingStateView.ViewType

class LoadingStateDelegate : LoadingState {
    private var loadingStateView: LoadingStateView? = null
    private val registered = mutableListOf<ViewDelegate>()

    private val stateView: LoadingStateView
        get() = loadingStateView ?: error("The content view is not decorated yet")

    override val contentView: View get() = stateView.contentView

    override fun View.decorate(decorative: Decorative): View = decorateView(this, decorative as? OnReloadListener, decorative)

    override fun View.decorate(listener: OnReloadListener, decorative: Decorative): View = decorateView(this, listener, decorative)

    override fun Activity.decorateContentView(decorative: Decorative) {
        decorateView(findViewById<ViewGroup>(android.R.id.content).getChildAt(0), decorative as? OnReloadListener, decorative)
    }

    override fun Activity.decorateContentView(listener: OnReloadListener, decorative: Decorative) {
        decorateView(findViewById<ViewGroup>(android.R.id.content).getChildAt(0), listener, decorative)
    }

    private fun decorateView(view: View, listener: OnReloadListener?, decorative: Decorative): View =
        LoadingStateView(view, listener).run {
            register(*registered.toTypedArray())
            if (decorative.isDecorated) decorate()
            loadingStateView = this
            decorView
        }

    override fun Activity.setDecorView(delegate: DecorViewDelegate) = stateView.setDecorView(delegate)

    override fun Fragment.setDecorView(delegate: DecorViewDelegate) = stateView.setDecorView(delegate)

    override fun Activity.setHeaders(vararg delegates: ViewDelegate) = stateView.setHeaders(*delegates)

    override fun Fragment.setHeaders(vararg delegates: ViewDelegate) = stateView.setHeaders(*delegates)

    override fun Activity.setToolbar(titleId: Int, navBtnType: NavBtnType, block: (ToolbarConfig.() -> Unit)?) =
        setToolbar(getString(titleId), navBtnType, block)

    /** Without a nav click listener of its own, the nav button finishes the activity. */
    override fun Activity.setToolbar(title: String?, navBtnType: NavBtnType, block: (ToolbarConfig.() -> Unit)?) =
        setHeaders(ToolbarViewDelegate(title, navBtnType) {
            onNavClickListener = View.OnClickListener { finish() }
            block?.invoke(this)
        })

    override fun Fragment.setToolbar(titleId: Int, navBtnType: NavBtnType, block: (ToolbarConfig.() -> Unit)?) =
        setToolbar(getString(titleId), navBtnType, block)

    /** Without a nav click listener of its own, the nav button finishes the fragment's activity. */
    override fun Fragment.setToolbar(title: String?, navBtnType: NavBtnType, block: (ToolbarConfig.() -> Unit)?) =
        setHeaders(ToolbarViewDelegate(title, navBtnType) {
            onNavClickListener = View.OnClickListener { activity?.finish() }
            block?.invoke(this)
        })

    override fun updateToolbar(block: ToolbarConfig.() -> Unit) {
        stateView.headers.filterIsInstance<BaseToolbarViewDelegate>().firstOrNull()?.update(block)
    }

    override fun ToolbarViewDelegate(
        title: String?,
        navBtnType: NavBtnType,
        block: (ToolbarConfig.() -> Unit)?
    ): BaseToolbarViewDelegate {
        val delegate = (loadingStateView?.getViewDelegate(ViewType.TITLE)
            ?: LoadingStateView.poolDelegates().firstOrNull { it.viewType == ViewType.TITLE })
            as? BaseToolbarViewDelegate ?: error("No toolbar ViewDelegate is registered")
        delegate.config = ToolbarConfig(title, navBtnType).apply { block?.invoke(this) }
        return delegate
    }

    override fun registerView(vararg viewDelegates: ViewDelegate) {
        registered += viewDelegates
        loadingStateView?.register(*viewDelegates)
    }

    override fun showLoadingView(animation: Animation?) = stateView.showLoadingView(animation)

    override fun showContentView(animation: Animation?) = stateView.showContentView(animation)

    override fun showErrorView(animation: Animation?) = stateView.showErrorView(animation)

    override fun showEmptyView(animation: Animation?) = stateView.showEmptyView(animation)

    override fun showCustomView(viewType: Any) = stateView.showView(viewType)

    override fun <T : ViewDelegate> updateView(viewType: Any, block: T.() -> Unit) = stateView.updateView(viewType, block)
}
