/*
 * Concrete data binding for a location search screen. It builds on FragmentShopsBinding, with a
 * HideKeyboardOnTouchRelativeLayout root and fifteen views found by id. The constructor walks the
 * tree once and passes the found views to the parent constructor in that constructor's parameter
 * order, not in slot order. No variables are declared, so binding only tracks one dirty flag.
 * invalidateAll sets the flag and asks for a rebind, and executeBindings clears it.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.DownOnlyAutoCompleteTextView;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.screens.helpers.widgets.HideKeyboardOnTouchRelativeLayout;

public class LocationSearchBinding extends FragmentShopsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Numbers are indexes into the bindings array. Index 0 is the root, so the array needs 16
        // slots.
        sViewsWithIds.put(R.id.linearLayout, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivAddPoi, 3);
        sViewsWithIds.put(R.id.withdrawal_title_textview, 4);
        sViewsWithIds.put(R.id.llSearch, 5);
        sViewsWithIds.put(R.id.flDropDown, 6);
        sViewsWithIds.put(R.id.location_layout, 7);
        sViewsWithIds.put(R.id.address_value, 8);
        sViewsWithIds.put(R.id.auto_complete_edittext, 9);
        sViewsWithIds.put(R.id.ivToggleBtn, 10);
        sViewsWithIds.put(R.id.category_recycler_view, 11);
        sViewsWithIds.put(R.id.sub_category_recycler_view, 12);
        sViewsWithIds.put(R.id.empty_view, 13);
        sViewsWithIds.put(R.id.llComeToMe, 14);
        sViewsWithIds.put(R.id.tvCallPartner, 15);
    }

    /**
     * Starts as -1 so a pending binding is reported before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public LocationSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private LocationSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from slot order. For example, slot 8
        // (address_value) comes first and slot 0, the root, is thirteenth. Each cast must match
        // the type of the view with that id in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (FontTextView) bindings[8]
                , (DownOnlyAutoCompleteTextView) bindings[9]
                , (RecyclerView) bindings[11]
                , (FontTextView) bindings[13]
                , (LinearLayout) bindings[6]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[10]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[7]
                , (HideKeyboardOnTouchRelativeLayout) bindings[0]
                , (RecyclerView) bindings[12]
                , (FontTextView) bindings[15]
                , (FontTextView) bindings[4]
        );
        // The root layout field is filled by the parent constructor. Its tag is cleared before
        // setRootTag stores this binding on root.
        this.martRootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; with no variables it only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Under the same lock as the reads in hasPendingBindings and the reset in
            // executeBindings.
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
        // Returns true for any id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
