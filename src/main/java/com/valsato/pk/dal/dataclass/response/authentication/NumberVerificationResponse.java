/*
 * Response body for both OTP request calls in AuthBackend, carrying a CSRF token, a Counters
 * object and three remaining-attempt counts, each with a plain getter and setter.
 */
package com.valsato.pk.dal.dataclass.response.authentication;

import com.valsato.pk.dal.dataclass.BaseResponse;

public class NumberVerificationResponse extends BaseResponse {

    /**
     * The OTP and login calls in AuthBackend send an x-csrf-token header, and this field holds the
     * token from the response.
     */
    private String csrfToken;

    private Counters counters;

    /**
     * These are primitive ints, so a count that is absent from the response reads as 0 rather than
     * null.
     */
    private int remaining_call_otp_counter;
    private int remaining_misscall_otp_counter;
    private int remaining_max_otp_counter;

    public Counters getCounters() {
        return counters;
    }

    public int getRemaining_call_otp_counter() {
        return remaining_call_otp_counter;
    }

    public int getRemaining_max_otp_counter() {
        return remaining_max_otp_counter;
    }

    public int getRemaining_misscall_otp_counter() {
        return remaining_misscall_otp_counter;
    }

    public String getCsrfToken() {
        return csrfToken;
    }

    public void setCounters(Counters counters) {
        this.counters = counters;
    }

    public void setRemaining_call_otp_counter(int remaining_call_otp_counter) {
        this.remaining_call_otp_counter = remaining_call_otp_counter;
    }

    public void setRemaining_max_otp_counter(int remaining_max_otp_counter) {
        this.remaining_max_otp_counter = remaining_max_otp_counter;
    }

    public void setRemaining_misscall_otp_counter(int remaining_misscall_otp_counter) {
        this.remaining_misscall_otp_counter = remaining_misscall_otp_counter;
    }

    public void setCsrfToken(String csrfToken) {
        this.csrfToken = csrfToken;
    }

}
