/*
 * Concrete binding for the layout behind FragmentMobileMoneyBinding that binds no variables: it
 * only locates the views and passes them to the superclass. The static map gives each view id a
 * slot, mapBindings fills a 14-slot array with the root at slot 0, and the private constructor
 * hands slots 1 to 13 to the superclass in that class's parameter order. The dirty bits only track
 * whether a pass is pending, since executeBindings writes nothing to the views.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class PaymentMethodBinding extends FragmentMobileMoneyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexMap;

    static {
        includedLayouts = null;

        // Slots must match the bindings[] indexes read in the constructor, e.g. etAmount is slot 8
        // and goes in as the first FontEditText argument.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.rGPaymentMethod, 1);
        viewIndexMap.put(R.id.rBJazzCash, 2);
        viewIndexMap.put(R.id.iVJazzCash, 3);
        viewIndexMap.put(R.id.rBEasyPaisa, 4);
        viewIndexMap.put(R.id.iVEasyPaisa, 5);
        viewIndexMap.put(R.id.etMobileNumber, 6);
        viewIndexMap.put(R.id.tvMobileHint, 7);
        viewIndexMap.put(R.id.etAmount, 8);
        viewIndexMap.put(R.id.tvAmountHint, 9);
        viewIndexMap.put(R.id.tvCashOnline, 10);
        viewIndexMap.put(R.id.tvRequestApprovalDays, 11);
        viewIndexMap.put(R.id.recyclerViewSlabs, 12);
        viewIndexMap.put(R.id.bookingBtn, 13);
    }

    @NonNull
    private final LinearLayout rootLayout;

    // bind flags
    private long dirtyFlags = -1;

    public PaymentMethodBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers the root slot plus the 13 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewIndexMap));
    }

    private PaymentMethodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[13]
                , (FontEditText) bindings[8]
                , (FontEditText) bindings[6]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[3]
                , (AppCompatRadioButton) bindings[4]
                , (AppCompatRadioButton) bindings[2]
                , (RadioGroup) bindings[1]
                , (RecyclerView) bindings[12]
                , (FontTextView) bindings[9]
                , (FontTextView) bindings[10]
                , (FontTextView) bindings[7]
                , (FontTextView) bindings[11]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Associates this binding with the root view so the library can find it from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used, and it just marks a pass as pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits is all a pass does, as no view depends on a variable; afterwards
        // hasPendingBindings reports false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
