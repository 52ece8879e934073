/*
 * Holds one int constant, NOTIFICATION_ID, equal to 879.
 */
package com.valsato.pk.services;

public final class ForegroundNotificationIds {

  public static final int NOTIFICATION_ID = 879;
}
