/*
 * Tells Hilt how to build the app-wide BatchApi. provideBatchRepository receives the
 * AppPreferencesWrapper from the graph and wraps it in a DeliveryRepositoryImpl, and @Singleton
 * makes the component keep that one instance for every injection.
 */
package com.valsato.pk.di;

import com.valsato.pk.screens.activities.delivery.data.DeliveryRepositoryImpl;
import com.valsato.pk.screens.helpers.AppPreferencesWrapper;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import javax.inject.Singleton;
import org.jetbrains.annotations.NotNull;
import repository.BatchApi;

/**
 * Singleton module of the delivery batch screens: binds BatchApi to DeliveryRepositoryImpl over
 * the injected AppPreferencesWrapper.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class DeliveryBatchModule {
    /**
     * One shared module object; the private constructor below stops any other from being made.
     */
    @NotNull
    public static final DeliveryBatchModule INSTANCE = new DeliveryBatchModule();

    private DeliveryBatchModule() {
    }

    @Provides
    @Singleton
    @NotNull
    public BatchApi provideBatchRepository(@NotNull AppPreferencesWrapper appPreferencesWrapper) {
        return new DeliveryRepositoryImpl(appPreferencesWrapper);
    }
}
