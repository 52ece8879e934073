/*
 * Entry point installed in the activity component; Hilt_CustomerWaitingActivity casts the
 * component to this type and calls inject to fill the activity's fields.
 */
package com.valsato.pk.screens.bookings.activity.customer_wating;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = CustomerWaitingActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface CustomerWaitingActivityComponent {
  void inject(CustomerWaitingActivity activity);
}
