package com.valsato.pk.communication.receivers.intrip;

import dagger.hilt.InstallIn;

import dagger.hilt.components.SingletonComponent;

/**
 * Hilt calls this from Hilt_PartnerHasServedReceiver.inject to fill the injected fields of PartnerHasServedReceiver.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = PartnerHasServedReceiver.class
)
@InstallIn(
    SingletonComponent.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface PartnerHasServedReceiverInjector {
  void injectPartnerHasServedReceiver(PartnerHasServedReceiver partnerHasServedReceiver);
}
