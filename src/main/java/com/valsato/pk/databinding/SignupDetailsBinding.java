/*
 * Concrete implementation of SignUpFragmentBinding for a layout with a ConstraintLayout root,
 * fourteen views with ids and no includes. The public constructor fills a 15-slot array through
 * mapBindings. The private constructor casts slots 1 to 14 into the superclass in its argument
 * order and keeps slot 0 as the root. No variables are declared, so a rebind only clears the dirty
 * flag.
 */
package com.valsato.pk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsato.pk.R;

public class SignupDetailsBinding extends SignUpFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no include tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a slot from 1 to 14, and the private constructor must cast these same
        // indexes; slot 0 is the root.
        sViewsWithIds.put(R.id.ivLogo, 1);
        sViewsWithIds.put(R.id.vwLanguageSpace, 2);
        sViewsWithIds.put(R.id.tabLanguages, 3);
        sViewsWithIds.put(R.id.btnEnglish, 4);
        sViewsWithIds.put(R.id.btnUrdu, 5);
        sViewsWithIds.put(R.id.vwCenterSpace, 6);
        sViewsWithIds.put(R.id.fullname, 7);
        sViewsWithIds.put(R.id.tvOptionalInformation, 8);
        sViewsWithIds.put(R.id.emailET, 9);
        sViewsWithIds.put(R.id.promoCodeEt, 10);
        sViewsWithIds.put(R.id.privacyPolicyTv, 11);
        sViewsWithIds.put(R.id.vwSpace, 12);
        sViewsWithIds.put(R.id.nextBtn, 13);
        sViewsWithIds.put(R.id.ivTick, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SignupDetailsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: one for the root plus the fourteen views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SignupDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass: btnEnglish in slot 4 and btnUrdu in slot 5 come
        // first, and nextBtn in slot 13 is cast to AppCompatImageButton. A mismatch between the
        // map and this list would give a ClassCastException or the wrong view.
        super(bindingComponent, root, 0
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[4]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[5]
            , (com.valsato.pk.screens.helpers.widgets.FontEditText) bindings[9]
            , (com.valsato.pk.screens.helpers.widgets.FontEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[13]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[11]
            , (com.valsato.pk.screens.helpers.widgets.FontEditText) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[8]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root, leaving setRootTag to tag the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag counts, since there is no contained binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // There is nothing to push to the views, so this only resets the flag to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
