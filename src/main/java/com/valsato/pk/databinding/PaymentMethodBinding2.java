/*
 * Concrete implementation of FragmentMobileMoneyBinding for a layout with a LinearLayout root,
 * thirteen views with ids and no includes. The public constructor fills a 14-slot array through
 * mapBindings. The private constructor casts slots 1 to 13 in the order the superclass expects and
 * keeps slot 0 as the root. No variables are declared, so a rebind only clears the dirty flag.
 */
package com.valsato.pk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsato.pk.R;

public class PaymentMethodBinding2 extends FragmentMobileMoneyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no include tags.
        sIncludes = null;
        // Slot numbers 1 to 13 must match the indexes cast in the private constructor; slot 0 is
        // reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rGPaymentMethod, 1);
        sViewsWithIds.put(R.id.iVEasyPaisa, 2);
        sViewsWithIds.put(R.id.rBEasyPaisa, 3);
        sViewsWithIds.put(R.id.iVJazzCash, 4);
        sViewsWithIds.put(R.id.rBJazzCash, 5);
        sViewsWithIds.put(R.id.etMobileNumber, 6);
        sViewsWithIds.put(R.id.tvMobileHint, 7);
        sViewsWithIds.put(R.id.etAmount, 8);
        sViewsWithIds.put(R.id.tvAmountHint, 9);
        sViewsWithIds.put(R.id.tvCashOnline, 10);
        sViewsWithIds.put(R.id.tvRequestApprovalDays, 11);
        sViewsWithIds.put(R.id.recyclerViewSlabs, 12);
        sViewsWithIds.put(R.id.bookingBtn, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PaymentMethodBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: one for the root plus the thirteen views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PaymentMethodBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass, not the slot numbers: bookingBtn in slot 13 comes
        // first as a FrameLayout, then etAmount in slot 8. Changing the layout means updating both
        // this list and the id map.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[13]
            , (com.valsato.pk.screens.helpers.widgets.FontEditText) bindings[8]
            , (com.valsato.pk.screens.helpers.widgets.FontEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[9]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[10]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[7]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
