/*
 * Fragment extensions that lazily create ViewModels through the shared ViewModelFactory, read
 * Parcelable arguments on any API level, and pop the host activity's back stack.
 */
package com.valsato.pk.extensions

import android.os.Build
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import app.factory.ViewModelFactory
import kotlin.reflect.KClass

/**
 * The ViewModel is scoped to this fragment, not to its activity, so it is not shared with
 * activityViewModel.
 */
inline fun <reified VM : ViewModel> Fragment.fragmentViewModel(): Lazy<VM> =
    lazyFragmentViewModel(VM::class)

@PublishedApi
internal fun <VM : ViewModel> Fragment.lazyFragmentViewModel(viewModelType: KClass<VM>): Lazy<VM> =
    lazy { provideFragmentViewModel(viewModelType) }

private fun <VM : ViewModel> Fragment.provideFragmentViewModel(viewModelType: KClass<VM>): VM {
    return ViewModelProviders.of(this, ViewModelFactory.getInstance()).get(viewModelType.java)
}

/**
 * This function tries to retrieve parcelable object from inside arguments of a fragment
 */
inline fun <reified T : Parcelable> Fragment.getParcelableArgument(key: String): T? {
    // On API 33 and above, the type-safe overload is used. Older versions fall back to the untyped
    // call, with T inferred from the return type.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arguments?.getParcelable(key, T::class.java)
    } else @Suppress("DEPRECATION") {
        arguments?.getParcelable(key)
    }
}

/**
 * This returns null without popping when the fragment is not attached to an activity.
 */
fun Fragment.popFragmentBackStack(): Unit? = activity?.run {
    supportFragmentManager?.popBackStack()
}
