package com.valsato.pk.constants;

/**
 * A singleton class holding numerical values (floats, longs and ints) used across the project
 */
public final class DimensionConstants {

    /**
     * Instance reference of DimensionConstants
     */
    @org.jetbrains.annotations.NotNull
    public static final DimensionConstants instance = new DimensionConstants();

    /**
     * Hiding Constructor to prevent other to construct instance of {@link DimensionConstants}, as this is a
     * singleton class
     */
    private DimensionConstants() { }

    /**
     * float zero value
     */
    public static final float floatZero = 0f;

    /**
     * float nine (9) value
     */
    public static final float floatNine = 9f;

    /**
     * float zero value
     */
    public static final float floatZeroB = 0.0f;

    /**
     * float nine (9.0) value
     */
    public static final float floatNineB = 9.0f;

    /**
     * Half value (i.e 1/2) result as float
     */
    public static final float floatHalf = 0.5f;

    /**
     * float one value
     */
    public static final float floatOne = 1f;

    /**
     * float zero value
     */
    public static final float floatZeroC = 0.0f;

    /**
     * Long value 1800
     */
    public static final long durationThirtyMinutes = 1800L;

    /**
     * Long value 0
     */
    public static final long durationZero = 0L;

    /**
     * Long value 500
     */
    public static final long durationHalfSecond = 500L;

    /**
     * Long value 1000
     */
    public static final long durationOneSecond = 1000L;

    /**
     * int zero value
     */
    public static final int intZero = 0;
}
