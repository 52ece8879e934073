/*
 * Supplies the home screen's use cases to ViewModels, with one instance per ViewModel through
 * @ViewModelScoped. GeocodeUseCase is built from the application context, HomeRepository and a
 * CoroutineDispatcher, which Hilt must be able to supply. TimerUseCase is bound to a new
 * StartTimerUseCase.
 */
package com.valsato.pk.di

import android.content.Context
import com.valsato.pk.screens.activities.home.home_fragment.domain.GeocodeUseCase
import com.valsato.pk.screens.activities.home.home_fragment.domain.HomeRepository
import com.valsato.pk.usecases.common.StartTimerUseCase
import com.valsato.pk.usecases.common.TimerUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.scopes.ViewModelScoped
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Installed in ViewModelComponent, so these bindings are only visible to that component and its children.
 */
@Module
@InstallIn(ViewModelComponent::class)
object HomeUseCaseModule {

    /**
     * Despite its name, this provider yields a GeocodeUseCase. Hilt matches bindings by return
     * type, so the method name has no effect.
     */
    @Provides
    @ViewModelScoped
    fun provideHomeInteractor(
        @ApplicationContext context: Context,
        homeRepository: HomeRepository,
        dispatcher: CoroutineDispatcher,
    ): GeocodeUseCase{
        return GeocodeUseCase(context, homeRepository, dispatcher)
    }

    @Provides
    @ViewModelScoped
    fun provideCommonUseCase(
    ): TimerUseCase {
        return StartTimerUseCase()
    }
}
