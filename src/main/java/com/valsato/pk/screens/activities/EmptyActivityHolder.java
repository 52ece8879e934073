/*
 * Declares a final class that has no fields, constructors or methods.
 */
package com.valsato.pk.screens.activities;

public final class EmptyActivityHolder {
}
