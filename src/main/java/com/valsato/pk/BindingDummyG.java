/*
 * Empty final class: it declares no fields, methods or constructors.
 */
package com.valsato.pk;

public final class BindingDummyG {
}
