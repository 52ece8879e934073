/*
 * Binds each repository interface used by the singleton component to a concrete implementation.
 * Every provider method takes no arguments and returns a newly constructed object, so repeated
 * calls never share instances. The generated factories reach these methods through the static
 * INSTANCE. Changing which implementation backs an interface only needs a change in the matching
 * method here, as long as the new class still implements that interface.
 */
package com.valsato.pk.di;

import com.valsato.pk.dal.datasource.repository.create_ride_booking.CreateRideBookingApi;
import com.valsato.pk.dal.datasource.repository.create_ride_booking.CreateRideBookingRepositoryImpl;
import com.valsato.pk.dal.datasource.repository.drivers_repository.DriversRepositoryImpl;
import com.valsato.pk.dal.datasource.repository.drivers_repository.NearByDriversApi;
import com.valsato.pk.dal.datasource.repository.GeneralRepository;
import com.valsato.pk.dal.datasource.repository.in_app_rating.InAppRatingApi;
import com.valsato.pk.dal.datasource.repository.in_app_rating.InAppRatingRepositoryImpl;
import com.valsato.pk.dal.datasource.repository.FareEstimationDataSource;
import com.valsato.pk.dal.datasource.repository.MultipleStopsRepositoryImpl;
import com.valsato.pk.dal.datasource.repository.payment_mode.PaymentModeApi;
import com.valsato.pk.dal.datasource.repository.payment_mode.PaymentModeRepositoryImpl;
import com.valsato.pk.dal.datasource.repository.places.PlaceRepositoryImpl;
import com.valsato.pk.dal.datasource.repository.places.PlacesApi;
import com.valsato.pk.dal.datasource.repository.zone.ZoneApi;
import com.valsato.pk.dal.datasource.repository.zone.ZoneRepoImpl;
import com.valsato.pk.dal.repository.BaseRepositoryApi;
import com.valsato.pk.dal.repository.ReengageOfferCustomerRepositoryImpl;
import com.valsato.pk.repositories.user.UserRepository;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import javax.inject.Singleton;
import org.jetbrains.annotations.NotNull;

@Module
@InstallIn(SingletonComponent.class)
public final class RepositoryModule {
    @NotNull
    public static final RepositoryModule INSTANCE = new RepositoryModule();

    /**
     * Private, so no second module instance can exist.
     */
    private RepositoryModule() {
    }

    @Provides
    @Singleton
    @NotNull
    public ZoneApi provideZoneRepository() {
        // Each provider builds its object with a no-argument constructor, so none of them depends
        // on other bindings.
        return new ZoneRepoImpl();
    }

    @Provides
    @Singleton
    @NotNull
    public NearByDriversApi provideDriversRepository() {
        return new DriversRepositoryImpl();
    }

    @Provides
    @Singleton
    @NotNull
    public InAppRatingApi provideInAppRatingRepository() {
        return new InAppRatingRepositoryImpl();
    }


    @Provides
    @Singleton
    @NotNull
    public GeneralRepository provideGeneralRepository() {
        // Binds the concrete class to itself rather than to an interface.
        return new GeneralRepository();
    }

    @Provides
    @Singleton
    @NotNull
    public CreateRideBookingApi provideCreateRideBookingRepository() {
        return new CreateRideBookingRepositoryImpl();
    }

    @Provides
    @Singleton
    @NotNull
    public FareEstimationDataSource provideFareEstimationRepository() {
        // The binding type and the implementation have different names: fare estimation is served
        // by MultipleStopsRepositoryImpl.
        return new MultipleStopsRepositoryImpl();
    }

    @Provides
    @Singleton
    @NotNull
    public PaymentModeApi providePaymentModeRepository() {
        return new PaymentModeRepositoryImpl();
    }

    @Provides
    @Singleton
    @NotNull
    public BaseRepositoryApi provideCoreRepository() {
        // BaseRepositoryApi is backed here by ReengageOfferCustomerRepositoryImpl.
        return new ReengageOfferCustomerRepositoryImpl();
    }

    @Provides
    @Singleton
    @NotNull
    public PlacesApi providePlacesRepository() {
        return new PlaceRepositoryImpl();
    }

    @Provides
    @Singleton
    @NotNull
    public UserRepository provideUserRepository() {
        // Binds UserRepository, a concrete class, to itself, as with GeneralRepository.
        return new UserRepository();
    }
}
