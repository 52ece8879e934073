/*
 * Gives dialog fragments a typed binding, which the subclass builds from the view inflated from
 * the constructor's layout id. The binding is held only while that view exists and is dropped in
 * onDestroyView, so the fragment keeps no reference to a destroyed view.
 */
package com.valsato.pk.screens.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment

abstract class AbstractBindingDialogFragment<T>(@LayoutRes layoutId: Int) :
    DialogFragment(layoutId) {

    private var _binding: T? = null

    // Only valid between onCreateView and onDestroyView
    protected val binding: T
        get() = _binding!!

    abstract fun createBinding(rootView: View): T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState).also {
            // Stays null when super returns no view, and reading binding then throws through the
            // non-null assertion.
            _binding = it?.let { view -> createBinding(view) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
