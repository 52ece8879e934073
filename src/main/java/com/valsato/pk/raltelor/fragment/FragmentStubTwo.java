/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.valsato.pk.raltelor.fragment;

public final class FragmentStubTwo {
}
