/*
 * Binds one nullable BookingInfo to the booking item layout by keeping a bit mask of pending work.
 * Setting the booking info sets bit 0x1, and invalidateAll sets the mask to 2. Each of these calls
 * requests a rebind. executeBindings reads and clears the mask under the object lock. If bit 0x1
 * or 0x2 is set, it passes the whole mainLayout and the current BookingInfo to
 * BindingAdapters.bindScheduledBookingsItem, which fills the row. No child view is written
 * directly here.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.BR;
import com.valsato.pk.R;
import com.valsato.pk.common.BindingAdapters;
import com.valsato.pk.dal.dataclass.response.bookings.BookingInfo;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class ItemBookingInfoBinding extends InprogressBookingsItemBinding {

    /**
     * No included layouts, so mapBindings gets null for includes.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 5 come from this table, and
     * slot 0 is cast to LinearLayout in the constructor, which is why mapBindings is asked for 6
     * slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.serviceTypeIconIV, 1);
        sViewsWithIds.put(R.id.linearLayout2, 2);
        sViewsWithIds.put(R.id.dateTv, 3);
        sViewsWithIds.put(R.id.tripNoTv, 4);
        sViewsWithIds.put(R.id.ivCross, 5);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the mask with 2.
     */
    private long mDirtyFlags = -1;

    public ItemBookingInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the six-slot array, and the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemBookingInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FontTextView) bindings[3]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[0]
                , (AppCompatImageView) bindings[1]
                , (FontTextView) bindings[4]
        );
        // The tag is cleared on mainLayout, and setRootTag ties the root to this binding.
        // invalidateAll then schedules the first bind.
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: any pending 0x1 bit is replaced, but
            // executeBindings tests 0x3, so a bind still happens.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any variable id other than BR.item, so the caller can tell the
        // variable was not accepted.
        boolean variableSet = true;
        // 19 is the binding id of the booking info variable
        if (BR.item == variableId) {
            setBookingInfo((com.valsato.pk.dal.dataclass.response.bookings.BookingInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBookingInfo(@Nullable com.valsato.pk.dal.dataclass.response.bookings.BookingInfo bookingInfo) {
        // The field is written before the bit is set. The next executeBindings then reads this
        // value, and null is stored and passed on as-is.
        this.mBookingInfo = bookingInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        // Observers of BR.item are told first, then requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields (the count passed to super is 0), so field-change
        // callbacks never trigger a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step, so a change that arrives during
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valsato.pk.dal.dataclass.response.bookings.BookingInfo bookingInfo = this.mBookingInfo;

        // Example: after setBookingInfo alone the mask is 0x1, and 0x1 & 0x3 = 1, so the adapter
        // runs. After invalidateAll the mask is 2, and 2 & 3 = 2, so it also runs. A cleared mask
        // of 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindScheduledBookingsItem(this.mainLayout, bookingInfo);
        }
    }
}
