/*
 * A Dagger factory that produces a BatchApi from DeliveryBatchModule.provideBatchRepository, using
 * an AppPreferencesWrapper taken from a provider. create wraps the provider, and get resolves it
 * and passes the wrapper to the static provide, which can also be called directly with a wrapper.
 */
package batchmodule;

import com.valsato.pk.di.DeliveryBatchModule;
import com.valsato.pk.screens.helpers.AppPreferencesWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import repository.BatchApi;

/**
 * Factory of DeliveryBatchModule.provideBatchRepository. The scope is metadata only; each get()
 * asks the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BatchApiFactory implements Factory<BatchApi> {
  /**
   * Resolved again on every get(), so each wrapper follows the scope of its own binding.
   */
  private final Provider<AppPreferencesWrapper> appPreferencesWrapperProvider;

  /**
   * Private, so instances come only from create.
   */
  private BatchApiFactory(Provider<AppPreferencesWrapper> appPreferencesWrapperProvider) {
    this.appPreferencesWrapperProvider = appPreferencesWrapperProvider;
  }

  @Override
  public BatchApi get() {
    return provide(appPreferencesWrapperProvider.get());
  }

  public static BatchApiFactory create(Provider<AppPreferencesWrapper> appPreferencesWrapperProvider) {
    return new BatchApiFactory(appPreferencesWrapperProvider);
  }

  public static BatchApi provide(AppPreferencesWrapper appPreferencesWrapper) {
    // If the module returns null, this throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(DeliveryBatchModule.INSTANCE.provideBatchRepository(appPreferencesWrapper));
  }
}
