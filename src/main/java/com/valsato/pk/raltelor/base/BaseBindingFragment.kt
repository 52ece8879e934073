/*
 * Base fragment that inflates a data-binding layout from its layout id, binds getViewModel's
 * result to the layout's vm variable, and calls setUpViews from onViewCreated once the view
 * exists.
 */
package com.valsato.pk.raltelor.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.valsato.pk.BR

abstract class BaseBindingFragment<VB : ViewDataBinding>(private val layoutId: Int) : Fragment() {

    private var _binding: VB? = null
    /**
     * Null outside the onCreateView-to-onDestroyView window, so callers must handle null.
     */
    protected val binding get() = _binding

    abstract fun getViewModel(): ViewModel?

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        _binding?.let { vb ->
            vb.lifecycleOwner = viewLifecycleOwner
            getViewModel()?.let {
                vb.setVariable(BR.vm, it)
            }
            return vb.root
        }
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    abstract fun setUpViews()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
    }
}
