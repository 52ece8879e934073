package com.valsato.pk.screens.activities.authentication.presentation;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Hilt calls this from Hilt_LoginActivity.inject to fill the injected fields of LoginActivity.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = LoginActivity.class
)
@InstallIn(
    ActivityComponent.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface LoginActivityComponent {
  void injectLoginActivity(LoginActivity loginActivity);
}
