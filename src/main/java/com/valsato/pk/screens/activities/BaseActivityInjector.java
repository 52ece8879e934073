/*
 * Declares the Hilt entry point, installed in the activity component, whose single method fills
 * the injected fields of a BaseActivity.
 */
package com.valsato.pk.screens.activities;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = BaseActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface BaseActivityInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
