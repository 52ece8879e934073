package com.valsato.pk.screens.activities.home.home_fragment.presentation

import android.preference.PreferenceManager
import com.valsato.pk.SignedIn
import com.valsato.pk.di.DriversRepository_Factory
import com.valsato.pk.screens.activities.home.home_fragment.data.HomeRepositoryImpl
import com.valsato.pk.screens.activities.home.home_fragment.domain.GeocodeUseCase
import com.valsato.pk.screens.helpers.AppPreferencesWrapper
import com.valsato.pk.utils.AppHelper
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job 4 (home): the service tiles of the region, through HomeScreenViewModel and HomeRepositoryImpl, against the
 * backend stand-in; the saved home service (23 by default) comes up selected and the mobility tiles are kept apart.
 */
@RunWith(RobolectricTestRunner::class)
class HomeScreenViewModelTest {

    @Test
    fun regionServicesBecomeTilesWithTheHomeServiceSelected() {
        SignedIn.start("03001110004")
        val app = RuntimeEnvironment.getApplication()
        val prefs = PreferenceManager.getDefaultSharedPreferences(app).let { AppPreferencesWrapper(it, it) }
        val repo = HomeRepositoryImpl(prefs)
        val vm = HomeScreenViewModel(repo, DriversRepository_Factory.create().get(), prefs, Dispatchers.IO, AppHelper(),
            GeocodeUseCase(app, repo, Dispatchers.IO))

        vm.fetchServices()
        SignedIn.await("service tiles") { vm.uiState.value.serviceCategories.isNotEmpty() }
        assertEquals(listOf(23, 70, 44, 45, 48, 21, 22, 25, 50), vm.uiState.value.serviceCategories.map { it.getStatusCode() })
        assertEquals(23, vm.uiState.value.selectedVehicle?.getStatusCode())
        SignedIn.await("mobility tiles") { prefs.getMobilityServiceCategories() != null }
        assertEquals(listOf(23, 70, 44, 45, 48), prefs.getMobilityServiceCategories()!!.map { it.getStatusCode() })
    }
}
