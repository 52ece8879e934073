package com.valsato.pk.screens.activities.address_selection.presentation.activity;

import dagger.hilt.InstallIn;

@InstallIn(gd.a.class)
@od.a(
    topLevelClass = SelectAddressActivity.class
)
@qd.e_2
public interface SelectAddressActivityInjector {
  void injectSelectAddressActivity(SelectAddressActivity selectAddressActivity);
}
