package com.valsato.pk.dal.datasource.repository

import android.preference.PreferenceManager
import com.valsato.pk.SignedIn
import com.valsato.pk.TestPassengerApp
import com.valsato.pk.dal.dataclass.response.fare_estimation.FareEstimationResponse
import com.valsato.pk.dal.utils.ApiResult
import com.valsato.pk.dal.utils.AppContextHolder
import com.valsato.pk.di.DriversRepository_Factory
import com.valsato.pk.screens.helpers.AppPreferencesWrapper
import com.valsato.pk.viewmodel.RideViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.BackendServer

/**
 * Book a ride: the fare estimate that the ride screen asks for, through the app's FareEstimationDataSource
 * (MultipleStopsRepositoryImpl) and Backend, with the backend setting (TALOS_URL) pointed at the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class FareEstimationTest {

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startBackend() {
            // the one stand-in of this JVM: the app's Backend keeps the first TALOS_URL it reads
            server = TestPassengerApp.backend ?: BackendServer.start(0).also { TestPassengerApp.backend = it }
        }
    }

    private fun quote(dropLat: Double, dropLng: Double): FareEstimationResponse {
        val app = RuntimeEnvironment.getApplication()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("TALOS_URL", server.baseUrl()).commit()
        AppContextHolder.setContext(app)
        val result = runBlocking {
            MultipleStopsRepositoryImpl().estimateFare("", "", "APP", 24.8607, 67.0011, dropLat, dropLng,
                listOf(23, 44), emptyList(), null, null)
        }
        assertTrue("answered: ${result.message}", result is ApiResult.ApiSuccess)
        return result.body!!
    }

    @Test
    fun fareIsQuotedPerServiceAndGrowsWithTheRoute() {
        val near = quote(24.8700, 67.0100)
        val far = quote(24.9500, 67.1000)
        assertEquals(listOf(23, 44), near.data.map { it.serviceCode })
        for (i in near.data.indices) {
            assertTrue("a longer route costs more", far.data[i].data!! > near.data[i].data!!)
        }
    }

    /** The ride screen's promo code (RideViewModel.applyPromo): a code the server refuses reaches the screen's promo
     * state with the server's message. */
    @Test
    fun invalidPromoIsRefusedWithTheServersMessage() {
        SignedIn.start("03001110071")
        val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        val vm = RideViewModel(Dispatchers.Unconfined, DriversRepository_Factory.create().get(), AppPreferencesWrapper(prefs, prefs))
        vm.applyPromo("NO!", "23")
        SignedIn.await("promo answer") { vm.promo.value != null }
        assertEquals("This promo code is not valid", vm.promo.value!!.message)
    }
}
