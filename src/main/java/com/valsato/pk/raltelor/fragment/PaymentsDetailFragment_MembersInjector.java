/*
 * A Dagger members injector that fills PaymentsDetailFragment's toastManager field with a
 * StringProvider. create wraps a provider, and injectMembers takes one value from it per call and
 * passes it to the static injectToastManager.
 */
package com.valsato.pk.raltelor.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import toast.StringProvider;

@DaggerGenerated
@QualifierMetadata
public final class PaymentsDetailFragment_MembersInjector implements MembersInjector<PaymentsDetailFragment> {
  private final Provider<StringProvider> toastManagerProvider;

  private PaymentsDetailFragment_MembersInjector(
      Provider<StringProvider> toastManagerProvider) {
    this.toastManagerProvider = toastManagerProvider;
  }

  @Override
  public void injectMembers(PaymentsDetailFragment instance) {
    // The provider is queried on every injection, so whether instances are shared depends on how
    // StringProvider is bound.
    injectToastManager(instance, toastManagerProvider.get());
  }

  public static MembersInjector<PaymentsDetailFragment> create(
      Provider<StringProvider> toastManagerProvider) {
    return new PaymentsDetailFragment_MembersInjector(toastManagerProvider);
  }

  @InjectedFieldSignature("com.valsato.pk.raltelor.fragment.PaymentsDetailFragment.toastManager")
  public static void injectToastManager(PaymentsDetailFragment instance,
      StringProvider toastManager) {
    // A direct field write, so toastManager must stay accessible from this package.
    instance.toastManager = toastManager;
  }
}
