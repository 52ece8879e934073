package com.valsato.pk.services;

import ej.l_2;

public final class TippingWorkerConstants {

  @l_2
  public static final String TAG = "TIPPING_WORKER_TAG";
}
