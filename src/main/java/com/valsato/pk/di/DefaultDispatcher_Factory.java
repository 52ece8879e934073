/*
 * Provides the unqualified CoroutineDispatcher binding by calling DispatcherModule's
 * default-dispatcher method, which returns Dispatchers.IO, and throws NullPointerException if that
 * call yields null. It keeps no state, and create() always returns the one lazily built holder
 * instance.
 */
package com.valsato.pk.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DefaultDispatcher_Factory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideDefaultDispatcherInstance();
  }

  public static DefaultDispatcher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideDefaultDispatcherInstance() {
    // Each call goes back to the module, so the factory itself never caches the dispatcher.
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.provideDefaultDispatcher());
  }

  private static final class InstanceHolder {
    static final DefaultDispatcher_Factory INSTANCE = new DefaultDispatcher_Factory();
  }
}
