/*
 * Dagger factory that builds a HomeRepository by passing the AppPreferencesWrapper from its
 * provider to HomeModule's provideHomeRepository. create() wraps the provider, get() resolves it
 * and calls the static provide(), and provide() rejects a null result from the module.
 */
package homemodule;

import com.valsato.pk.di.HomeModule;
import com.valsato.pk.screens.activities.home.home_fragment.domain.HomeRepository;
import com.valsato.pk.screens.helpers.AppPreferencesWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory of HomeModule.provideHomeRepository. The scope is metadata only; each get() asks the
 * module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeRepositoryFactory implements Factory<HomeRepository> {
  private final Provider<AppPreferencesWrapper> appPreferencesWrapperProvider;

  private HomeRepositoryFactory(Provider<AppPreferencesWrapper> appPreferencesWrapperProvider) {
    this.appPreferencesWrapperProvider = appPreferencesWrapperProvider;
  }

  @Override
  public HomeRepository get() {
    // The preferences wrapper is resolved anew from its provider at each call before it reaches
    // the module.
    return provide(appPreferencesWrapperProvider.get());
  }

  /**
   * The only way to build this factory, since the constructor is private.
   */
  public static HomeRepositoryFactory create(
      Provider<AppPreferencesWrapper> appPreferencesWrapperProvider) {
    return new HomeRepositoryFactory(appPreferencesWrapperProvider);
  }

  public static HomeRepository provide(AppPreferencesWrapper appPreferencesWrapper) {
    // If the module returns null, this throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideHomeRepository(appPreferencesWrapper));
  }
}
