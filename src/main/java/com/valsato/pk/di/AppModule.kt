/*
 * Provides app-wide Hilt singletons: two SharedPreferences told apart by the @UserPrefs and
 * @CommonPrefs qualifiers, the Room database with its migrations, the string resource helpers, and
 * the multiple-stop wrapper that ScreenNavigator is built on. Hilt builds each one once for the
 * SingletonComponent and resolves the links between providers. StringProvider gets the
 * StringResourceManager from this module, and ScreenNavigator gets the MultipleStopDataWrapper.
 */
package com.valsato.pk.di

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.room.Room
import com.valsato.pk.room.AppDatabase
import com.valsato.pk.room.migration1To2
import com.valsato.pk.room.migration2To3
import com.valsato.pk.room.migration3To4
import com.valsato.pk.screens.helpers.ScreenNavigator
import com.valsato.pk.utils.AppHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import jalvario.data.MultipleStopsDataWrapperImpl
import jalvario.contract.MultipleStopDataWrapper
import toast.StringProvider
import resources.StringResourceManager
import resources.StringResourceManagerImpl
import toast.StringResourceProviderImpl

@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    @Provides
    @Singleton
    @UserPrefs
    fun provideSharedPreferences(
        @ApplicationContext context: Context
    ): SharedPreferences {
        // The file name is the package name with "common_preferences" appended directly, with no
        // separator. It is therefore a separate file from the default preferences bound under
        // @CommonPrefs.
        return context.getSharedPreferences("${context.packageName}common_preferences", Context.MODE_PRIVATE)
    }


    @Provides
    @Singleton
    fun provideMultipleStopHelper(
        multipleStopDataWrapper: MultipleStopDataWrapper
    ): ScreenNavigator {
        return ScreenNavigator(
            multipleStopDataWrapper
        )
    }
    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase {
        // When an older database file is opened, the migrations run in sequence from its version
        // upward. No destructive fallback is set, so a version with no migration path makes Room
        // fail on open.
        return Room.databaseBuilder(
            context,
            AppDatabase::class.java,
            "valsato_db"
        ).addMigrations(
            migration1To2,
            migration2To3,
            migration3To4
        ).build()
    }

    @Provides
    @Singleton
    fun provideStringResourceManager(@ApplicationContext context: Context): StringResourceManager {
        return StringResourceManagerImpl(context)
    }

    @Provides
    @Singleton
    fun provideStringResourceProvider(
        @ApplicationContext context: Context,
        stringResourceManager: StringResourceManager
    ): StringProvider {
        return StringResourceProviderImpl(
            context, stringResourceManager
        )
    }

    @Provides
    @Singleton
    @CommonPrefs
    fun provideDefaultSharedPreferences(
        @ApplicationContext context: Context
    ): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    @Provides
    @Singleton
    fun provideMultipleStopDataWrapper(): MultipleStopDataWrapper {
        return MultipleStopsDataWrapperImpl()
    }

    @Provides
    @Singleton
    fun provideAppHelper(): AppHelper {
        return AppHelper()
    }
}
