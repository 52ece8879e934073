/*
 * Empty final class with no fields, methods or declared constructor.
 */
package com.valsato.pk.utils;

public final class Placeholder01 {
}
