/*
 * Declares two callback-style remote calls, a fare estimate and a sign-up, each reporting through
 * a ResponseCallback.
 */
package com.valsato.pk.dal.datasource.remote;

import com.valsato.pk.dal.dataclass.BaseResponse;
import com.valsato.pk.dal.dataclass.data.raltelor.FareEstimation;
import com.valsato.pk.dal.dataclass.data.raltelor.RalteLorSignUp;

import java.util.Map;

import androidx.annotation.NonNull;
import network.BaseService;
import network.errors.ResponseCallback;

public interface RalteLorFareService extends BaseService {
   /**
    * Takes no token, only a map of named parameters whose values may be of any type.
    */
   void estimateFare(@NonNull Map<String, ? extends Object> params, @NonNull ResponseCallback<FareEstimation> callback);

   void signUp(@NonNull String token, @NonNull RalteLorSignUp signUp, @NonNull ResponseCallback<BaseResponse> callback);
}
