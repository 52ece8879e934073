package com.valsato.pk.constants;

/**
 * A singleton class which holds numeric codes used across the app
 */
public final class AppCodes {

    /**
     * Instance reference of AppCodes
     */
    @org.jetbrains.annotations.NotNull
    public static final AppCodes instance = new AppCodes();

    /**
     * Hiding Constructor to prevent other to construct instance of {@link AppCodes}, as this is a
     * singleton class
     */
    private AppCodes() { }

    /**
     * Code value 0
     */
    public static final int CODE_0 = 0;

    /**
     * Code value 102
     */
    public static final int CODE_102 = 102;

    /**
     * Code value 1002
     */
    public static final int CODE_1002 = 1002;
}
