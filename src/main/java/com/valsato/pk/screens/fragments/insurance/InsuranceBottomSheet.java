package com.valsato.pk.screens.fragments.insurance;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.valsato.pk.dal.dataclass.response.insurance_policy.InsuranceData;
import com.valsato.pk.dal.dataclass.response.insurance_policy.InsurancePolicyResponse;
import com.valsato.pk.screens.helpers.PreferenceStore;

import insurance.InsuranceSheetListener;

/**
 * Lists the ride insurance policies saved from the last policy request, one button each; a tap
 * hands the policy's type and id to the listener and closes the sheet.
 */
public class InsuranceBottomSheet extends BottomSheetDialogFragment {
    private InsuranceSheetListener listener;

    /** The system recreates the sheet through this one (after a rotation); the listener is then the host screen. */
    public InsuranceBottomSheet() {
    }

    public InsuranceBottomSheet(InsuranceSheetListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (listener == null) {
            listener = (InsuranceSheetListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        InsurancePolicyResponse policies = PreferenceStore.getObjectByClass(InsurancePolicyResponse.class);
        if (policies != null && policies.getData() != null) {
            for (InsuranceData data : policies.getData()) {
                Button button = new Button(requireContext());
                button.setText(data.getName());
                button.setOnClickListener(v -> {
                    dismiss();
                    listener.onInsuranceSelected(data.getInsuranceType(), data.getId());
                });
                list.addView(button);
            }
        }
        return list;
    }
}
