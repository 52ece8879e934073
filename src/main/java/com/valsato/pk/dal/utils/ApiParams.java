/*
 * Holds string keys for naming request parameters: location and search fields, trip identifiers,
 * pick and drop points, receiver details, and payment or account fields. The values are
 * compile-time constants, so Java copies them into calling code, and callers must be recompiled
 * after any value changes. The private constructor leaves INSTANCE as the only object.
 */
package com.valsato.pk.dal.utils;

import org.jetbrains.annotations.NotNull;

public final class ApiParams {

    /**
     * This is the only key written in capitalised camel case; all the others are lower snake case.
     */
    @NotNull
    public static final String PASSENGER_LOCATION = "PassengerLocation";

    @NotNull
    public static final String LOCATION = "location";
    @NotNull
    public static final String SERVICE_CODE = "service_code";

    @NotNull
    public static final String SEARCH_TEXT = "search_text";

    @NotNull
    public static final String NUMBER_OF_RESULTS = "number_of_results";

    @NotNull
    public static final String TRIP_ID = "trip_id";

    @NotNull
    public static final String TRIP_NO = "trip_no";

    @NotNull
    public static final String IMEI = "imei";

    @NotNull
    public static final String POI_CATEGORY = "poi_category";

    /**
     * Pick and drop each have three keys: an address, a latitude and a longitude.
     */
    @NotNull
    public static final String PICK_ADDRESS = "pick_address";

    @NotNull
    public static final String PICK_LAT = "pick_lat";

    @NotNull
    public static final String PICK_LNG = "pick_lng";

    @NotNull
    public static final String DROP_ADDRESS = "drop_address";

    @NotNull
    public static final String DROP_LAT = "drop_lat";

    @NotNull
    public static final String DROP_LNG = "drop_lng";

    @NotNull
    public static final String RECEIVER_NAME = "receiver_name";

    @NotNull
    public static final String RECEIVER_PHONE = "receiver_phone";

    /**
     * The keys from here on name money and account fields, and they are kept verbatim as well.
     */
    @NotNull
    public static final String AMOUNT = "amount";

    @NotNull
    public static final String TELCO_NAME = "telco_name";

    @NotNull
    public static final String PHONE = "phone";

    @NotNull
    public static final String VENDOR_NAME = "vendor_name";

    @NotNull
    public static final String CNIC = "cnic";

    @NotNull
    public static final String IBAN = "iban";

    @NotNull
    public static final String BILL_COMPANY_NAME = "bill_company_name";

    @NotNull
    public static final String ACCOUNT_NUMBER = "account_number";

    /**
     * The single shared object, made possible by the private constructor below.
     */
    @NotNull
    public static final ApiParams INSTANCE = new ApiParams();
    private ApiParams() { }
}
