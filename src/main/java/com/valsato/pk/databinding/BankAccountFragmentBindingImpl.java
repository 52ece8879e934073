/*
 * Binds the bank-money fragment layout. A static table gives each of fourteen view ids an index,
 * and the public constructor maps the inflated tree into a fifteen-slot array. It hands the typed
 * views to the superclass and keeps the root LinearLayout here. The binding declares no variables
 * or observed fields, so the cycle of invalidateAll, requestRebind and executeBindings only sets
 * and clears a single dirty flag.
 */
package com.valsato.pk.databinding;

import android.view.View;

import com.valsato.pk.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BankAccountFragmentBindingImpl extends FragmentBankMoneyBinding  { 
    
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the one
     * real flag, 0x1.
     */
    private long mDirtyFlags = -1L;
    static {
        // No layout is included into this one, so the include table stays null.
        sIncludes = null;
        // Index 0 is reserved for the root, so the ids take 1 to 14; each number is the slot that
        // mapBindings fills in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spinnerBankNames, 1);

        sViewsWithIds.put(R.id.tvBankNameHint, 2);

        sViewsWithIds.put(R.id.etAccountTitle, 3);

        sViewsWithIds.put(R.id.tvAccountTitleHint, 4);

        sViewsWithIds.put(R.id.etAccountNumber, 5);

        sViewsWithIds.put(R.id.tvAccountNoHint, 6);

        sViewsWithIds.put(R.id.etAmount, 7);

        sViewsWithIds.put(R.id.tvAmountHint, 8);

        sViewsWithIds.put(R.id.et_cnic, 9);

        sViewsWithIds.put(R.id.tvCNIC_Hint, 10);

        sViewsWithIds.put(R.id.tvCashOnline, 11);

        sViewsWithIds.put(R.id.tvRequestApprovalDays, 12);

        sViewsWithIds.put(R.id.recyclerViewSlabs, 13);

        sViewsWithIds.put(R.id.bookingBtn, 14);

    }
    
    public BankAccountFragmentBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // The array length 15 is the root slot plus the fourteen id slots; an index added to the
        // table above needs this count raised.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds)
        );
    }

    private BankAccountFragmentBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The third argument, 0, is the number of observed fields. Views are passed by their table
        // index: bookingBtn was mapped to 14, so bindings[14] is that view, cast to FrameLayout.
        super(
                bindingComponent,
                root,
                0,
                (android.widget.FrameLayout) bindings[14],
                (com.valsato.pk.screens.helpers.widgets.FontEditText) bindings[5],
                (com.valsato.pk.screens.helpers.widgets.FontEditText) bindings[3],
                (com.valsato.pk.screens.helpers.widgets.FontEditText) bindings[7],
                (com.valsato.pk.screens.helpers.widgets.FontEditText) bindings[9],
                (androidx.recyclerview.widget.RecyclerView) bindings[13],
                (android.widget.Spinner) bindings[1],
                (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[6],
                (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[4],
                (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[8],
                (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[2],
                (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[10],
                (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[11],
                (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[12]
        );
        this.mboundView0 =
                (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag once mapping has found it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules a first executeBindings pass.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; a pass only clears the pending flag, so
            // hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

}
