/*
 * Holds the package name and application id as two string constants.
 */
package com.valsato.pk.authentication;

import org.jetbrains.annotations.NotNull;

public final class AppConstants {
    @NotNull
    public static final String appPackageName = "com.valsato.pk";
    @NotNull
    public static final String applicationId = "com.valsato.pk";
}
