/*
 * Empty final class with no fields or methods; it defines no behavior.
 */
package com.evvotro.tellotalksdk.ui.bindingadapters;

public final class BindingAdapterStub {
}
