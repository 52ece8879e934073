/*
 * Binds the cash bank transfer layout, with an IBAN field and an amount field, to typed references
 * held by the parent binding. Each field has a title, an input row, an edit text and an error
 * text. No variables or expressions are bound, so the dirty flag only records that a pass is due,
 * and executeBindings just clears it.
 */
package com.valsato.pk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsato.pk.R;

public class IbanCbtAmountBinding extends FragmentCashBankTransferBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 0, the root ScrollView, has no entry and is found by its binding tag; the other
        // eight views are found by these ids.
        sViewsWithIds.put(R.id.ibanNumberTitleTV, 1);
        sViewsWithIds.put(R.id.ibanNumberLL, 2);
        sViewsWithIds.put(R.id.ibanNumberET, 3);
        sViewsWithIds.put(R.id.ibanNumberErrorTV, 4);
        sViewsWithIds.put(R.id.cbtAmountTitleTV, 5);
        sViewsWithIds.put(R.id.cbtAmountLL, 6);
        sViewsWithIds.put(R.id.cbtAmountET, 7);
        sViewsWithIds.put(R.id.cbtAmountErrorTV, 8);
    }

    public IbanCbtAmountBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private IbanCbtAmountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.valsato.pk.screens.helpers.widgets.FontEditText) bindings[7]
                , (com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView) bindings[8]
                , (android.widget.LinearLayout) bindings[6]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[5]
                , (android.widget.ScrollView) bindings[0]
                , (com.valsato.pk.screens.helpers.widgets.FontEditText) bindings[3]
                , (com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[1]
        );
        // The root is the only tag-located view, so it is the only one whose tag is reset.
        this.cbtScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound; clearing the flags is what lets hasPendingBindings report false
            // after the first pass.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set until invalidateAll in the constructor replaces it with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
