// Stands in for ViewBindingKTX (com.dylanc.viewbinding.base): the fragment binding a base class
// gets by delegation. The binding class is the ViewBinding type argument of the fragment's class.
package com.dylanc.viewbinding.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * The binding is kept after the fragment's view is destroyed, whereas ViewBindingKTX drops it when
 * the view lifecycle ends, so reading it later fails there.
 */
interface FragmentBinding<VB : ViewBinding> {
    val binding: VB

    /** Inflates the binding named by the fragment's type argument and returns its root. */
    fun Fragment.createViewWithBinding(inflater: LayoutInflater, container: ViewGroup?): View
}

class FragmentBindingDelegate<VB : ViewBinding> : FragmentBinding<VB> {
    private var _binding: VB? = null

    override val binding: VB
        get() = _binding ?: error("binding is read before createViewWithBinding()")

    override fun Fragment.createViewWithBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        val vb: VB = this.inflateBindingWithGeneric(inflater, container)
        _binding = vb
        return vb.root
    }
}
