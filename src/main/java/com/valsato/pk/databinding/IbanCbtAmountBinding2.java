/*
 * Concrete data binding for the IBAN and amount entry layout; it fills the inherited view fields
 * of FragmentCashBankTransferBinding. A static table maps eight view ids to slots in the array
 * that mapBindings fills, and the constructor casts each slot to its view class. No variables or
 * observable fields are bound, so each rebind only clears the dirty flag.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class IbanCbtAmountBinding2 extends FragmentCashBankTransferBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array from mapBindings, and slot 0 is kept for the root; for
        // example, ibanNumberET is read back as bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ibanNumberTitleTV, 1);
        sViewsWithIds.put(R.id.ibanNumberLL, 2);
        sViewsWithIds.put(R.id.ibanNumberET, 3);
        sViewsWithIds.put(R.id.ibanNumberErrorTV, 4);
        sViewsWithIds.put(R.id.cbtAmountTitleTV, 5);
        sViewsWithIds.put(R.id.cbtAmountLL, 6);
        sViewsWithIds.put(R.id.cbtAmountET, 7);
        sViewsWithIds.put(R.id.cbtAmountErrorTV, 8);
    }

    public IbanCbtAmountBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root in slot 0 plus the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the slot table: bindings[0] is the root as a ScrollView, and
     * bindings[3] and bindings[7] are the two edit texts.
     */
    private IbanCbtAmountBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FontEditText) bindings[7]
                , (AutoFitFontTextView) bindings[8]
                , (LinearLayout) bindings[6]
                , (FontTextView) bindings[5]
                , (ScrollView) bindings[0]
                , (FontEditText) bindings[3]
                , (AutoFitFontTextView) bindings[4]
                , (LinearLayout) bindings[2]
                , (FontTextView) bindings[1]
        );
        this.cbtScrollView.setTag(null);
        // Tags the root with this binding, so a later bind call on that view can find this
        // instance.
        setRootTag(root);
        // Field initializers run right after super returns, so this call lowers mDirtyFlags from
        // all ones to 0x1 and schedules a rebind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id, stores nothing and reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with zero local fields nothing is observed that could mark the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Writes nothing to the views; the pass only marks the binding as up to date, so
        // hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then leaves only bit 0 set.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
