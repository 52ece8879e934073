package com.valsato.pk.screens.purchase.category

import com.valsato.pk.SignedIn
import com.valsato.pk.models.data.Predictions
import com.valsato.pk.models.response.PlaceAutoCompleteResponse
import com.valsato.pk.repositories.places.PlacesCallbackAdapter
import com.valsato.pk.repositories.places.PlacesRepository
import com.valsato.pk.screens.purchase.selection.PurchaseAddressSelectionViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Shop for me: the store categories (api/v1/users/purchase/category) and the stores near the user
 * (api/v2/users/purchase/category/search), through PurchaseCategoriesViewModel and UserRepository against the stand-in;
 * a place searched in the shops' search box (PlacesRepository: geocode autoComplete, getDetail) moves the stores there.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseCategoriesViewModelTest {

    private fun addStore(name: String, type: String, lat: Double) =
        SignedIn.call("POST", "api/v1/point-of-interests", """{"name":"$name","lat":"$lat","lng":"67.0011","category":["$type"]}""")

    @Test
    fun categoriesListStoresNearTheUser() {
        SignedIn.start("03001110016")
        addStore("Saddar Pharmacy", "pharmacy", 24.8610)
        addStore("Clifton Bakery", "bakery", 24.8650)
        addStore("Far Pharmacy", "pharmacy", 25.9000)
        val vm = PurchaseCategoriesViewModel()

        vm.loadCategories()
        SignedIn.await("stores of the first category") { vm.stores.value!!.isNotEmpty() }
        val types = vm.categories.value!!.map { it.type }
        assertEquals(types[0], vm.selectedCategoryData.value!!.type)
        assertTrue(vm.stores.value!!.none { it!!.name in setOf("Saddar Pharmacy", "Clifton Bakery") })

        vm.selectCategory(vm.categories.value!![types.indexOf("pharmacy")])
        SignedIn.await("pharmacies") { vm.stores.value!!.any { it!!.name == "Saddar Pharmacy" } }
        val names = vm.stores.value!!.map { it!!.name }
        assertTrue(names.toString(), "Clifton Bakery" !in names && "Far Pharmacy" !in names)
        assertEquals(setOf("Pharmacy"), vm.stores.value!!.map { it!!.category }.toSet())

        var found: Predictions? = null // as the search box's PlacesFilter asks, then ShopsFragment picks the first
        PlacesRepository.getInstance().searchPlaces("Lucky One", object : PlacesCallbackAdapter() {
            override fun onAutoComplete(r: PlaceAutoCompleteResponse) { found = r.data.predictions.firstOrNull() }
        })
        SignedIn.await("place search") { found != null }
        vm.fetchPlaceById(found!!.place_id, "Lucky One Mall")
        SignedIn.await("stores at the searched place") { vm.location.value?.name == "Lucky One Mall" }
        assertEquals(24.9326, vm.location.value!!.latitude, 1e-4)
    }

    /** The order summary's processing fee: the settings' share (7%) of the chosen spending range, capped (Rs. 75). */
    @Test
    fun processingFeeIsAShareOfTheRangeUpToTheCap() {
        SignedIn.start("03001110116")
        val vm = PurchaseAddressSelectionViewModel()
        vm.selectRange(0)
        assertEquals("500" to 35, vm.getSelectedRange().value to vm.getProcessingFee().value)
        vm.selectRange(vm.getMartRanges().lastIndex)
        assertEquals("5000" to 75, vm.getSelectedRange().value to vm.getProcessingFee().value)
    }
}
