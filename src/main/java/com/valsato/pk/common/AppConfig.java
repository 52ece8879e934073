/*
 * Compile-time build constants; Java inlines them into callers, so changing one needs those
 * callers recompiled.
 */
package com.valsato.pk.common;

public final class AppConfig {

    public static final boolean DEBUG = false;

    public static final String BUILD_TYPE = "release";

    public static final String FLAVOR = "production";

    public static final String BASE_URL = "https://backend.example";

    public static final String PACKAGE_NAME = "com.valsato.pk.common";
}
