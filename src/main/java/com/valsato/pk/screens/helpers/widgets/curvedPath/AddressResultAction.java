/*
 * Declares an empty final class that has no fields, constructors or methods.
 */
package com.valsato.pk.screens.helpers.widgets.curvedPath;

public final class AddressResultAction {
}
