/*
 * Declares callback-style remote calls for partner offers. Each takes a token, and sometimes a
 * request or an id, and reports through a ResponseCallback typed by the expected reply. The
 * @NonNull marks say no argument may be null.
 */
package com.valsato.pk.dal.datasource.remote;

import com.valsato.pk.dal.dataclass.BaseResponse;
import com.valsato.pk.dal.dataclass.data.raltelor.CancelOfferRequest;
import com.valsato.pk.dal.dataclass.data.raltelor.CancelOfferResponse;
import com.valsato.pk.dal.dataclass.data.raltelor.NewMonthPartnerRequest;
import com.valsato.pk.dal.dataclass.data.raltelor.OffersRequest;
import com.valsato.pk.dal.dataclass.data.raltelor.PartnerOffers;
import com.valsato.pk.dal.dataclass.data.raltelor.PndBookingRenewalRequest;

import androidx.annotation.NonNull;
import network.BaseService;
import network.errors.ResponseCallback;

public interface PartnerOffersService extends BaseService {
   void renewBooking(@NonNull String token, @NonNull PndBookingRenewalRequest request, @NonNull ResponseCallback<BaseResponse> callback);

   void renewMonthPartner(@NonNull String token, @NonNull NewMonthPartnerRequest request, @NonNull ResponseCallback<BaseResponse> callback);

   /**
    * renewBooking and renewMonthPartner reply with a plain BaseResponse, while this call and
    * getCancelOfferInfo share CancelOfferResponse.
    */
   void cancelOffer(@NonNull String token, @NonNull CancelOfferRequest request, @NonNull ResponseCallback<CancelOfferResponse> callback);

   void getOffers(@NonNull String token, @NonNull ResponseCallback<OffersRequest> callback);

   void getCancelOfferInfo(@NonNull String token, @NonNull ResponseCallback<CancelOfferResponse> callback);

   /**
    * The only call here that takes an id string besides the token.
    */
   void getPartnerOffers(@NonNull String token, @NonNull String id, @NonNull ResponseCallback<PartnerOffers> callback);
}
