package com.valsato.pk.screens.bookings.activity.customer_wating;

import dagger.hilt.InstallIn;

import gd.a;

@InstallIn(a.class)
@od.a(
    topLevelClass = CustomerWaitingActivity.class
)
@qd.e_2
public interface CustomerWaitingActivityComponent {
  /**
   * Fills the injected fields of the given activity.
   */
  void inject(CustomerWaitingActivity activity);
}
