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

/**
 * Binds each repository type to one concrete class built with its no-argument constructor. None of
 * these objects receive injected dependencies.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class RepositoryModule {
    /**
     * Shared instance through which the repository factories call these providers. The constructor
     * is private.
     */
    @NotNull
    public static final RepositoryModule INSTANCE = new RepositoryModule();

    private RepositoryModule() {
    }

    @Provides
    @Singleton
    @NotNull
    public ZoneApi provideZoneRepository() {
        ZoneApi zoneApi = new ZoneRepoImpl();
        return zoneApi;
    }

    @Provides
    @Singleton
    @NotNull
    public NearByDriversApi provideDriversRepository() {
        NearByDriversApi driversApi = new DriversRepositoryImpl();
        return driversApi;
    }

    @Provides
    @Singleton
    @NotNull
    public InAppRatingApi provideInAppRatingRepository() {
        InAppRatingApi inAppRatingApi = new InAppRatingRepositoryImpl();
        return inAppRatingApi;
    }


    /**
     * Bound as its own concrete type, so consumers depend on GeneralRepository itself rather than
     * an interface.
     */
    @Provides
    @Singleton
    @NotNull
    public GeneralRepository provideGeneralRepository() {
        GeneralRepository generalRepository = new GeneralRepository();
        return generalRepository;
    }

    @Provides
    @Singleton
    @NotNull
    public CreateRideBookingApi provideCreateRideBookingRepository() {
        CreateRideBookingApi createRideBookingApi = new CreateRideBookingRepositoryImpl();
        return createRideBookingApi;
    }

    /**
     * Injecting FareEstimationDataSource yields a MultipleStopsRepositoryImpl. Changing the class
     * here changes it for every consumer of that type.
     */
    @Provides
    @Singleton
    @NotNull
    public FareEstimationDataSource provideFareEstimationRepository() {
        FareEstimationDataSource fareEstimationDataSource = new MultipleStopsRepositoryImpl();
        return fareEstimationDataSource;
    }

    @Provides
    @Singleton
    @NotNull
    public PaymentModeApi providePaymentModeRepository() {
        PaymentModeApi paymentModeApi = new PaymentModeRepositoryImpl();
        return paymentModeApi;
    }

    /**
     * Every BaseRepositoryApi injection receives a ReengageOfferCustomerRepositoryImpl.
     */
    @Provides
    @Singleton
    @NotNull
    public BaseRepositoryApi provideCoreRepository() {
        BaseRepositoryApi baseRepository = new ReengageOfferCustomerRepositoryImpl();
        return baseRepository;
    }

    @Provides
    @Singleton
    @NotNull
    public PlacesApi providePlacesRepository() {
        PlacesApi placesApi = new PlaceRepositoryImpl();
        return placesApi;
    }

    /**
     * UserRepository is also bound as its own concrete type.
     */
    @Provides
    @Singleton
    @NotNull
    public UserRepository provideUserRepository() {
        UserRepository userRepository = new UserRepository();
        return userRepository;
    }
}
