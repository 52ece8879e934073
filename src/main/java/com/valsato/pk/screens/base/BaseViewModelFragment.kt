package com.valsato.pk.screens.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.valsato.pk.base.mvvm.BaseViewModel
import com.valsato.pk.screens.fragments.ShimmerFragment

/**
 * Base Fragment class for fragments with a [ViewModel].
 *
 * It handles the creation of the [ViewModel] instance and data binding.
 * It takes subclasses of [ViewDataBinding] and [BaseViewModel] as type parameters.
 *
 * @param T type of the [ViewDataBinding] subclass to be used in the fragment.
 * @param V type of the [BaseViewModel] subclass to be used in the fragment.
 */
abstract class BaseViewModelFragment<T : ViewDataBinding, V : BaseViewModel<*>> : ShimmerFragment() {

    /**
     * Null until onCreate. binding is only set in onCreateView, so neither field is usable before
     * those callbacks.
     */
    private var viewModel: V? = null
    lateinit var binding: T

    // Override for setting layout resource value
    /**
     * Returns the layout resource id for the fragment's layout.
     *
     * @return The layout resource id.
     */
    @get:LayoutRes
    abstract val layoutResId: Int

    // Override for binding view model variable
    /**
     * Returns the [Int] id for the view model variable in the fragment's layout.
     *
     * @return The [Int] id for the view model variable.
     */
    abstract val bindingVariable: Int

    /**
     * Abstract method to create the view model for the fragment.
     *
     * @return The view model for the fragment.
     */
    abstract fun createViewModel(): V

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate rather than with the view, so one instance outlives any view
        // recreation of this fragment.
        viewModel = createViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, layoutResId, viewGroup, false)
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Runs after onCreate and onCreateView, so both viewModel and binding are set here.
        // executePendingBindings applies the values now instead of on the next frame.
        binding.setVariable(bindingVariable, viewModel)
        binding.executePendingBindings()
    }
}
