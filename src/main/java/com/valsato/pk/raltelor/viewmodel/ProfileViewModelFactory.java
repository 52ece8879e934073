/*
 * Dagger factory that creates a new ScheduleViewModel on each get() through its no-argument
 * constructor. create() returns one shared factory instance, which a nested class builds on first
 * use.
 */
package com.valsato.pk.raltelor.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileViewModelFactory implements Factory<ScheduleViewModel> {
  @Override
  public ScheduleViewModel get() {
    return newInstance();
  }

  public static ProfileViewModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScheduleViewModel newInstance() {
    return new ScheduleViewModel();
  }

  private static final class InstanceHolder {
    static final ProfileViewModelFactory INSTANCE = new ProfileViewModelFactory();
  }
}
