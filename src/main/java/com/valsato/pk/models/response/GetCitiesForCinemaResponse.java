/*
 * Adds nothing to GetCitiesResponse, so it has exactly that class's fields and accessors.
 */
package com.valsato.pk.models.response;

public class GetCitiesForCinemaResponse extends GetCitiesResponse {}
