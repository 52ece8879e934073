package com.valsato.pk.screens.activities.address_selection.presentation.search

import android.preference.PreferenceManager
import com.valsato.pk.SignedIn
import com.valsato.pk.dal.dataclass.data.auto_complete.Prediction
import com.valsato.pk.dal.datasource.repository.places.PlaceRepositoryImpl
import com.valsato.pk.screens.helpers.AppPreferencesWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Collections

/**
 * The search box of the address screen: which keystrokes SearchPlaceViewModel sends to the place search
 * (PlaceRepositoryImpl against the backend stand-in) and so change the predictions shown.
 */
@RunWith(RobolectricTestRunner::class)
class AddressSearchRulesTest {

    private val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        .let { AppPreferencesWrapper(it, it) }

    /** Only trimmed queries of 3 or more characters and of odd length are searched; the same query again (case and
     * spaces aside) and a shorter query while deleting are not; clearing the box clears the list. */
    @Test
    fun onlyNewLongerOddLengthQueriesAreSearched() {
        SignedIn.start("03001114011")
        val search = SearchPlaceViewModel(PlaceRepositoryImpl(), Dispatchers.IO, prefs)
        val shown = Collections.synchronizedList(mutableListOf<List<Prediction>>())
        val scope = CoroutineScope(Dispatchers.Default)
        scope.launch(start = CoroutineStart.UNDISPATCHED) { search.getPredictions().collect { shown.add(it) } }

        fun type(text: String): List<List<Prediction>> {
            val before = shown.size
            search.getPlaces(text, "APP")
            Thread.sleep(1500)
            return shown.drop(before)
        }
        assertEquals(emptyList<Any>(), type("D"))
        assertEquals(emptyList<Any>(), type("Dolm"))
        val found = type("Dolme").single()
        assertTrue(found.isNotEmpty() && found.all { it.description!!.lowercase().contains("dolme") })
        assertEquals(emptyList<Any>(), type("dolme "))
        assertEquals(emptyList<Any>(), type("Dol"))
        assertEquals(listOf(emptyList<Prediction>()), type(""))
        scope.cancel()
    }
}
