/*
 * Keeps an ordered list of ride stops, with pickup first, drop-off last and any intermediate stops
 * between, plus the selected vehicle list. Both live in the companion object, so every instance
 * reads and writes the same state. setEndpoints and setRoute clear and rebuild the list, and
 * getRideType classifies it by size.
 */
package jalvario.data

import com.valsato.pk.dal.dataclass.response.bookings.MultipleStopsRemoteResponse
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData
import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.screens.activities.create_ride.RideStopOption
import jalvario.contract.MultipleStopDataWrapper
import java.util.UUID

class MultipleStopsDataWrapperImpl : MultipleStopDataWrapper {

    companion object {
        /**
         * Three or more stops, e.g. pickup, one intermediate and drop-off, make getRideType return
         * MULTIPLE_STOPS; two or fewer return TWO.
         */
        private const val MAX_STOPS = 3
        private var vehicleListData: VehicleListData? = null
        private var stops: ArrayList<PlacesResult>? = null

        init {
            stops = ArrayList()
        }
    }

    /**
     * Any exception while converting drops the whole batch and yields an empty list, so setRoute
     * then keeps only pickup and drop-off.
     */
    private fun toPlaces(list: List<MultipleStopsRemoteResponse>): List<PlacesResult> {
        try {
            // A stop with a null lat or lng is skipped; the other stops are kept.
            return list.mapNotNull {
                if (it.lat == null || it.lng == null) null
                else PlacesResult("", it.address, it.lat!!.toDouble(), it.lng!!.toDouble())
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            return emptyList()
        }
    }

    override fun clear() {
        stops?.clear()
        vehicleListData = null
    }

    override fun replaceAt(address: PlacesResult, index: Int) {
        stops?.set(index, address)
    }

    override fun setPlaces(list: List<PlacesResult>?) {
        stops?.clear()
        if (list != null) {
            stops?.addAll(list)
        }
    }

    override fun getVehicleListData(): VehicleListData? {
        return vehicleListData
    }

    override fun setEndpoints(pickup: PlacesResult, result: PlacesResult?) {
        stops?.clear()
        addStop(pickup)
        addStop(result)
    }

    override fun addStop(result: PlacesResult?) {
        result?.let {
            // A fresh random stopId overwrites any existing one on the caller's own object.
            it.stopId = UUID.randomUUID().toString()
            stops?.add(it)
        }
    }

    override fun getRideType(): RideStopOption {
        return if ((stops?.size ?: 0) >= MAX_STOPS) RideStopOption.MULTIPLE_STOPS
        else RideStopOption.TWO
    }

    override fun getStops(): List<PlacesResult>? {
        return stops
    }

    override fun setRoute(pickup: PlacesResult, dropOff: PlacesResult, stops: List<MultipleStopsRemoteResponse>) {
        // The stops parameter shadows the companion field, hence the Companion qualifier.
        Companion.stops?.clear()
        addStop(pickup)
        val placesFromApi = toPlaces(stops)
        if (placesFromApi.isNotEmpty()) {
            // Stops from the API are added without the stopId that addStop assigns.
            Companion.stops?.addAll(placesFromApi)
        }
        addStop(dropOff)
    }

    override fun setVehicleListData(vehicleListData: VehicleListData) {
        Companion.vehicleListData = vehicleListData
    }
}
