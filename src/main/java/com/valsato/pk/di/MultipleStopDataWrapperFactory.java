/*
 * Supplies MultipleStopDataWrapper from AppModule without inputs. create returns one factory
 * instance kept in a lazy holder, and provide throws NullPointerException if the module returns
 * null.
 */
package com.valsato.pk.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import jalvario.contract.MultipleStopDataWrapper;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MultipleStopDataWrapperFactory implements Factory<MultipleStopDataWrapper> {
  @Override
  public MultipleStopDataWrapper get() {
    return provide();
  }

  public static MultipleStopDataWrapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MultipleStopDataWrapper provide() {
    // Nothing is cached here: each get calls the module again, so sharing one wrapper relies on
    // the component's Singleton scope.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMultipleStopDataWrapper());
  }

  private static final class InstanceHolder {
    static final MultipleStopDataWrapperFactory INSTANCE = new MultipleStopDataWrapperFactory();
  }
}
