/*
 * Defines int codes as compile-time constants, each named after its own value, plus a single
 * shared instance. The values are inlined into callers when those classes compile, so changing one
 * requires recompiling its users.
 */
package com.valsato.pk.constants;

import org.jetbrains.annotations.NotNull;

public final class RequestCodes {
    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private RequestCodes() {
    }
    /**
     * Fields are not in numeric order. Each name spells its value, so a changed value needs a
     * matching rename to keep name and value in step.
     */
    public static final int CODE_MINUS_1 = -1;
    public static final int CODE_0 = 0;
    public static final int CODE_6 = 6;
    public static final int CODE_10 = 10;
    public static final int CODE_14 = 14;
    public static final int CODE_21 = 21;
    public static final  int CODE_22 = 22;
    public static final int CODE_23 = 23;
    public static final int CODE_24 = 24;
    public static final int CODE_25 = 25;
    public static final int CODE_26 = 26;
    public static final int CODE_33 = 33;
    public static final int CODE_27 = 27;
    public static final int CODE_28 = 28;
    public static final int CODE_38 = 38;
    public static final int CODE_39 = 39;
    public static final int CODE_40 = 40;
    public static final int CODE_29 = 29;
    public static final int CODE_30 = 30;
    public static final int CODE_31 = 31;
    /**
     * Same value as CODE_39, so a comparison cannot tell the two apart. Using both as case labels
     * in one switch fails to compile as a duplicate label.
     */
    public static final int CODE_39_ALT = 39;
    public static final int CODE_100 = 100;
    public static final int CODE_41= 41;
    public static final int CODE_101 = 101;
    public static final int CODE_42= 42;
    public static final int CODE_43 = 43;
    public static final int CODE_44= 44;
    public static final int CODE_45 = 45;
    public static final int CODE_46 = 46;
    public static final int CODE_47 = 47;
    public static final int CODE_48 = 48;
    public static final int CODE_50 = 50;
    public static final int CODE_51= 51;
    public static final int CODE_52 = 52;
    public static final int CODE_53 = 53;
    public static final int CODE_60= 60;
    public static final int CODE_61 = 61;
    public static final int CODE_62= 62;
    public static final int CODE_63 = 63;
    public static final int CODE_70 = 70;
    public static final int CODE_102 = 102;
    public static final int CODE_103 = 103;
    public static final int CODE_104 = 104;
    public static final int CODE_105 = 105;
    public static final int CODE_35 = 35;
    @NotNull
    public static final RequestCodes INSTANCE=new RequestCodes();
}
