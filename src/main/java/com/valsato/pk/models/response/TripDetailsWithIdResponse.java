/*
 * Reuses every member of ActiveTripStatusResponse unchanged under a separate type name.
 */
package com.valsato.pk.models.response;

public class TripDetailsWithIdResponse extends ActiveTripStatusResponse {
}
