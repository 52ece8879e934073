/*
 * Sets the appPreferencesWrapper field of a PartnersOffersFragment. create wraps a provider, and
 * each injectMembers call takes a value from it and passes it to the static
 * injectAppPreferencesWrapper, which assigns the field directly, so that field must be visible
 * within this package.
 */
package com.valsato.pk.screens.fragments.bidding;

import com.valsato.pk.screens.helpers.AppPreferencesWrapper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class PartnersOffersFragmentMembersInjector implements MembersInjector<PartnersOffersFragment> {
  private final Provider<AppPreferencesWrapper> appPreferencesWrapperProvider;

  private PartnersOffersFragmentMembersInjector(
      Provider<AppPreferencesWrapper> appPreferencesWrapperProvider) {
    this.appPreferencesWrapperProvider = appPreferencesWrapperProvider;
  }

  public static MembersInjector<PartnersOffersFragment> create(
      Provider<AppPreferencesWrapper> appPreferencesWrapperProvider) {
    return new PartnersOffersFragmentMembersInjector(appPreferencesWrapperProvider);
  }

  @Override
  public void injectMembers(PartnersOffersFragment instance) {
    // get() runs on every call, so the provider's scoping decides whether fragments share one
    // wrapper instance.
    injectAppPreferencesWrapper(instance, appPreferencesWrapperProvider.get());
  }

  @InjectedFieldSignature("com.valsato.pk.screens.fragments.bidding.PartnersOffersFragment.appPreferencesWrapper")
  public static void injectAppPreferencesWrapper(PartnersOffersFragment instance,
      AppPreferencesWrapper appPreferencesWrapper) {
    instance.appPreferencesWrapper = appPreferencesWrapper;
  }
}
