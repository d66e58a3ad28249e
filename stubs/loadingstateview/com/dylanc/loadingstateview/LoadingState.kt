// Stands in for LoadingStateView (com.dylanc.loadingstateview): the interface pages implement (by
// delegating to LoadingStateDelegate) to decorate their content, set a toolbar and switch between the
// content, loading, error and empty views.
package com.dylanc.loadingstateview

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.dylanc.loadingstateview.LoadingStateView.Animation
import com.dylanc.loadingstateview.LoadingStateView.DecorViewDelegate
import com.dylanc.loadingstateview.LoadingStateView.ViewDelegate

interface OnReloadListener {
    /** Called when the user asks to load again (from an error or empty view). */
    fun onReload() {}
}

interface Decorative {
    /** Whether decorate() puts the content into a decor that carries header views such as the toolbar. */
    val isDecorated: Boolean get() = true
}

enum class NavBtnType { ICON, NONE }

interface LoadingState : Decorative, OnReloadListener {
    /** The view that was decorated. */
    val contentView: View

    /** Wraps this view, in place, and returns the view that now stands for it. */
    fun View.decorate(decorative: Decorative): View
    fun View.decorate(listener: OnReloadListener, decorative: Decorative): View
    fun Activity.decorateContentView(decorative: Decorative)
    fun Activity.decorateContentView(listener: OnReloadListener, decorative: Decorative)
    fun Activity.setDecorView(delegate: DecorViewDelegate)
    fun Fragment.setDecorView(delegate: DecorViewDelegate)
    fun Activity.setHeaders(vararg delegates: ViewDelegate)
    fun Fragment.setHeaders(vararg delegates: ViewDelegate)
    fun Activity.setToolbar(@StringRes titleId: Int, navBtnType: NavBtnType = NavBtnType.ICON, block: (ToolbarConfig.() -> Unit)? = null)
    fun Activity.setToolbar(title: String?, navBtnType: NavBtnType = NavBtnType.ICON, block: (ToolbarConfig.() -> Unit)? = null)
    fun Fragment.setToolbar(@StringRes titleId: Int, navBtnType: NavBtnType = NavBtnType.ICON, block: (ToolbarConfig.() -> Unit)? = null)
    fun Fragment.setToolbar(title: String?, navBtnType: NavBtnType = NavBtnType.ICON, block: (ToolbarConfig.() -> Unit)? = null)
    fun updateToolbar(block: ToolbarConfig.() -> Unit)
    fun registerView(vararg viewDelegates: ViewDelegate)
    fun showLoadingView(animation: Animation? = null)
    fun showContentView(animation: Animation? = null)
    fun showErrorView(animation: Animation? = null)
    fun showEmptyView(animation: Animation? = null)
    fun showCustomView(viewType: Any)
    fun <T : ViewDelegate> updateView(viewType: Any, block: T.() -> Unit)

    /** The page's toolbar delegate, configured with [title], [navBtnType] and [block]. */
    fun ToolbarViewDelegate(title: String?, navBtnType: NavBtnType, block: (ToolbarConfig.() -> Unit)?): BaseToolbarViewDelegate
}

/** What a toolbar shows; [extras] holds settings that a toolbar delegate defines for itself. */
class ToolbarConfig(var title: String? = null, var navBtnType: NavBtnType = NavBtnType.ICON) {
    var navIcon: Int? = null
    var onNavClickListener: View.OnClickListener? = null
    var rightText: String? = null
    var onRightTextClickListener: View.OnClickListener? = null
    val extras = mutableMapOf<String, Any?>()

    fun setNavIcon(icon: Int) {
        navIcon = icon
    }

    fun navIcon(icon: Int? = null, listener: View.OnClickListener) {
        if (icon != null) navIcon = icon
        onNavClickListener = listener
    }

    fun rightText(text: String?, listener: View.OnClickListener) {
        rightText = text
        onRightTextClickListener = listener
    }
}

/** A header delegate that makes a toolbar and shows [config] on it, again whenever the config changes. */
abstract class BaseToolbarViewDelegate : ViewDelegate(LoadingStateView.ViewType.TITLE) {
    var config = ToolbarConfig()
        internal set(value) {
            field = value
            if (isViewCreated) onBindToolbar(view)
        }

    abstract fun onCreateToolbar(inflater: LayoutInflater, parent: ViewGroup): View

    abstract fun onBindToolbar(toolbar: View)

    internal fun update(block: ToolbarConfig.() -> Unit) {
        config.block()
        if (isViewCreated) onBindToolbar(view)
    }

    final override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View =
        onCreateToolbar(inflater, parent).also { onBindToolbar(it) }
}
