package com.valsato.pk.authentication;

import ej.l_2;

/**
 * The package name and the application id hold the same value.
 */
public final class AppConstants {
    @l_2
    public static final String appPackageName = "com.valsato.pk";
    @l_2
    public static final String applicationId = "com.valsato.pk";
}
