/*
 * One void, no-argument method that signals completion without a result.
 */
package com.valsato.pk.services;

public interface ServiceCallback {

  void onComplete();

}
