/*
 * Sets the single injected field of a DeliveryPickupFragment, its ScreenNavigator, from a
 * provider. create wraps the provider, and injectMembers asks it for one value for each fragment
 * it injects.
 */
package com.valsato.pk.screens.activities.home.delivery_pickup;

import com.valsato.pk.screens.helpers.ScreenNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class DeliveryPickupFragmentMembersInjector implements MembersInjector<DeliveryPickupFragment> {
   private final Provider<ScreenNavigator> activityStackManagerProvider;

   private DeliveryPickupFragmentMembersInjector(Provider<ScreenNavigator> activityStackManagerProvider) {
      this.activityStackManagerProvider = activityStackManagerProvider;
   }

   public static MembersInjector<DeliveryPickupFragment> create(Provider<ScreenNavigator> activityStackManagerProvider) {
      return new DeliveryPickupFragmentMembersInjector(activityStackManagerProvider);
   }

   /**
    * The field named in the signature is activityStackManager, although its type is
    * ScreenNavigator; it must be non-private for this static setter in the same package to assign
    * it.
    */
   @InjectedFieldSignature("com.valsato.pk.screens.activities.home.delivery_pickup.DeliveryPickupFragment.activityStackManager")
   public static void injectActivityStackManager(DeliveryPickupFragment instance, ScreenNavigator activityStackManager) {
      instance.activityStackManager = activityStackManager;
   }

   @Override
   public void injectMembers(DeliveryPickupFragment instance) {
      // One provider call per injected fragment, so whether fragments share a navigator depends on
      // the provider's scope.
      injectActivityStackManager(instance, this.activityStackManagerProvider.get());
   }
}
