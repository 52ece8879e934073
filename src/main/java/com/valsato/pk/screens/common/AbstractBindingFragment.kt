/*
 * Gives plain fragments a typed binding, which the subclass creates from the view inflated from
 * the constructor's layout id. The binding is set in onCreateView and cleared after
 * super.onDestroyView, and reading it outside that window throws through the non-null assertion.
 */
package com.valsato.pk.screens.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

abstract class AbstractBindingFragment<T>(@LayoutRes layoutId: Int) :
    Fragment(layoutId) {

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
            _binding = it?.let { view -> createBinding(view) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
