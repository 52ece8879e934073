/*
 * Declares an empty public class with no fields or methods.
 */
package com.valsato.pk.screens.helpers.adapters;

public class AdapterPlaceholder {
}
