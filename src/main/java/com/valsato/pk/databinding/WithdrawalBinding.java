/*
 * Concrete data binding for the withdrawal layout that reuses the view fields of
 * MartCategorySelectBinding. The public constructor has mapBindings collect views into an array of
 * 11 slots using the ids in idIndexMap, and the private constructor passes those slots to the
 * superclass by index. No variables are observed, so executeBindings only clears dirtyFlags, and
 * invalidateAll marks the binding dirty and asks for a rebind.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.DownOnlyAutoCompleteTextView;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.screens.helpers.widgets.HideKeyboardOnTouchRelativeLayout;

public class WithdrawalBinding extends MartCategorySelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is not in this map and is
     * filled from the root.
     */
    @Nullable
    private static final SparseIntArray idIndexMap;
    /**
     * Starts at -1, with all bits set, so a fresh binding reports pending work until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    public WithdrawalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 covers the ten ids in idIndexMap plus slot 0.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 11, includedLayouts, idIndexMap));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that executeBindings and invalidateAll use when writing the
            // flag.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        includedLayouts = null;
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.linearLayout, 1);
        idIndexMap.put(R.id.withdrawal_title_textview, 2);
        idIndexMap.put(R.id.flDropDown, 3);
        idIndexMap.put(R.id.location_layout, 4);
        idIndexMap.put(R.id.address_value, 5);
        idIndexMap.put(R.id.auto_complete_edittext, 6);
        idIndexMap.put(R.id.category_recycler_view, 7);
        idIndexMap.put(R.id.sub_category_recycler_view, 8);
        idIndexMap.put(R.id.empty_view, 9);
        idIndexMap.put(R.id.tvCallPartner, 10);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private WithdrawalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices follow idIndexMap; for example, slot 2 is withdrawal_title_textview and
        // slot 10 is tvCallPartner, both passed as FontTextView, while slot 0 is cast to
        // HideKeyboardOnTouchRelativeLayout.
        super(bindingComponent, root, 0, (FontTextView)bindings[5], (DownOnlyAutoCompleteTextView)bindings[6], (RecyclerView)bindings[7], (FontTextView)bindings[9], (LinearLayout)bindings[3], (LinearLayout)bindings[1], (LinearLayout)bindings[4], (HideKeyboardOnTouchRelativeLayout)bindings[0], (RecyclerView)bindings[8], (FontTextView)bindings[10], (FontTextView)bindings[2]);
        this.martRootLayout.setTag(null);
        // Records this binding on the root view so it can later be found from that view.
        this.setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, which then runs executeBindings
        // to clear the flags.
        this.invalidateAll();
    }
}
