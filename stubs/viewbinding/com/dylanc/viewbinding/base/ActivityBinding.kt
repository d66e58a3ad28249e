// Stands in for ViewBindingKTX (com.dylanc.viewbinding.base): the activity binding a base class
// gets by delegation. The binding class is the ViewBinding type argument of the activity's class.
package com.dylanc.viewbinding.base

import android.app.Activity
import androidx.viewbinding.ViewBinding

interface ActivityBinding<VB : ViewBinding> {
    val binding: VB

    /** Inflates the binding named by the activity's type argument and makes its root the content view. */
    fun Activity.setContentViewWithBinding()
}

class ActivityBindingDelegate<VB : ViewBinding> : ActivityBinding<VB> {
    private var _binding: VB? = null

    override val binding: VB
        get() = _binding ?: error("binding is read before setContentViewWithBinding()")

    override fun Activity.setContentViewWithBinding() {
        val vb: VB = this.inflateBindingWithGeneric(layoutInflater, null)
        _binding = vb
        setContentView(vb.root)
    }
}
