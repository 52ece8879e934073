/*
 * Declares an empty final class that cannot be subclassed and has no members.
 */
package com.valsato.pk.screens.helpers.adapters;

public final class EmptyAdapterStub {
}
