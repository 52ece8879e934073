package com.valsato.pk.extensions

import android.view.View

/**
 * Accept a set of views and set their visibility to GONE.
 */
fun hideViews(vararg view: View) {
    view.forEach {
        it.visibility = android.view.View.GONE
    }
}
