package com.valsato.pk.screens.activities.address_selection.presentation

import android.os.Looper
import android.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.valsato.pk.TestPassengerApp
import com.valsato.pk.dal.datasource.repository.places.PlaceRepositoryImpl
import com.valsato.pk.dal.datasource.repository.zone.ZoneRepoImpl
import com.valsato.pk.dal.utils.AppHeadersInterceptor
import com.valsato.pk.dal.utils.ServiceLocator
import com.valsato.pk.models.data.User
import com.valsato.pk.screens.activities.address_selection.presentation.activity.SelectAddressAction
import com.valsato.pk.screens.activities.address_selection.presentation.activity.SelectAddressActivityViewModel
import com.valsato.pk.screens.activities.address_selection.presentation.save_address.SavedAddressType
import com.valsato.pk.screens.activities.address_selection.presentation.saved_and_recent_list.SavedAndRecentViewModel
import com.valsato.pk.screens.activities.address_selection.presentation.search.SearchPlaceViewModel
import com.valsato.pk.screens.activities.address_selection.presentation.zones.ZoneType
import com.valsato.pk.screens.activities.address_selection.presentation.zones.ZoneViewModel
import com.valsato.pk.screens.helpers.AppPreferencesWrapper
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.utils.AppHelper
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import java.net.HttpURLConnection
import java.net.URL

/**
 * Address picking and saved places through the address screen's own ViewModels and PlaceRepositoryImpl, signed in as a user of the
 * backend stand-in: search a place and pick it (5), or pick an area of a zone of the user's city (5), then save it as home,
 * see it listed, open it for editing and delete it (6).
 */
@RunWith(RobolectricTestRunner::class)
class AddressSelectionTest {

    private val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
    /**
     * The same default preferences back both arguments of the wrapper.
     */
    private val wrapper = AppPreferencesWrapper(prefs, prefs)
    private val repo = PlaceRepositoryImpl()
    /**
     * Shared by both tests that use it. Each test gets a fresh instance because JUnit builds a new
     * test object per test.
     */
    private val select = SelectAddressActivityViewModel(wrapper, Dispatchers.IO, repo, AppHelper())

    @Before
    fun signIn() {
        val phone = "03215550005"
        // checkUser makes the backend issue an OTP for this number, which verifyUser then sends
        // back to complete the login.
        post("api/v1/users/checkUser", "ph=$phone&type=SMS")
        val login = post("api/v1/users/verifyUser", "ph=$phone&code=" + BackendServer.lastIssuedOtp(phone))
        // The user object sits under "data" in the verify response. It is kept as JSON so it can
        // be stored both as a User and as the raw string below.
        val user = JsonParser.parseString(login).asJsonObject["data"]
        PreferenceStore.setUser(Gson().fromJson(user, User::class.java))
        // the headers interceptor reads the user through PrefMgr, which keeps the first test's preferences in this JVM
        ServiceLocator.getInstance(RuntimeEnvironment.getApplication()).putString("user", user.toString())
        AppHeadersInterceptor.clearUser()
    }

    /**
     * Sends a form-encoded POST and returns the response body as text. For an error status,
     * HttpURLConnection throws when the input stream is read, so a failed sign-in fails the test.
     */
    private fun post(path: String, form: String): String {
        val c = URL(TestPassengerApp.backend.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { it.write(form.toByteArray()) }
        return c.inputStream.use { String(it.readBytes()) }
    }

    @Test
    fun searchedPlaceIsPickedWithItsLocation() = runBlocking {
        val search = SearchPlaceViewModel(repo, Dispatchers.IO, wrapper)
        // UNDISPATCHED starts collecting before getPlaces runs, so the first predictions cannot be
        // emitted before anyone is listening.
        val found = async(start = CoroutineStart.UNDISPATCHED) {
            // Waits up to 20 seconds for the first non-empty prediction list.
            withTimeout(20_000) { search.getPredictions().first { it.isNotEmpty() } }
        }
        search.getPlaces("Dolmen Mall", "APP")
        val first = found.await().first()
        assertTrue(first.description!!.startsWith("Dolmen Mall Clifton"))

        // join waits for the place lookup to finish, so placeResultState already holds the picked
        // place with its coordinates.
        select.onItemClicked(first.placeId, first.description, 0, "APP").join()
        val place = select.placeResultState.value.first!!
        assertEquals(24.8021, place.latitude, 1e-6)
        assertEquals(67.0298, place.longitude, 1e-6)
        assertTrue(select.uiState.value.navigateToMap)
    }

    @Test
    fun placeSavedAsHomeIsListedThenDeleted() = runBlocking {
        // The pin is given as a "lat,lng" string.
        select.onDroppedPin("24.8445,67.0416")
        select.onPlaceResultSelected(select.placeResultState.value.first!!)
        select.onAddressTypeClicked(SavedAddressType.HOME.ordinal).join()
        select.onHouseNoOrFlatChanged("12").join()
        select.onSaveAddressClicked().join()
        assertEquals(true, select.saveAddressState.value.onItemSaved)

        val list = SavedAndRecentViewModel(repo, Dispatchers.IO, wrapper)
        list.getSavedAndRecentRecords().join()
        // Index 1 is the saved section of the list. single() requires exactly one saved record
        // there.
        val home = list.uiState.value.savedAndRecentList[1].list.single()!!
        assertEquals(SavedAddressType.HOME, home.addressTagType)
        assertEquals(24.8445, home.lat, 1e-6)

        // its edit sheet is filled from the saved record (on the main thread)
        val edit = select.onSavedAddressAction(SelectAddressAction.SAVE_ADDRESS, home)
        // The edit sheet is filled on the main thread, so the main looper is idled and the test
        // sleeps 20 ms per round. This gives up after about 10 seconds (500 × 20 ms).
        repeat(500) { if (!edit.isCompleted) shadowOf(Looper.getMainLooper()).idle().also { Thread.sleep(20) } }
        assertTrue(edit.isCompleted)
        assertEquals("12", select.saveAddressState.value.houseNo.textFieldValue)
        assertEquals(listOf(SavedAddressType.HOME), select.saveAddressState.value.list.filter { it.selected }.map { it.addressTag })

        list.removeAddress(home)
        // removeAddress drops the saved section locally at once, leaving one section.
        assertEquals(1, list.uiState.value.savedAndRecentList.size)
        withTimeout(10_000) {
            // Reloads every 100 ms, for up to 10 seconds, until the backend's list no longer holds
            // the saved section.
            while (list.getSavedAndRecentRecords().let { it.join(); list.uiState.value.savedAndRecentList.size } > 1) delay(100)
        }
    }

    /** The area tab: zones of the city at the last location, then a zone's areas; the picked area is the place. */
    @Test
    fun areaPickedInAZoneIsThePlaceWithItsLocation() = runBlocking {
        val zones = ZoneViewModel(ZoneRepoImpl(), Dispatchers.IO, wrapper, AppHelper())
        // Starts with no preset place, so the city comes from the last stored location.
        zones.init(null).join()
        val list = withTimeout(10_000) { zones.uiStateFlow.first { it.list.isNotEmpty() } }
        assertEquals("Karachi", list.city)

        val app = RuntimeEnvironment.getApplication()
        // Selecting a zone switches the state to the AREA screen, whose list holds that zone's
        // areas.
        zones.onItemSelected(list.list.indexOf("Saddar"), app)
        val areas = withTimeout(10_000) { zones.uiStateFlow.first { it.zoneScreen == ZoneType.AREA } }
        assertEquals(listOf("Karachi Cantt Station"), areas.list)
        zones.onItemSelected(0, app)
        assertTrue(zones.hasValidSelection())
        val place = zones.uiStateFlow.value.placesResult!!
        // The picked place's address is the area name followed by its zone name, joined by ", ".
        assertEquals("Karachi Cantt Station, Saddar", place.address)
        assertEquals(24.8445, place.latitude, 1e-6)
        assertEquals(67.0416, place.longitude, 1e-6)
    }
}
