/*
 * Declares the two coroutine dispatchers for the singleton component: one tagged with the
 * MainDispatcher qualifier and one unqualified. Factories reach both methods through the static
 * INSTANCE.
 */
package com.valsato.pk.di;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import javax.inject.Singleton;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import org.jetbrains.annotations.NotNull;

@Module
@InstallIn(SingletonComponent.class)
public final class DispatcherModule {
    @NotNull
    public static final DispatcherModule INSTANCE = new DispatcherModule();

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private DispatcherModule() {
    }

    @Provides
    @Singleton
    @MainDispatcher
    @NotNull
    public CoroutineDispatcher provideMainDispatcher() {
        return Dispatchers.getMain();
    }

    @Provides
    @Singleton
    @NotNull
    public CoroutineDispatcher provideDefaultDispatcher() {
        // Unqualified, so injecting a plain CoroutineDispatcher yields Dispatchers.IO.
        return Dispatchers.getIO();
    }
}
