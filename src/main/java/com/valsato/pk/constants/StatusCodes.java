package com.valsato.pk.constants;

/**
 * Status and error codes used across the app
 */
public class StatusCodes {

    /**
     * Default status code of the app
     */
    public static int defaultCode = 100;

    /** HTTP 200 */
    public static final int HTTP_OK = 200;

    /** HTTP 201 */
    public static final int HTTP_CREATED = 201;

    /** HTTP 400 */
    public static final int HTTP_BAD_REQUEST = 400;

    /** HTTP 404 */
    public static final int HTTP_NOT_FOUND = 404;

    /** HTTP 401 */
    public static final int HTTP_UNAUTHORIZED = 401;

    /** Error 800 */
    public static final int ERROR_800 = 800;

    /** Error 1018 */
    public static final int ERROR_1018 = 1018;
    /** Error 1019 */
    public static final int ERROR_1019 = 1019;
    /** HTTP 409 */
    public static final int HTTP_CONFLICT = 409;

    /** HTTP 500 */
    public static final int HTTP_SERVER_ERROR = 500;

    /** Error 900 */
    public static final int ERROR_900 = 900;

    /** Error 600 */
    public static final int ERROR_600 = 600;

    /** Error 1016 */
    public static final int ERROR_1016 = 1016;

    /** HTTP 422 */
    public static final int HTTP_UNPROCESSABLE = 422;

    /** HTTP 204 */
    public static final int HTTP_NO_CONTENT = 204;

    /** Error 1023 */
    public static final int ERROR_1023 = 1023;

    /** Error 1071 */
    public static final int ERROR_1071 = 1071;

    /** Error 1068 */
    public static final int ERROR_1068 = 1068;

    /** Error 1069 */
    public static final int ERROR_1069 = 1069;

    /** Error 1102 */
    public static final int ERROR_1102 = 1102;

    /** Error 1000 */
    public static final int ERROR_1000 = 1000;

    /** Error 1106 */
    public static final int ERROR_1106 = 1106;

    /** Error 1020 */
    public static final int ERROR_1020 = 1020;
    /** Error 1110 */
    public static final int ERROR_1110 = 1110;
}
