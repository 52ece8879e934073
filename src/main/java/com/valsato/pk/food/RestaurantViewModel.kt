package com.valsato.pk.food

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valsato.pk.dal.dataclass.data.RestaurantItem
import com.valsato.pk.dal.dataclass.response.FoodRestaurantsResponse
import com.valsato.pk.dal.datasource.repository.GeneralRepository
import com.valsato.pk.dal.utils.AppConstants
import com.valsato.pk.dal.utils.ServiceLocator
import network.errors.ResponseCallback

/**
 * The restaurants near a point for the near-me screen (SelectRestaurantActivity), and the one its pager has selected.
 */
class RestaurantViewModel : ViewModel() {
    private val generalRepository: GeneralRepository =
        ServiceLocator.resolveHandler(GeneralRepository::class.java) as GeneralRepository

    private val restaurantList = MutableLiveData<List<RestaurantItem>>()
    private val selected = MutableLiveData<RestaurantItem>()

    val restaurants: LiveData<List<RestaurantItem>> get() = restaurantList
    val selectedRestaurant: LiveData<RestaurantItem> get() = selected

    /**
     * A failed or empty reply leaves the previous list. The restaurant with the given id, when the reply holds it,
     * becomes the selected one.
     */
    fun fetchRestaurants(restaurantId: String?, latitude: Double?, longitude: Double?) {
        if (latitude == null || longitude == null) return
        generalRepository.getFoodNearby(AppConstants.ApiEndpoints.restaurantNearby, "", latitude.toString(), longitude.toString(),
            object : ResponseCallback<FoodRestaurantsResponse> {
                override fun onResponse(response: FoodRestaurantsResponse) {
                    val items = response.data?.takeIf { it.isNotEmpty() } ?: return
                    items.firstOrNull { it.id == restaurantId }?.let { selected.postValue(it) }
                    restaurantList.postValue(items)
                }
            })
    }

    fun selectRestaurant(restaurant: RestaurantItem) {
        selected.value = restaurant
    }
}
