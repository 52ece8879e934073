/*
 * Binds the booking-history layout through data binding, with no variables and no observed fields.
 * A static table assigns each child view ID a slot in the array that mapBindings fills by walking
 * the view tree. The private constructor then passes those slots to the superclass in the order
 * the superclass declares. dirtyFlags records whether a rebind is pending: invalidateAll sets it
 * and requests a rebind, and executeBindings only clears it because there is nothing to bind.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;

public class BookingHistoryBinding extends BookingsHistoryFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdIndexes;

    static {
        includedLayouts = null;
        // Slot 0 is kept for the root LinearLayout and slots 1 to 8 hold the children, which is
        // why the array size passed to mapBindings is 9.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.fragmentBookingToolbar, 1);
        viewIdIndexes.put(R.id.fragmentBookingsBackButton, 2);
        viewIdIndexes.put(R.id.tvTitle, 3);
        viewIdIndexes.put(R.id.toolbarLine, 4);
        viewIdIndexes.put(R.id.bh_scheduleTV, 5);
        viewIdIndexes.put(R.id.bh_inProgressTV, 6);
        viewIdIndexes.put(R.id.bh_completedTV, 7);
        viewIdIndexes.put(R.id.bh_viewPager, 8);
    }
    /**
     * A nonzero value means a rebind is pending. Every read and write of the field holds this
     * object's lock.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    public BookingHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 must exceed the highest index in viewIdIndexes, or mapBindings would have no
        // slot for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdIndexes));
    }
    private BookingHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange always returns
        // false. The casts follow the superclass parameter order, not slot order: bindings[7]
        // (bh_completedTV) comes first.
        super(bindingComponent, root, 0
            , (AutoFitFontTextView) bindings[7]
            , (AutoFitFontTextView) bindings[6]
            , (AutoFitFontTextView) bindings[5]
            , (ViewPager) bindings[8]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[2]
            , (View) bindings[4]
            , (AppCompatTextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag marks the root as belonging to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variableId as set, without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag makes hasPendingBindings return false. No view is updated.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
