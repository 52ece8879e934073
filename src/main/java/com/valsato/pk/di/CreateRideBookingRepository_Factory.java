/*
 * Supplies CreateRideBookingApi by calling the shared RepositoryModule instance and rejecting a
 * null result with NullPointerException. The factory has no fields, so a single holder instance
 * serves every create() caller. Each get() asks the module again rather than caching anything.
 */
package com.valsato.pk.di;

import com.valsato.pk.dal.datasource.repository.create_ride_booking.CreateRideBookingApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CreateRideBookingRepository_Factory implements Factory<CreateRideBookingApi> {
  @Override
  public CreateRideBookingApi get() {
    return provideCreateRideBookingRepositoryInstance();
  }

  public static CreateRideBookingRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateRideBookingApi provideCreateRideBookingRepositoryInstance() {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCreateRideBookingRepository());
  }

  /**
   * The JVM initializes this nested class only on first access from create(), so the instance is
   * built lazily and with thread-safe class initialization.
   */
  private static final class InstanceHolder {
    static final CreateRideBookingRepository_Factory INSTANCE = new CreateRideBookingRepository_Factory();
  }
}
