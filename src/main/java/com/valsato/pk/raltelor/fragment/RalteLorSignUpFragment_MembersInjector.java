/*
 * Sets the toastManager field of RalteLorSignUpFragment. create stores the provider, and each
 * injectMembers call asks it for a StringProvider and writes that value through
 * injectToastManager. Whether the value is fresh or shared depends on the provider's binding. The
 * field is assigned directly, so it must stay non-private and visible from this package.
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
public final class RalteLorSignUpFragment_MembersInjector implements MembersInjector<RalteLorSignUpFragment> {
  private final Provider<StringProvider> toastManagerProvider;

  private RalteLorSignUpFragment_MembersInjector(
      Provider<StringProvider> toastManagerProvider) {
    this.toastManagerProvider = toastManagerProvider;
  }

  public static MembersInjector<RalteLorSignUpFragment> create(
      Provider<StringProvider> toastManagerProvider) {
    return new RalteLorSignUpFragment_MembersInjector(toastManagerProvider);
  }

  @Override
  public void injectMembers(RalteLorSignUpFragment instance) {
    injectToastManager(instance, toastManagerProvider.get());
  }

  @InjectedFieldSignature("com.valsato.pk.raltelor.fragment.RalteLorSignUpFragment.toastManager")
  public static void injectToastManager(RalteLorSignUpFragment instance,
      StringProvider toastManager) {
    instance.toastManager = toastManager;
  }
}
