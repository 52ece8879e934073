/*
 * Empty subclass that reuses every field of TripStatusResponse under its own type.
 */
package com.valsato.pk.models.response;

import com.valsato.pk.dal.dataclass.response.trip_status.TripStatusResponse;

public class ActiveTripStatusResponse extends TripStatusResponse {
}
