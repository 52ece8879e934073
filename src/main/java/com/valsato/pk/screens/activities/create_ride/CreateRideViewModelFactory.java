/*
 * Builds CreateRideViewModel instances for Dagger from eight providers, one for each constructor
 * argument. create stores the providers. Each get call resolves all eight and passes them to
 * newInstance, which calls the constructor in the same fixed parameter order. Adding or reordering
 * a dependency means changing the fields, the constructor, create, get and newInstance together.
 */
package com.valsato.pk.screens.activities.create_ride;

import com.valsato.pk.dal.datasource.repository.FareEstimationDataSource;
import com.valsato.pk.dal.datasource.repository.create_ride_booking.CreateRideBookingApi;
import com.valsato.pk.dal.datasource.repository.drivers_repository.NearByDriversApi;
import com.valsato.pk.dal.datasource.repository.payment_mode.PaymentModeApi;
import com.valsato.pk.screens.activities.home.home_fragment.domain.GeocodeUseCase;
import com.valsato.pk.screens.helpers.AppPreferencesWrapper;
import com.valsato.pk.utils.AppHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CreateRideViewModelFactory implements Factory<CreateRideViewModel> {

    /**
     * Holds the FareEstimationDataSource provider under the name multipleStopsRepositoryProvider;
     * it feeds the view model's first argument.
     */
    private final Provider<FareEstimationDataSource> multipleStopsRepositoryProvider;

    private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

    private final Provider<AppPreferencesWrapper> appPreferencesWrapperProvider;

    /**
     * Provider of the NearByDriversApi, stored as driversRepositoryProvider and passed fourth.
     */
    private final Provider<NearByDriversApi> driversRepositoryProvider;

    private final Provider<CreateRideBookingApi> createRideBookingRepositoryProvider;

    private final Provider<PaymentModeApi> paymentModeRepositoryProvider;

    /**
     * Provider of the AppHelper, stored as utilWrapperProvider and passed seventh, just before the
     * GeocodeUseCase.
     */
    private final Provider<AppHelper> utilWrapperProvider;

    private final Provider<GeocodeUseCase> geocodeUseCaseProvider;

    /**
     * Private, so instances come only through create; each final field keeps the provider passed
     * in.
     */
    private CreateRideViewModelFactory(Provider<FareEstimationDataSource> multipleStopsRepositoryProvider, Provider<CoroutineDispatcher> coroutineDispatcherProvider, Provider<AppPreferencesWrapper> appPreferencesWrapperProvider, Provider<NearByDriversApi> driversRepositoryProvider, Provider<CreateRideBookingApi> createRideBookingRepositoryProvider, Provider<PaymentModeApi> paymentModeRepositoryProvider, Provider<AppHelper> utilWrapperProvider, Provider<GeocodeUseCase> geocodeUseCaseProvider) {
        this.multipleStopsRepositoryProvider = multipleStopsRepositoryProvider;
        this.coroutineDispatcherProvider = coroutineDispatcherProvider;
        this.appPreferencesWrapperProvider = appPreferencesWrapperProvider;
        this.driversRepositoryProvider = driversRepositoryProvider;
        this.createRideBookingRepositoryProvider = createRideBookingRepositoryProvider;
        this.paymentModeRepositoryProvider = paymentModeRepositoryProvider;
        this.utilWrapperProvider = utilWrapperProvider;
        this.geocodeUseCaseProvider = geocodeUseCaseProvider;
    }

    @Override
    public CreateRideViewModel get() {
        // Every call resolves all eight providers from left to right and returns a new
        // CreateRideViewModel. If a provider throws, construction stops before the constructor
        // runs.
        return newInstance(multipleStopsRepositoryProvider.get(), coroutineDispatcherProvider.get(), appPreferencesWrapperProvider.get(), driversRepositoryProvider.get(), createRideBookingRepositoryProvider.get(), paymentModeRepositoryProvider.get(), utilWrapperProvider.get(), geocodeUseCaseProvider.get());
    }

    /**
     * Static counterpart of the private constructor; it takes the providers in the same order and
     * does nothing else.
     */
    public static CreateRideViewModelFactory create(Provider<FareEstimationDataSource> multipleStopsRepositoryProvider, Provider<CoroutineDispatcher> coroutineDispatcherProvider, Provider<AppPreferencesWrapper> appPreferencesWrapperProvider, Provider<NearByDriversApi> driversRepositoryProvider, Provider<CreateRideBookingApi> createRideBookingRepositoryProvider, Provider<PaymentModeApi> paymentModeRepositoryProvider, Provider<AppHelper> utilWrapperProvider, Provider<GeocodeUseCase> geocodeUseCaseProvider) {
        return new CreateRideViewModelFactory(multipleStopsRepositoryProvider, coroutineDispatcherProvider, appPreferencesWrapperProvider, driversRepositoryProvider, createRideBookingRepositoryProvider, paymentModeRepositoryProvider, utilWrapperProvider, geocodeUseCaseProvider);
    }

    /**
     * Takes the eight resolved dependencies directly, so code that already holds them can build
     * the view model without a factory. The argument order must match CreateRideViewModel's
     * constructor.
     */
    public static CreateRideViewModel newInstance(FareEstimationDataSource multipleStopsRepository, CoroutineDispatcher coroutineDispatcher, AppPreferencesWrapper appPreferencesWrapper, NearByDriversApi driversRepository, CreateRideBookingApi createRideBookingRepository, PaymentModeApi paymentModeRepository, AppHelper utilWrapper, GeocodeUseCase geocodeUseCase) {
        return new CreateRideViewModel(multipleStopsRepository, coroutineDispatcher, appPreferencesWrapper, driversRepository, createRideBookingRepository, paymentModeRepository, utilWrapper, geocodeUseCase);
    }
}
