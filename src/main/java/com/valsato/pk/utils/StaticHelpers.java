/*
 * Declares an empty final class that holds no fields or methods.
 */
package com.valsato.pk.utils;

public final class StaticHelpers {
}
