/*
 * Empty final class with no fields or methods.
 */
package com.valsato.pk.screens.activities.create_ride;

public final class CreateRideHelper {

}
