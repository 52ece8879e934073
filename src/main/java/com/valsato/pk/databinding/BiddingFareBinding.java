package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class BiddingFareBinding extends FragmentCustomerWaitingTippingBinding {

    /**
     * A null value here means this layout tracks no included layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a distinct index from 1 to 13, and index 0 is not assigned. Adding a
        // view means giving it the next unused index. Reusing an index would make two ids share
        // one slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valsato.pk.R.id.guidelineVertical70Per, 1);
        sViewsWithIds.put(com.valsato.pk.R.id.guidelineVertical25Per, 2);
        sViewsWithIds.put(com.valsato.pk.R.id.guidelineVertical50Per, 3);
        sViewsWithIds.put(com.valsato.pk.R.id.tvBookingMessage, 4);
        sViewsWithIds.put(com.valsato.pk.R.id.divider, 5);
        sViewsWithIds.put(com.valsato.pk.R.id.wheelerBg, 6);
        sViewsWithIds.put(com.valsato.pk.R.id.wheelerCenterView, 7);
        sViewsWithIds.put(com.valsato.pk.R.id.ivBolt, 8);
        sViewsWithIds.put(com.valsato.pk.R.id.tvRupees, 9);
        sViewsWithIds.put(com.valsato.pk.R.id.tvFare, 10);
        sViewsWithIds.put(com.valsato.pk.R.id.npFare, 11);
        sViewsWithIds.put(com.valsato.pk.R.id.btnBiddingConfirm, 12);
        sViewsWithIds.put(com.valsato.pk.R.id.wheelerAndBtnGroup, 13);
    }
    @NonNull
    private final ConstraintLayoutHolder unused = null;
}
