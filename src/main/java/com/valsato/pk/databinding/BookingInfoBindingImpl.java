/*
 * Binds one BookingInfo to a row whose root is a RelativeLayout by handing the whole object to
 * BindingAdapters.bindCompletedBookingsItem on that root, rather than setting the child views one
 * by one. setBookingInfo (called directly or through setVariable with BR.item) stores the object,
 * raises dirty bit 0x1 and requests a rebind. invalidateAll raises bit 0x2 instead.
 * executeBindings later takes and clears the flags under the lock and runs the adapter if either
 * bit was set.
 */
package com.valsato.pk.databinding;

import android.view.View;

import com.valsato.pk.BR;
import com.valsato.pk.R;
import com.valsato.pk.dal.dataclass.response.bookings.BookingInfo;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class BookingInfoBindingImpl extends TripHistoryItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the bindings array is the root and these ids fill slots 1 to 7, giving the 8
        // entries passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivRight, 1);
        sViewsWithIds.put(R.id.llTop, 2);
        sViewsWithIds.put(R.id.llLeft, 3);
        sViewsWithIds.put(R.id.dateTv, 4);
        sViewsWithIds.put(R.id.totalAmountTv, 5);
        sViewsWithIds.put(R.id.tripNoTv, 6);
        sViewsWithIds.put(R.id.status, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BookingInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BookingInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable is watched. The casts assume the layout's
        // view types match these slots; for example, bindings[4] (dateTv) must be a FontTextView.
        super(bindingComponent, root, 0
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[7]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[5]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's own tag is cleared first, then setRootTag records this binding on the root
        // view.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2, so the first executeBindings runs the
        // adapter even if no BookingInfo is ever set; the adapter then receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped, but 0x2 alone
                // still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only BR.item is accepted. Any other id returns false and changes nothing, and a value
        // for BR.item that is not a BookingInfo throws ClassCastException.
        if (BR.item == variableId) {
            setBookingInfo((BookingInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookingInfo(@Nullable com.valsato.pk.dal.dataclass.response.bookings.BookingInfo Item) {
        // The field is written before the flag is raised, so the pass that sees bit 0x1 reads this
        // value when it copies the field after clearing the flags.
        this.bookingInfo = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A set that arrives during
            // binding therefore raises a fresh bit and a fresh rebind request instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valsato.pk.dal.dataclass.response.bookings.BookingInfo bookingInfo = this.bookingInfo;
        // The mask 0x3 covers both bits. Flags of 0x1 after setBookingInfo or 0x2 after
        // invalidateAll each run the adapter once, and 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {
            com.valsato.pk.common.BindingAdapters.bindCompletedBookingsItem(this.mboundView0, bookingInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bookingInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
