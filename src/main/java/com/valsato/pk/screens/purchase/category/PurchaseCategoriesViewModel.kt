/*
 * Keeps the state of a purchase screen: the loaded categories, the selected category, the stores
 * shown for it and the location they are searched around. loadCategories fetches and sorts the
 * categories, then selects the first one. selectCategory marks that category and loads its stores,
 * either from a per-type cache in PreferenceStore or from the server. Stores are then tagged with
 * a category image and name before being published. The location changes through the
 * LocationHelper callback or through fetchPlaceById; a place lookup also forces the selected
 * category's stores to reload.
 */
package com.valsato.pk.screens.purchase.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valsato.pk.PassengerApp
import com.valsato.pk.R
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData
import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.models.data.PurchaseCategory
import com.valsato.pk.models.data.PurchaseStore
import com.valsato.pk.dal.dataclass.response.place_deals.PlaceDetailsResponse
import com.valsato.pk.models.response.PurchaseCategoriesResponse
import com.valsato.pk.models.response.PurchasePOIsResponse
import com.valsato.pk.repositories.places.PlacesCallbackAdapter
import com.valsato.pk.repositories.places.PlacesRepository
import com.valsato.pk.repositories.user.NoOpApiCallback
import com.valsato.pk.repositories.user.UserRepository
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.utils.ValsatoUtils
import com.valsato.pk.utils.LocationHelper
import org.apache.commons.lang.StringUtils
import org.json.JSONObject
import java.util.Collections

class PurchaseCategoriesViewModel : ViewModel() {

    private var selectedCategory: PurchaseCategory? = null
    /**
     * Sorts ascending by order; for orders 3 and 1 the result is 2, so the category with order 1
     * comes first.
     */
    var comparator: Comparator<PurchaseCategory> =
        Comparator<PurchaseCategory> { t1, t2 -> compareByOrder(t1, t2) }
    private val placesRepository = PlacesRepository.getInstance()
    private var userRepository = UserRepository()
    private val _vehicleListData = MutableLiveData<VehicleListData>()
    val vehicleListData: LiveData<VehicleListData> get() = _vehicleListData

    private val _categories = MutableLiveData<ArrayList<PurchaseCategory>?>()
    val categories: LiveData<ArrayList<PurchaseCategory>?> get() = _categories

    private val _selectedCategoryData = MutableLiveData<PurchaseCategory?>()
    val selectedCategoryData: LiveData<PurchaseCategory?> get() = _selectedCategoryData

    private val _stores = MutableLiveData<ArrayList<PurchaseStore?>?>()
    val stores: LiveData<ArrayList<PurchaseStore?>?> get() = _stores

    private val _location = MutableLiveData<PlacesResult?>()
    val location: LiveData<PlacesResult?> get() = _location

    /**
     * Sets a starting value for every LiveData, so observers never see an unset value; the
     * location starts at the coordinates saved in PreferenceStore, with empty name fields.
     */
    init {
        _vehicleListData.value = VehicleListData()
        _categories.value = ArrayList()
        _selectedCategoryData.value = null
        _stores.value = ArrayList()
        _location.value = PlacesResult(
            "",
            "",
            PreferenceStore.getLatitude(),
            PreferenceStore.getLongitude()
        )
    }

    /**
     * Place results from the helper replace the current location, including nulls it passes.
     */
    private val locationHelper = LocationHelper.create(
        PassengerApp.getAppContext(),
        object : PlacesCallbackAdapter() {
            override fun onPlacesResult(location: PlacesResult?) {
                super.onPlacesResult(location)
                updateLocation(location)
            }
        },
        PassengerApp.getAppContext().resources.getString(R.string.near_text)
    )

    private fun updateLocation(location: PlacesResult?) {
        _location.value = location
    }

    private fun compareByOrder(t1: PurchaseCategory, t2: PurchaseCategory): Int {
        return t1.order - t2.order
    }

    /**
     * Tries each type in turn and returns the category for the first type that matches exactly one
     * loaded category, ignoring case. With types ["cafe", "food"] and only a "food" category, the
     * food category is returned. Because singleOrNull gives null when two categories share a type,
     * the next type is tried instead.
     */
    private fun findCategoryByTypes(categoryTypes: ArrayList<String>): PurchaseCategory? {
        var category: PurchaseCategory? = null
        for (type in categoryTypes) {
            category = categories.value!!.singleOrNull { type.equals(it.type, ignoreCase = true) }
            if (category != null) {
                return category
            }
        }
        return category
    }

    private fun loadPois(type: String, forceReload: Boolean) {
        // selectedCategory is updated only after this check, so it holds the last category whose
        // stores were loaded; selecting that same type again does nothing unless forced.
        if (!forceReload && type.equals(selectedCategory?.type, ignoreCase = true)) {
            return
        }
        selectedCategory = _selectedCategoryData.value
        val response = PreferenceStore.getObjectByKey(
            PurchasePOIsResponse::class.java,
            "POI_WITH_TYPE_$type"
        ) as PurchasePOIsResponse?
        // Cached stores are reused only while they were fetched near the current location
        if (response != null && response.data?.size!! > 0) {
            // A cached list fetched at a point with distanceBetween below 50 from the current
            // location is published without a server call; otherwise the server is asked.
            if (ValsatoUtils.distanceBetween(response.lat, response.lng, _location.value?.latitude!!, _location.value?.longitude!!) < 50f) {
                publishStores(response)
                return
            }
        }
        fetchPoisFromServer(_selectedCategoryData.value?.type!!)
    }

    /**
     * The server result is saved as the new cache entry only when the location stored in
     * PreferenceStore is within 50 of the current location. The entry is stamped with the current
     * coordinates, so loadPois can compare distances later. It is keyed by the category that is
     * selected when the response arrives.
     */
    private fun fetchPoisFromServer(type: String) {
        userRepository.selectPlace(type, location.value, object : NoOpApiCallback() {
            override fun onPurchasePOIs(response: PurchasePOIsResponse?) {
                super.onPurchasePOIs(response)
                // Drop duplicate stores while keeping their order
                val set = LinkedHashSet(response?.data)
                response?.data?.clear()
                response?.data?.addAll(set)
                if (ValsatoUtils.distanceBetween(
                        PreferenceStore.getLatitude(),
                        PreferenceStore.getLongitude(),
                        location.value?.latitude!!,
                        location.value?.longitude!!
                    ) < 50f
                ) {
                    response?.apply {
                        lat = location.value?.latitude!!
                        lng = location.value?.longitude!!
                        timeStamp = System.currentTimeMillis()
                    }
                    PreferenceStore.saveObjectByKey(response, "POI_WITH_TYPE_${selectedCategoryData.value?.type}")
                }
                publishStores(response!!)
            }
        })
    }

    private fun publishStores(response: PurchasePOIsResponse) {
        val stores = ArrayList<PurchaseStore?>()
        // For the "all" category, each store takes the image and English name of the first
        // category its types match; stores that match no loaded category are dropped. Any other
        // category stamps its own image and name on every store.
        if ("all".equals(selectedCategoryData.value?.type, ignoreCase = true)) {
            for (store in response.data) {
                val category = findCategoryByTypes(store.types)
                if (category != null) {
                    store.image = category.image
                    store.category = category.englishName
                    stores.add(store)
                }
            }
        } else {
            for (store in response.data) {
                store.image = selectedCategoryData.value?.image
                store.category = selectedCategoryData.value?.englishName
                stores.add(store)
            }
        }
        _stores.value = stores
    }

    fun setVehicleListData(vehicleListData: VehicleListData) {
        _vehicleListData.value = vehicleListData
    }

    fun selectCategory(purchaseCategory: PurchaseCategory, forceReload: Boolean = false) {
        // Marks every category with the same type as selected, ignoring case, and clears the rest,
        // before loading stores.
        categories.value?.forEach {
            it.isSelected = it.type.equals(purchaseCategory.type, ignoreCase = true)
        }
        _selectedCategoryData.value = purchaseCategory
        loadPois(purchaseCategory.type, forceReload)
    }

    /**
     * The name is passed to the callback so a non-blank name can replace the looked-up address.
     */
    fun fetchPlaceById(placeId: String?, name: String?) {
        placesRepository.fetchPlaceDetails(placeId, name, DropOffPlaceCallback(name))
    }

    fun loadCategories() {
        userRepository.getPurchaseCategories(object : NoOpApiCallback() {
            override fun onPurchaseCategories(response: PurchaseCategoriesResponse?) {
                super.onPurchaseCategories(response)
                // Sorting happens before publishing, so observers and the first-category selection
                // both see the ordered list.
                Collections.sort(
                    response?.purchaseCategories!!, comparator
                )
                _categories.value = response.purchaseCategories
                // An empty list selects nothing and loads no stores.
                if (!response.purchaseCategories?.isEmpty()!!) {
                    response.purchaseCategories?.get(0)?.let { selectCategory(it) }
                }
            }
        })
    }

    /**
     * Asks the helper to resolve the current coordinates; the result comes back through the
     * callback and replaces the location.
     */
    fun notifyLocationChanged() {
        locationHelper.updateLocation(
            location.value?.latitude!!,
            location.value?.longitude!!
        )
    }

    private inner class DropOffPlaceCallback(private val name: String?) : PlacesCallbackAdapter() {
        override fun onPlaceDetails(response: PlaceDetailsResponse?) {
            super.onPlaceDetails(response)
            // An empty response or a response with no results leaves the location and stores
            // unchanged.
            if (response?.placeDetailsData == null || response.placeDetailsData.results.isEmpty()) return
            val data = response.placeDetailsData

            // Uses the given name when StringUtils.isNotBlank accepts it, otherwise the shortened address
            // of the first result.
            val address = if (StringUtils.isNotBlank(name)) name else ValsatoUtils.shortenAddress(data.results[0].formattedAddress)
            val placesResult = PlacesResult(
                address,
                address,
                data.results[0].geometry.location.lat,
                data.results[0].geometry.location.lng
            )

            // A missing plus code is stored as an empty string.
            placesResult.plusCode = data.results[0].plusCode?.globalCode ?: ""

            updateLocation(placesResult)
            // The reload is forced because the category type has not changed, which would
            // otherwise make loadPois return early for the new location.
            selectedCategoryData.value?.type?.let { loadPois(it, true) }
        }
    }

    /**
     * Puts the category and pickup coordinates into a JSON object and logs it under eventName.
     * JSONObject.put with a null value removes the key, so null arguments do not appear in the
     * logged JSON.
     */
    fun trackPoiEvent(eventName: String, poiCategory: String? = null, extra: String? = null, pickLat: Double? = null, pickLng: Double? = null) {
        val json = JSONObject()
        json.put("poi_category", poiCategory)
        json.put("pick_lat", pickLat)
        json.put("pick_lng", pickLng)
        ValsatoUtils.logEvent(eventName, json)
    }
}
