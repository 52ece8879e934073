/*
 * Wraps an action in a new lambda that just invokes it.
 */
package com.valsato.pk.screens.activities.home.home_fragment.presentation.home

fun ActionCallback(action: () -> Unit): () -> Unit = {
    action()
}
