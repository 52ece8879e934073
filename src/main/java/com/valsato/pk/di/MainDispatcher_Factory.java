/*
 * Supplies the CoroutineDispatcher tagged with the MainDispatcher qualifier, which is
 * Dispatchers.Main from DispatcherModule. The qualifier metadata separates this binding from
 * DefaultDispatcher_Factory, which provides the same type unqualified. A null result throws
 * NullPointerException.
 */
package com.valsato.pk.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.valsato.pk.di.MainDispatcher")
@DaggerGenerated
public final class MainDispatcher_Factory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideMainDispatcherInstance();
  }

  public static MainDispatcher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideMainDispatcherInstance() {
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.provideMainDispatcher());
  }

  private static final class InstanceHolder {
    /**
     * Built on first access to the holder, then shared by every create() call.
     */
    static final MainDispatcher_Factory INSTANCE = new MainDispatcher_Factory();
  }
}
