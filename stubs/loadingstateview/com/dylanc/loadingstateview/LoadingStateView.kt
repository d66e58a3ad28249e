// Stands in for LoadingStateView (com.dylanc.loadingstateview): puts a content view into a container
// that swaps it with the loading, error, empty or custom views of registered ViewDelegates, and, once
// decorated, into a vertical decor that carries header views (the toolbar) above that container.
package com.dylanc.loadingstateview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

class LoadingStateView @JvmOverloads constructor(
    val contentView: View,
    var onReloadListener: OnReloadListener? = null
) {
    /** The view that stands where [contentView] stood: the container, or the decor around it. */
    var decorView: View
        private set
    var currentViewType: Any = ViewType.CONTENT
        private set
    private val context: Context = contentView.context
    private val inflater = LayoutInflater.from(context)
    private val container = FrameLayout(context)
    private val delegates = mutableMapOf<Any, ViewDelegate>()
    private var decor: LinearLayout? = null
    private var body: View = container
    internal val headers = mutableListOf<ViewDelegate>()

    init {
        register(*poolDelegates().toTypedArray())
        replace(contentView, container)
        container.addView(contentView, MATCH, MATCH)
        decorView = container
    }

    fun register(vararg viewDelegates: ViewDelegate) {
        viewDelegates.forEach { delegate ->
            delegate.onReloadListener = onReloadListener
            delegates.put(delegate.viewType, delegate)?.takeIf { it !== delegate && it.isViewCreated }
                ?.let { container.removeView(it.view) }
        }
    }

    /** Wraps the container in the decor that header views go into (once). */
    fun decorate(): View = decor ?: LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        replace(container, this)
        addView(container, LinearLayout.LayoutParams(MATCH, 0, 1f))
        decor = this
        decorView = this
    }

    /** Puts the view of [delegate] between the headers and the container. */
    fun setDecorView(delegate: DecorViewDelegate) {
        val decor = decorate() as LinearLayout
        decor.removeView(body)
        (container.parent as ViewGroup?)?.removeView(container)
        body = delegate.onCreateDecorView(context, inflater)
        delegate.getContentParent(body).addView(container, MATCH, MATCH)
        decor.addView(body, LinearLayout.LayoutParams(MATCH, 0, 1f))
    }

    /** Replaces the header views with those of [viewDelegates], in order, above the content. */
    fun setHeaders(vararg viewDelegates: ViewDelegate) {
        val decor = decorate() as LinearLayout
        headers.forEach { decor.removeView(it.view) }
        headers.clear()
        viewDelegates.forEachIndexed { index, delegate ->
            delegate.onReloadListener = onReloadListener
            decor.addView(delegate.obtainView(inflater, decor), index)
            headers += delegate
        }
    }

    fun showContentView(animation: Animation? = null) = showView(ViewType.CONTENT, animation)
    fun showLoadingView(animation: Animation? = null) = showView(ViewType.LOADING, animation)
    fun showErrorView(animation: Animation? = null) = showView(ViewType.ERROR, animation)
    fun showEmptyView(animation: Animation? = null) = showView(ViewType.EMPTY, animation)

    /** Shows the view of [viewType] in the container and hides the others. */
    fun showView(viewType: Any, animation: Animation? = null) {
        val target = if (viewType == ViewType.CONTENT) contentView else obtainView(viewType)
        if (target.parent == null) container.addView(target)
        val previous = currentViewType
        for (i in 0 until container.childCount) {
            val child = container.getChildAt(i)
            if (child !== target && child.visibility != View.GONE) {
                child.visibility = View.GONE
                animation?.onStartHideAnimation(child, previous)
            }
        }
        target.visibility = View.VISIBLE
        currentViewType = viewType
        if (previous != viewType) animation?.onStartShowAnimation(target, viewType)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDelegate> updateView(viewType: Any, block: T.() -> Unit) {
        obtainView(viewType)
        (delegates.getValue(viewType) as T).block()
    }

    internal fun getViewDelegate(viewType: Any): ViewDelegate? = delegates[viewType]

    private fun obtainView(viewType: Any): View {
        val delegate = delegates[viewType] ?: throw IllegalArgumentException("No ViewDelegate registered for $viewType")
        return delegate.obtainView(inflater, container)
    }

    private fun replace(old: View, new: View) {
        val parent = old.parent as ViewGroup? ?: return
        val index = parent.indexOfChild(old)
        val params = old.layoutParams
        parent.removeView(old)
        if (params != null) parent.addView(new, index, params) else parent.addView(new, index)
    }

    enum class ViewType { TITLE, LOADING, CONTENT, ERROR, EMPTY }

    /** Makes one kind of view (loading, error, empty, a header such as the toolbar, or a custom type). */
    abstract class ViewDelegate(val viewType: Any) {
        lateinit var view: View
            private set
        /** Set by the LoadingStateView; an error or empty view calls it to retry. */
        var onReloadListener: OnReloadListener? = null
            internal set
        internal val isViewCreated get() = this::view.isInitialized

        abstract fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View

        internal fun obtainView(inflater: LayoutInflater, parent: ViewGroup): View =
            if (isViewCreated) view else onCreateView(inflater, parent).also { view = it }
    }

    /** Makes a view that goes between the headers and the content; the content goes into getContentParent. */
    abstract class DecorViewDelegate {
        abstract fun onCreateDecorView(context: Context, inflater: LayoutInflater): View
        abstract fun getContentParent(decorView: View): ViewGroup
    }

    interface Animation {
        fun onStartShowAnimation(view: View, viewType: Any)
        fun onStartHideAnimation(view: View, viewType: Any)
    }

    /** Receiver of setViewDelegatePool: the delegates every LoadingStateView starts with. */
    class ViewDelegatePool internal constructor(private val list: MutableList<ViewDelegate>) {
        fun register(vararg viewDelegates: ViewDelegate) {
            list += viewDelegates
        }
    }

    companion object {
        private const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
        private var pool: (ViewDelegatePool.() -> Unit)? = null

        /** The block runs once for every new LoadingStateView, so each page gets its own delegates. */
        @JvmStatic
        fun setViewDelegatePool(block: ViewDelegatePool.() -> Unit) {
            pool = block
        }

        internal fun poolDelegates(): List<ViewDelegate> =
            mutableListOf<ViewDelegate>().also { pool?.invoke(ViewDelegatePool(it)) }
    }
}
