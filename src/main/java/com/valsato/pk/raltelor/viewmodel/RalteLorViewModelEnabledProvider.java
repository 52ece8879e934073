/*
 * Supplies the Boolean stored in Hilt's view model key set. getInstance returns one shared
 * instance from a holder class initialized on first use. get and isEnabled return the result of
 * RalteLorSignUpViewModelModule's provideEnabled, the ScheduleViewModel entry, which is true.
 */
package com.valsato.pk.raltelor.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata( "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet" )
@ScopeMetadata
public final class RalteLorViewModelEnabledProvider implements Factory<Boolean> {
  public static RalteLorViewModelEnabledProvider getInstance() {
    return RalteLorViewModelEnabledProvider.RalteLorSignUpViewModelEnabledHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return RalteLorSignUpViewModelModule.RalteLorSignUpProvidesModule.provideEnabled();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }

  private static final class RalteLorSignUpViewModelEnabledHolder {
    static final RalteLorViewModelEnabledProvider INSTANCE = new RalteLorViewModelEnabledProvider();
  }
}
