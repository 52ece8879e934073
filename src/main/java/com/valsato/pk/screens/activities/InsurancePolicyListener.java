package com.valsato.pk.screens.activities;

import com.valsato.pk.dal.dataclass.response.insurance_policy.InsurancePolicyResponse;

import network.errors.ResponseCallback;

/**
 * Receives the ride insurance policies for the booking screen, which keeps them by type.
 */
class InsurancePolicyListener implements ResponseCallback<InsurancePolicyResponse> {
    final RideCategoryActivityNew activity;

    InsurancePolicyListener(RideCategoryActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(InsurancePolicyResponse response) {
        activity.storeInsurancePolicies(response);
    }
}
