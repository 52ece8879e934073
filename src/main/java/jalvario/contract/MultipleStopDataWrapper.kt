/*
 * Contract for the state of a multi-stop ride booking: its ordered places, the ride type and the
 * chosen vehicle data.
 */
package jalvario.contract

import com.valsato.pk.dal.dataclass.response.bookings.MultipleStopsRemoteResponse
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData
import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.screens.activities.create_ride.RideStopOption

/**
 * Holds the stops of the ride being booked (pickup first, drop-off last) and its vehicle.
 */
interface MultipleStopDataWrapper {
    fun clear()
    fun replaceAt(address: PlacesResult, index: Int)
    /**
     * Takes a nullable list; what null means is left to the implementation.
     */
    fun setPlaces(list: List<PlacesResult>?)
    fun getVehicleListData(): VehicleListData?
    fun setEndpoints(pickup: PlacesResult, result: PlacesResult?)
    fun addStop(result: PlacesResult?)
    /**
     * The ride type is read only; the contract gives no setter for it.
     */
    fun getRideType(): RideStopOption
    fun getStops(): List<PlacesResult>?
    fun setRoute(pickup: PlacesResult, dropOff: PlacesResult, stops: List<MultipleStopsRemoteResponse>)
    fun setVehicleListData(vehicleListData: VehicleListData)
}
