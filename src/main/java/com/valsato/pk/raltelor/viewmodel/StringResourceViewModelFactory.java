/*
 * Dagger factory that builds a RequestTabViewModel around a StringResourceManager. Unlike the
 * no-argument factories, each create() call returns a new factory that wraps the given provider.
 */
package com.valsato.pk.raltelor.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import resources.StringResourceManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StringResourceViewModelFactory implements Factory<RequestTabViewModel> {
  private final Provider<StringResourceManager> stringResourceManagerProvider;

  private StringResourceViewModelFactory(
      Provider<StringResourceManager> stringResourceManagerProvider) {
    this.stringResourceManagerProvider = stringResourceManagerProvider;
  }

  @Override
  public RequestTabViewModel get() {
    // The provider is asked for a manager on each get(), so the provider's own scoping decides
    // whether view models share one manager.
    return newInstance(stringResourceManagerProvider.get());
  }

  public static StringResourceViewModelFactory create(
      Provider<StringResourceManager> stringResourceManagerProvider) {
    return new StringResourceViewModelFactory(stringResourceManagerProvider);
  }

  /**
   * Builds the view model directly from a supplied manager, without going through the provider.
   */
  public static RequestTabViewModel newInstance(StringResourceManager stringResourceManager) {
    return new RequestTabViewModel(stringResourceManager);
  }
}
