package com.valsato.pk.screens.activities.address_selection.presentation.activity

import android.os.Looper
import android.preference.PreferenceManager
import com.valsato.pk.SignedIn
import com.valsato.pk.dal.datasource.repository.places.PlaceRepositoryImpl
import com.valsato.pk.screens.activities.address_selection.presentation.save_address.SavedAddressType
import com.valsato.pk.screens.activities.address_selection.presentation.saved_and_recent_list.SavedAndRecentItem
import com.valsato.pk.screens.activities.address_selection.presentation.saved_and_recent_list.SavedAndRecentViewModel
import com.valsato.pk.screens.helpers.AppPreferencesWrapper
import com.valsato.pk.utils.AppHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Saved places through the address screen's save-address sheet (SelectAddressActivityViewModel) and its saved list
 * (SavedAndRecentViewModel), with PlaceRepositoryImpl against the backend stand-in, signed in as a new user.
 */
@RunWith(RobolectricTestRunner::class)
class SavedPlacesRulesTest {

    private val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
    private val wrapper = AppPreferencesWrapper(prefs, prefs)
    private val repo = PlaceRepositoryImpl()
    private val sheet = SelectAddressActivityViewModel(wrapper, Dispatchers.IO, repo, AppHelper())

    /** A new user for each test (the stand-in keeps its places for the whole run). */
    @Before
    fun signIn() = SignedIn.start("0321666000" + next++)

    companion object {
        private var next = 0
    }

    /** Fills the sheet for a pin at [latLng] and taps save. */
    private fun save(latLng: String, vararg types: SavedAddressType, house: String = "", street: String = "", landmark: String = "") = runBlocking {
        sheet.onDroppedPin(latLng)
        sheet.onPlaceResultSelected(sheet.placeResultState.value.first!!)
        types.forEach { sheet.onAddressTypeClicked(it.ordinal).join() }
        sheet.onHouseNoOrFlatChanged(house).join()
        sheet.onBuildOrStreetChanged(street).join()
        sheet.onNearByLandmarkChanged(landmark).join()
        sheet.onSaveAddressClicked().join()
    }

    /** The saved section of the list, as the address screen loads it. */
    private fun saved(): List<SavedAndRecentItem?> = runBlocking {
        val list = SavedAndRecentViewModel(repo, Dispatchers.IO, wrapper)
        list.getSavedAndRecentRecords().join()
        list.uiState.value.savedAndRecentList.getOrNull(1)?.list ?: emptyList()
    }

    /** Runs a job started on the main dispatcher to its end. */
    private fun Job.onMain() {
        repeat(500) { if (!isCompleted) shadowOf(Looper.getMainLooper()).idle().also { Thread.sleep(20) } }
        assertTrue(isCompleted)
    }

    /** A place has one type: picking Work after Home leaves only Work chosen, and the place is saved as Work. */
    @Test
    fun onlyTheLastChosenTypeIsKept() {
        runBlocking {
            sheet.onAddressTypeClicked(SavedAddressType.HOME.ordinal).join()
            sheet.onAddressTypeClicked(SavedAddressType.WORK.ordinal).join()
        }
        assertEquals(listOf(SavedAddressType.WORK), sheet.saveAddressState.value.list.filter { it.selected }.map { it.addressTag })
        save("24.8607,67.0011")
        assertEquals(listOf(SavedAddressType.WORK), saved().map { it!!.addressTagType })
    }

    /** House, street and landmark are stored with the place and come back into their own fields when it is edited. */
    @Test
    fun addressDetailsAreStoredAndReadBackForEditing() {
        save("24.8445,67.0416", SavedAddressType.OTHER, house = "Flat 4B", street = "Zamzama Street", landmark = "Near Park Towers")
        val place = saved().single()!!
        sheet.onSavedAddressAction(SelectAddressAction.SAVE_ADDRESS, place).onMain()
        val form = sheet.saveAddressState.value
        assertTrue(form.isEditMode)
        assertEquals(listOf("Flat 4B", "Zamzama Street", "Near Park Towers"),
            listOf(form.houseNo.textFieldValue, form.buildingOrStreet.textFieldValue, form.nearByLandmark.textFieldValue))
    }

    /** Saving an edited place replaces it: the list still holds one place, with the new details. */
    @Test
    fun savingAnEditedPlaceReplacesIt() {
        save("24.8445,67.0416", SavedAddressType.HOME, house = "12", street = "Main Street", landmark = "Mosque")
        sheet.onSavedAddressAction(SelectAddressAction.SAVE_ADDRESS, saved().single()!!).onMain()
        runBlocking {
            sheet.onHouseNoOrFlatChanged("14").join()
            sheet.onSaveAddressClicked().join()
        }
        val after = saved()
        assertEquals(1, after.size)
        assertEquals("14, Main Street, Mosque", after.single()!!.eAdd)
        assertEquals(SavedAddressType.HOME, after.single()!!.addressTagType)
    }

    /** Deleting from the sheet's delete confirmation removes the place on the backend: the list no longer shows it,
     * the other saved place stays. */
    @Test
    fun deleteFromTheSheetRemovesOnlyThatPlace() {
        save("24.8445,67.0416", SavedAddressType.HOME, house = "12")
        save("24.8607,67.0011", SavedAddressType.WORK, house = "7")
        val home = saved().single { it!!.addressTagType == SavedAddressType.HOME }
        sheet.onSavedAddressAction(SelectAddressAction.CONFIRM_DELETE, home).onMain()
        assertTrue(sheet.saveAddressState.value.showDeleteIcon)
        sheet.onDeleteAddressClicked().onMain()
        var left = saved()
        repeat(50) { if (left.size > 1) { Thread.sleep(100); left = saved() } }
        assertEquals(listOf(SavedAddressType.WORK), left.map { it!!.addressTagType })
    }
}
