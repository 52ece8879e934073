package com.valsato.pk.communication.receivers.intrip;

import dagger.hilt.InstallIn;

import dagger.hilt.components.SingletonComponent;

/**
 * Hilt calls this from Hilt_NeedNewPartnerReceiver.inject to fill the injected fields of NeedNewPartnerReceiver.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = NeedNewPartnerReceiver.class
)
@InstallIn(
    SingletonComponent.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface NeedNewPartnerReceiverInjector {
  void injectNeedNewPartnerReceiver(NeedNewPartnerReceiver needNewPartnerReceiver);
}
