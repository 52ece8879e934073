/*
 * Declares an empty final class with no fields or methods.
 */
package com.valsato.pk.extensions;

public final class Extensions {
}
