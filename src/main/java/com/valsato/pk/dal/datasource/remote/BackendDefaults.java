/*
 * Fills in default values for Backend calls that leave some arguments out, then forwards to the
 * real Backend method. In the flags mask, weight 1 stands for the first parameter after backend, 2
 * for the second and 4 for the third. The last Object must be null, or the bridge throws.
 */
package com.valsato.pk.dal.datasource.remote;

import com.valsato.pk.dal.dataclass.response.home_responses.rule_engine.body.rules.Context;
import com.valsato.pk.dal.dataclass.response.home_responses.rule_engine.body.rules.RuleEngineRequestBody;

import java.util.Map;

import kotlin.coroutines.Continuation;
import retrofit2.Call;

// Default-argument bridges for Backend; each set bit of the mask selects the default for one parameter.
public final class BackendDefaults {
    static {
        // Reading Backend.Companion forces Backend to be initialized before any bridge below is used.
        Backend.Companion companion = Backend.Companion;
    }
    
    public static Object getAllNearbyDrivers(Backend backend, String type, String service, String sortBy, Continuation continuation, int flags, Object o) {
        // A non-null final argument ends in UnsupportedOperationException before Backend is
        // touched; the same guard opens every bridge below.
        if (o != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAllNearbyDrivers");
        }
        // Only weight 4 is tested, so type and service always pass through; with flags 4, any
        // sortBy becomes "nearest".
        return backend.getAllNearbyDrivers(type, service, (flags & 4) != 0 ? "nearest" : sortBy, continuation);
    }
    
    public static Call getBatchBookings(Backend backend, String driverId, int page, int pageSize, int flags, Object o) {
        if (o != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBatchBookings");
        }
        // Example: flags 6 calls backend.getBatchBookings(driverId, 1, 20); flags 2 gives page 1
        // and keeps the caller's pageSize.
        return backend.getBatchBookings(driverId, (flags & 2) != 0 ? 1 : page, (flags & 4) != 0 ? 20 : pageSize);
    }
    
    public static Object getDeliveryBatchBookings(Backend backend, String driverId, int page, int pageSize, Continuation continuation, int flags, Object o) {
        if (o != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDeliveryBatchBookings");
        }
        // Uses the same defaults as getBatchBookings, page 1 and page size 20, and passes the
        // continuation on untouched.
        return backend.getDeliveryBatchBookings(driverId, (flags & 2) != 0 ? 1 : page, (flags & 4) != 0 ? 20 : pageSize, continuation);
    }
    
    public static Object getDeliveryFareEstimation(Backend backend, String type, String service, double amount, double distance, Map map, Continuation continuation, int flags, Object o) {
        if (o != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDeliveryFareEstimation");
        }
        // Weights 1 and 2 replace type and service with fixed strings; amount, distance and map
        // are never defaulted.
        return backend.getDeliveryFareEstimation((flags & 1) != 0 ? "Android" : type, (flags & 2) != 0 ? "Sawari" : service, amount, distance, map, continuation);
    }
    
    public static Object getRuleEngineDiscounts(Backend backend, String token, RuleEngineRequestBody body, Continuation continuation, int flags, Object o) {
        if (o != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRuleEngineDiscounts");
        }
        // Weight 2 builds a fresh RuleEngineRequestBody around Context(1, 1) on each call; token
        // is never defaulted.
        return backend.getRuleEngineDiscounts(token, (flags & 2) != 0 ? new RuleEngineRequestBody(new Context(Integer.valueOf(1), Integer.valueOf(1))) : body, continuation);
    }
}
