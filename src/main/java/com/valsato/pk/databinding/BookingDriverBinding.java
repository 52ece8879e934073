/*
 * Concrete binding for a placeholder layout with no bound variables. A static table maps eight
 * view ids to slots 1 through 8, and mapBindings fills an array of those slots from the view tree,
 * with slot 0 holding the root. The private constructor casts the slots to their widget types and
 * passes them to ShimmerInProgressDetailsItemBinding in that parent's parameter order. A long
 * dirty flag records whether a rebind is pending, and executeBindings does nothing but clear it.
 */
package com.valsato.pk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BookingDriverBinding extends ShimmerInProgressDetailsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Each number is the array index the private constructor reads for that id; changing one means
     * changing the matching cast below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.valsato.pk.R.id.ivDriver, 1);
        sViewsWithIds.put(com.valsato.pk.R.id.tvDriverName, 2);
        sViewsWithIds.put(com.valsato.pk.R.id.llDRate, 3);
        sViewsWithIds.put(com.valsato.pk.R.id.tvRatings, 4);
        sViewsWithIds.put(com.valsato.pk.R.id.dotted_line, 5);
        sViewsWithIds.put(com.valsato.pk.R.id.ic_pin, 6);
        sViewsWithIds.put(com.valsato.pk.R.id.llPickup, 7);
        sViewsWithIds.put(com.valsato.pk.R.id.llDropOff, 8);
    }

    public BookingDriverBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: slot 0 for the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is updated here; a rebind only resets the flag so hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks a rebind as pending, so hasPendingBindings returns true until
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private BookingDriverBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. Slot 5 (dotted_line)
        // comes first, and slot 0, the root cast to ShimmerFrameLayout, comes seventh.
        // tvDriverName (slot 2) and tvRatings (slot 4) are passed as plain View.
        super(bindingComponent, root, 0
                , (com.valsato.pk.screens.helpers.widgets.DashedLine) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[7]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[4]
        );
        // Clears the tag mapBindings read from the root view; setRootTag then links this binding
        // to root.
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        // Field initializers run before this constructor body, so mDirtyFlags goes from all bits
        // set to 1 here.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
