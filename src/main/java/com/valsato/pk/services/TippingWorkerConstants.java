/*
 * Holds a single non-null String constant, TAG, with no methods.
 */
package com.valsato.pk.services;

import org.jetbrains.annotations.NotNull;

public final class TippingWorkerConstants {

  @NotNull
  public static final String TAG = "TIPPING_WORKER_TAG";
}
