/*
 * Injects the single ScreenNavigator field of a SelectAddressActivity. create stores the provider.
 * Each injectMembers call takes one instance from that provider and assigns it through the static
 * setter, which can also be called directly with a ready instance.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.activity;

import com.valsato.pk.screens.helpers.ScreenNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SelectAddressActivityMembersInjector implements MembersInjector<SelectAddressActivity> {
  private final Provider<ScreenNavigator> activityStackManagerProvider;

  private SelectAddressActivityMembersInjector(
      Provider<ScreenNavigator> activityStackManagerProvider) {
    this.activityStackManagerProvider = activityStackManagerProvider;
  }

  @Override
  public void injectMembers(SelectAddressActivity instance) {
    // The provider is called once per injection, so whether two activities share a navigator
    // depends on the provider's binding.
    injectActivityStackManager(instance, activityStackManagerProvider.get());
  }

  public static MembersInjector<SelectAddressActivity> create(
      Provider<ScreenNavigator> activityStackManagerProvider) {
    return new SelectAddressActivityMembersInjector(activityStackManagerProvider);
  }

  @InjectedFieldSignature("com.valsato.pk.screens.activities.address_selection.presentation.activity.SelectAddressActivity.activityStackManager")
  public static void injectActivityStackManager(SelectAddressActivity instance,
      ScreenNavigator activityStackManager) {
    // The field is assigned directly, so activityStackManager must not be private in
    // SelectAddressActivity.
    instance.activityStackManager = activityStackManager;
  }
}
