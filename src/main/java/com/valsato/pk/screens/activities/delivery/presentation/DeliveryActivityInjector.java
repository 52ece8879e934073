/*
 * Declares the entry point through which the activity component injects members into a
 * DeliveryActivity; Hilt_DeliveryActivity casts its component to this type and calls it once.
 */
package com.valsato.pk.screens.activities.delivery.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = DeliveryActivity.class
)
public interface DeliveryActivityInjector {
  void injectDeliveryActivity(DeliveryActivity deliveryActivity);
}
