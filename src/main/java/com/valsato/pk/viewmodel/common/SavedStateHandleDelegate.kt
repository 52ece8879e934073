package com.valsato.pk.viewmodel.common

import androidx.lifecycle.SavedStateHandle

/**
 * Property delegate that reads from/writes to [SavedStateHandle] with a [default] value.
 *
 * @param default Default value if no value is stored under the key.
 * @param key Optional explicit key; property name if not provided.
 */
inline fun <reified T> SavedStateHandle.savedStateWithDefault(
  default: T,
  key: String? = null
) = object : kotlin.properties.ReadWriteProperty<Any, T> {
  override fun getValue(thisRef: Any, property: kotlin.reflect.KProperty<*>): T {
    // A stored null is treated like a missing key and yields default.
    return this@savedStateWithDefault[key ?: property.name] ?: default
  }

  override fun setValue(thisRef: Any, property: kotlin.reflect.KProperty<*>, value: T) {
    // Uses the same key as the getter, so an explicit key replaces the property name for both.
    this@savedStateWithDefault[key ?: property.name] = value
  }
}

/**
 * Property delegate that reads from/writes to [SavedStateHandle] and expects existence.
 *
 * @param key Optional explicit key; property name if not provided.
 */
inline fun <reified T> SavedStateHandle.savedStateRequired(
  key: String? = null
) = object : kotlin.properties.ReadWriteProperty<Any, T> {
  override fun getValue(thisRef: Any, property: kotlin.reflect.KProperty<*>): T {
    // Throws NullPointerException when nothing is stored under the key or the stored value is
    // null.
    return this@savedStateRequired.get<T>(key ?: property.name)!!
  }

  override fun setValue(thisRef: Any, property: kotlin.reflect.KProperty<*>, value: T) {
    this@savedStateRequired[key ?: property.name] = value
  }
}
