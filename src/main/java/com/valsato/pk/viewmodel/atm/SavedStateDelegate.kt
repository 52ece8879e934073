/*
 * Keeps a delegated property in a SavedStateHandle under the given key, or under the property's
 * name when the key is null.
 */
package com.valsato.pk.viewmodel.atm

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A simple Delegated Property to save any object into SavedStateHandle.
 */
class SavedStateDelegate<T>(
    private val key: String?,
    private val handle: SavedStateHandle
) : ReadWriteProperty<Any, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        // An absent or null entry throws here, so write a value before the first read.
        return handle[key ?: property.name]!!
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        handle[key ?: property.name] = value
    }
}
