/*
 * Connects the bank-money form layout to data binding, with no variables and no observed fields. A
 * static table gives each child view id a slot in the array that mapBindings fills, and the
 * private constructor passes those slots, cast to their widget types, to FragmentBankMoneyBinding.
 * A lock-guarded dirty flag tracks whether a rebind is pending. invalidateAll sets it and requests
 * a rebind, hasPendingBindings reads it, and executeBindings only clears it, because nothing is
 * bound to expressions.
 */
package com.valsato.pk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;

public class BankAccountBindingImpl extends FragmentBankMoneyBinding {

    /**
     * Null because this binding maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The values are indexes into the bindings array. Slot 0 is kept for the root
        // LinearLayout, so numbering starts at 1 and the highest slot, 14, fixes the array size of
        // 15.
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

    @NonNull
    private final LinearLayout rootLayout;
    // Non-zero while a rebind is pending
    private long dirtyFlags = -1L;

    public BankAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy under root and stores each view whose id is in
        // sViewsWithIds at its mapped slot. The 15 passed here must be larger than the highest
        // slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private BankAccountBindingImpl(DataBindingComponent bindingComponent,
                                   View root,
                                   Object[] bindings) {
        // The 0 means no local observable fields, which matches onFieldChange always returning
        // false. The slots are passed in the superclass's parameter order, not in slot order. For
        // example, bindings[14], the bookingBtn view, goes first as a FrameLayout.
        super(bindingComponent,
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
                (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[12]);

        rootLayout = (LinearLayout) bindings[0];
        // Clears the root layout's tag, then setRootTag links this binding to the root view so
        // later lookups on that view can find it.
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so executeBindings runs once the binding is
        // first scheduled.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flag is all that completes a
            // rebind. After this, hasPendingBindings returns false until the next invalidateAll.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use to write, so it
        // sees their latest value.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so a change notification never triggers a rebind from here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted and stores nothing.
        return true;
    }
}
