/*
 * Declares a final class with only a public no-argument constructor.
 */
package com.valsato.pk.screens.helpers.adapters;

public final class NetworkModule {

    public NetworkModule() {}

}
