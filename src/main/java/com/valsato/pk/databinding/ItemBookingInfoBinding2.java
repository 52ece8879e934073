/*
 * Binds a BookingInfo to a schedule row. Setting the item variable stores the booking, marks it
 * dirty and requests a rebind; executeBindings then hands the row's main layout and the booking to
 * BindingAdapters.bindScheduledBookingsItem. mapBindings supplies six view slots: the root is slot
 * 0 and five children with ids fill the rest, all passed to ScheduleItemBinding's constructor.
 * Dirty bit 0 tracks the booking and bit 1 forces a full rebind, and executeBindings acts when
 * either bit is set.
 */
package com.valsato.pk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valsato.pk.BR;
import com.valsato.pk.R;

public class ItemBookingInfoBinding2 extends ScheduleItemBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These slot numbers index the bindings array in the constructor; slot 0 is kept for the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.serviceTypeIconIV, 1);
        sViewsWithIds.put(R.id.linearLayout2, 2);
        sViewsWithIds.put(R.id.dateTv, 3);
        sViewsWithIds.put(R.id.tripNoTv, 4);
        sViewsWithIds.put(R.id.ivCross, 5);
    }

    public ItemBookingInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemBookingInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order, so each cast
        // names its own slot: for example, the date text is slot 3 and the cross icon is slot 5.
        super(bindingComponent, root, 0
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[4]
        );
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 1. With the 0x3 mask in executeBindings this still runs the adapter
            // even if no booking has been set, and in that case the adapter receives null.
            mDirtyFlags = 0x2L;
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
        // Only BR.item is handled. The value must be a BookingInfo or null, or the cast throws
        // ClassCastException.
        if (BR.item == variableId) {
            setBookingInfo((com.valsato.pk.dal.dataclass.response.bookings.BookingInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBookingInfo(@Nullable com.valsato.pk.dal.dataclass.response.bookings.BookingInfo bookingInfo) {
        this.mBookingInfo = bookingInfo;
        synchronized (this) {
            // The OR keeps bit 1 if a full rebind is already pending.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding that the item changed, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a setter that runs during the pass
            // leaves its bit set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valsato.pk.dal.dataclass.response.bookings.BookingInfo bookingInfo = this.mBookingInfo;

        // For example, after setBookingInfo alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so
        // the adapter runs; it also runs for 0x2 or 0x3.
        if ((dirtyFlags & 0x3L) != 0) {
            com.valsato.pk.common.BindingAdapters.bindScheduledBookingsItem(this.mainLayout, bookingInfo);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bookingInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
