/*
 * Tells Hilt how to build the app-wide HomeRepository. provideHomeRepository takes the
 * AppPreferencesWrapper from the graph and returns a HomeRepositoryImpl over it, which @Singleton
 * keeps as the one instance injected everywhere.
 */
package com.valsato.pk.di;

import com.valsato.pk.screens.activities.home.home_fragment.data.HomeRepositoryImpl;
import com.valsato.pk.screens.activities.home.home_fragment.domain.HomeRepository;
import com.valsato.pk.screens.helpers.AppPreferencesWrapper;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import javax.inject.Singleton;
import org.jetbrains.annotations.NotNull;

/**
 * Singleton module of the home screen: binds HomeRepository to HomeRepositoryImpl over the
 * injected AppPreferencesWrapper.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class HomeModule {
    @NotNull
    public static final HomeModule INSTANCE = new HomeModule();

    private HomeModule() {
    }

    @Provides
    @Singleton
    @NotNull
    public HomeRepository provideHomeRepository(@NotNull AppPreferencesWrapper appPreferencesWrapper) {
        // Runs only on the first request for HomeRepository; later injections receive the cached
        // object.
        return new HomeRepositoryImpl(appPreferencesWrapper);
    }
}
