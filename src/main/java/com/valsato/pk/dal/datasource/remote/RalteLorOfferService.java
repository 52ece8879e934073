/*
 * Declares two token-based remote calls, one that fetches PaymentDetails and one that approves an
 * offer, both answering through a ResponseCallback.
 */
package com.valsato.pk.dal.datasource.remote;

import com.valsato.pk.dal.dataclass.BaseResponse;
import com.valsato.pk.dal.dataclass.data.raltelor.ApprovedOffer;
import com.valsato.pk.dal.dataclass.data.raltelor.PaymentDetailRequest;
import com.valsato.pk.dal.dataclass.data.raltelor.PaymentDetails;

import androidx.annotation.NonNull;
import network.BaseService;
import network.errors.ResponseCallback;

public interface RalteLorOfferService extends BaseService {
   /**
    * Needs both an id and a PaymentDetailRequest besides the token.
    */
   void fetchPaymentDetails(@NonNull String token, @NonNull String id, @NonNull PaymentDetailRequest request, @NonNull ResponseCallback<PaymentDetails> callback);

   void approveOffer(@NonNull String token, @NonNull ApprovedOffer offer, @NonNull ResponseCallback<BaseResponse> callback);
}
