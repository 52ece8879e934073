/*
 * A contract of ride calls, each returning nothing and handing its typed result to a
 * ResponseCallback. User ids and tokens are parameters of each call, and the bidding calls also
 * take their full endpoint URL from the caller.
 */
package datasource

import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.dal.dataclass.data.raltelor.RequestNewPartner
import com.valsato.pk.dal.dataclass.request.CancelBookingRequest
import com.valsato.pk.dal.dataclass.request.UpdateDropOffRequest
import com.valsato.pk.dal.dataclass.request.bidding.AcceptPartnerOfferRequest
import com.valsato.pk.dal.dataclass.request.bidding.BidTripRequest
import com.valsato.pk.dal.dataclass.response.CancelBookingResponse
import com.valsato.pk.dal.dataclass.response.CheckRideExistResponse
import com.valsato.pk.dal.dataclass.response.PromoResponse
import com.valsato.pk.dal.dataclass.response.TrackingResponse
import com.valsato.pk.dal.dataclass.response.UpdateDropOffResponse
import com.valsato.pk.dal.dataclass.response.bidding.BiddingConfigurationResponse
import com.valsato.pk.dal.dataclass.response.cancel_fee.CancelFeeResponse
import network.errors.ResponseCallback

/**
 * Ride calls (tracking, new partner, drop-off change, promo, cancel, bidding), implemented by RideRemoteDataSource, RideLocalDataSource and RideRepository.
 */
interface RideDataSource {
    /**
     * _id and token_id name the user; tripId and serviceCode name the ride; lat and lng are
     * Doubles here.
     */
    fun fetchTracking(_id: String, token_id: String, tripId: String, lat: Double, lng: Double, serviceCode: String, callback: ResponseCallback<TrackingResponse>)
    fun requestNewPartner(bodyData: RequestNewPartner, callback: ResponseCallback<BaseResponse>)
    /**
     * tripId may be null; service_code is required.
     */
    fun checkRideExist(service_code: String, tripId: String?, callback: ResponseCallback<CheckRideExistResponse>)
    /**
     * The trip id plus the request body say which offer is accepted.
     */
    fun acceptPartnerOffer(trip_id: String, acceptPartnerOfferRequest: AcceptPartnerOfferRequest, callback: ResponseCallback<BaseResponse>)
    /**
     * Needs both the trip id and advertiseId, plus the new drop-off in bodyData.
     */
    fun updateDropOff(tripId: String, advertiseId: String, bodyData: UpdateDropOffRequest, callback: ResponseCallback<UpdateDropOffResponse>)
    /**
     * id and token name the user redeeming for the given service code.
     */
    fun redeemPromo(id: String, token: String, service_code: String, callback: ResponseCallback<PromoResponse>)
    fun cancelBooking(tripId: String, bodyData: CancelBookingRequest, callback: ResponseCallback<CancelBookingResponse>)
    /**
     * Every argument is nullable, down to city code and vehicle type.
     */
    fun getCancelFee(tripId: String?, driverId: String?, userToken: String?, serviceCode: String?, cityCode: String?, vehicleType: String?, callback: ResponseCallback<CancelFeeResponse>)
    /**
     * The bid goes to the URL the caller passes, with the user's id and token.
     */
    fun makeBid(userId: String, userToken: String, makeBidForTripUrl: String, bidTripRequest: BidTripRequest, callback: ResponseCallback<BaseResponse>)
    /**
     * Reads the bidding settings from the caller's URL, with the user's id and token.
     */
    fun getBiddingConfig(userId: String, userToken: String, biddingConfigUrl: String, callback: ResponseCallback<BiddingConfigurationResponse>)
}
