/*
 * Supplies TimerUseCase from HomeUseCaseModule for the ViewModel scope. It needs no inputs, so
 * create returns one lazily held factory instance.
 */
package com.valsato.pk.di;

import com.valsato.pk.usecases.common.TimerUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class CommonUseCaseFactory implements Factory<TimerUseCase> {
  @Override
  public TimerUseCase get() {
    return provide();
  }

  public static CommonUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimerUseCase provide() {
    // The module is called afresh on each get, and a null module result fails here with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(HomeUseCaseModule.INSTANCE.provideCommonUseCase());
  }

  private static final class InstanceHolder {
    static final CommonUseCaseFactory INSTANCE = new CommonUseCaseFactory();
  }
}
