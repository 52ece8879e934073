/*
 * create() stores a TimerUseCase provider and two CoroutineDispatcher providers. get() resolves
 * all three and passes them to newInstance, which calls the constructor in the order use case,
 * dispatcher, main dispatcher.
 */
package com.valsato.pk.viewmodel;

import com.valsato.pk.usecases.common.TimerUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds BookingConversionViewModel from three providers; the metadata records that one dispatcher carries the
 * MainDispatcher qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.valsato.pk.di.MainDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TimerViewModel_Factory implements Factory<BookingConversionViewModel> {
  private final Provider<TimerUseCase> startTimerUseCaseProvider;

  // Both dispatcher providers have the same type, so only their position tells them apart.
  // Swapping them in create() or newInstance would still compile but would give the ViewModel its
  // dispatchers the other way round.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  // Private, so instances come only from create().
  private TimerViewModel_Factory(Provider<TimerUseCase> startTimerUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.startTimerUseCaseProvider = startTimerUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public BookingConversionViewModel get() {
    // Every call queries each provider again and returns a new BookingConversionViewModel.
    return newInstance(startTimerUseCaseProvider.get(), dispatcherProvider.get(), mainDispatcherProvider.get());
  }

  public static TimerViewModel_Factory create(Provider<TimerUseCase> startTimerUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new TimerViewModel_Factory(startTimerUseCaseProvider, dispatcherProvider, mainDispatcherProvider);
  }

  public static BookingConversionViewModel newInstance(TimerUseCase startTimerUseCase,
      CoroutineDispatcher dispatcher, CoroutineDispatcher mainDispatcher) {
    // Static, so a component can build the ViewModel from arguments it has already resolved,
    // without a factory instance.
    return new BookingConversionViewModel(startTimerUseCase, dispatcher, mainDispatcher);
  }
}
