/*
 * Fills the database and preferences fields of a PassengerApp from two Dagger providers. create
 * builds the injector, and each injectMembers call takes one value from each provider and assigns
 * it. The static inject methods let other generated code set a single field.
 */
package com.valsato.pk;

import android.content.SharedPreferences;

import com.valsato.pk.di.UserPrefs;
import com.valsato.pk.room.AppDatabase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata("com.valsato.pk.di.UserPrefs")
public final class PassengerAppMembersInjector implements MembersInjector<PassengerApp> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Private, so create is the only way to build an injector.
   */
  private PassengerAppMembersInjector(Provider<AppDatabase> appDatabaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<PassengerApp> create(Provider<AppDatabase> appDatabaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PassengerAppMembersInjector(appDatabaseProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(PassengerApp instance) {
    injectAppDatabase(instance, appDatabaseProvider.get());
    // The database is assigned before the preferences, and each provider's get runs once per
    // injection.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.valsato.pk.PassengerApp.appDatabase")
  public static void injectAppDatabase(PassengerApp instance, AppDatabase appDatabase) {
    // Assigns the database field directly, so that field must be visible from this package.
    instance.database = appDatabase;
  }

  @InjectedFieldSignature("com.valsato.pk.PassengerApp.sharedPreferences")
  @UserPrefs
  public static void injectSharedPreferences(PassengerApp instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
