/*
 * Declares the entry point, installed in the fragment component, through which a
 * DeliveryPickupFragment's fields are injected; Hilt_DeliveryPickupFragment casts its component to
 * this type to call inject.
 */
package com.valsato.pk.screens.activities.home.delivery_pickup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
   topLevelClass = DeliveryPickupFragment.class
)
@GeneratedEntryPoint
public interface DeliveryPickupComponent {
   void inject(DeliveryPickupFragment fragment);
}
