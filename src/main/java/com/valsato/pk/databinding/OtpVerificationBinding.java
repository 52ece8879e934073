/*
 * Maps the nine views of the OTP screen into an array through a fixed id-to-index table. It hands
 * eight of them to CodeVerificationRevampBinding and keeps the root ScrollView itself. With a
 * local field count of 0 and no observed fields, the dirty flag only records whether a rebind was
 * requested, and executeBindings just clears it.
 */
package com.valsato.pk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsato.pk.R;

public class OtpVerificationBinding extends CodeVerificationRevampBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is the root ScrollView, so this table starts at 1. Each index must match a
        // bindings[n] cast in the private constructor; for example, counterTv at 5 becomes
        // bindings[5], cast to FontTextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llEnterCode, 1);
        sViewsWithIds.put(R.id.tvPhoneNo, 2);
        sViewsWithIds.put(R.id.tvEnterCode, 3);
        sViewsWithIds.put(R.id.donut_progress, 4);
        sViewsWithIds.put(R.id.counterTv, 5);
        sViewsWithIds.put(R.id.verificationCodeEt_1, 6);
        sViewsWithIds.put(R.id.tvInvalidCode, 7);
        sViewsWithIds.put(R.id.resendTv, 8);
    }
    @NonNull
    private final android.widget.ScrollView scrollView;
    /**
     * Starts at -1, so hasPendingBindings reports true even before the first invalidateAll.
     * invalidateAll sets it to 1 and executeBindings sets it back to 0.
     */
    private long mDirtyFlags = -1;

    public OtpVerificationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 9-slot array: the root plus the eight ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observable change ever triggers a rebind, which matches the
        // local field count of 0 passed to super.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private OtpVerificationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[5]
            , (com.valsato.pk.screens.helpers.DonutProgress) bindings[4]
            , (android.view.View) bindings[1]
            , (com.valsato.pk.screens.helpers.widgets.FontButton) bindings[8]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[3]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[7]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[2]
            , (com.valsato.pk.screens.helpers.widgets.otp_view.OtpView) bindings[6]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // Runs after setRootTag links the root view to this binding, marking everything dirty and
        // requesting a rebind.
        invalidateAll();
    }
}
