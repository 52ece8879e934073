package com.valsato.pk.screens.activities;

import dagger.hilt.InstallIn;

@InstallIn(gd.a.class)
@od.a(
    topLevelClass = BaseActivity.class
)
@qd.e_2
public interface BaseActivityInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
