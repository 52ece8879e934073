/*
 * Provides an empty default body for each ViewListener callback, taking the listener plus that
 * callback's arguments, so delegating an unhandled view or lifecycle event here does nothing.
 */
package com.valsato.pk.utils

import android.view.View
import android.widget.CompoundButton

object ViewListenerDefaults {
    fun onViewDetached(listener: ViewListener, view: View) {}

    fun onViewAttached(listener: ViewListener, view: View) {}

    fun onCheckedChanged(listener: ViewListener, compoundButton: CompoundButton, isChecked: Boolean) {}

    fun onInput(listener: ViewListener, input: String?) {}

    fun onViewClicked(listener: ViewListener, view: View) {}

    fun onStart(listener: ViewListener) {}

    fun onResume(listener: ViewListener) {}

    fun onPause(listener: ViewListener) {}

    fun onStop(listener: ViewListener) {}

    fun onCreate(listener: ViewListener) {}
}
