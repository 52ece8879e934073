/*
 * Fills the schedule-booking-detail screen from a BookingData and keeps its included custom
 * toolbar in step. mapBindings builds an 18-slot array with slot 1 holding the toolbar's own
 * binding, and the constructor passes the views to the superclass by index. setBookingData marks
 * flag 0x2 and requests a rebind. executeBindings then writes the pickup and drop-off addresses
 * and the drop-off visibility, and finally runs the toolbar's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to the toolbar, so the pair is refreshed,
 * queried and observed as one unit.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valsato.pk.BR;
import com.valsato.pk.R;

/**
 * Binding of activity_schedule_booking_detail: the booking's pickup and drop-off addresses come
 * from bookingData; the drop-off rows are hidden for a booking without a drop-off.
 */
public class ScheduleBookingDetailBindingImpl extends ScheduleBookingDetailBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes one custom_toolbar layout whose binding goes to slot 1. The
        // 18 is the total slot count and matches the mapBindings call below.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0,
            new String[] {"custom_toolbar"},
            new int[] {1},
            new int[] {R.layout.custom_toolbar});
        // Slots 2 to 17 are the plain id views. Slot 0 is the root and slot 1 the include, so
        // neither appears here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLine, 2);
        sViewsWithIds.put(R.id.sbdMapView, 3);
        sViewsWithIds.put(R.id.tvDetails, 4);
        sViewsWithIds.put(R.id.ivPickUp, 5);
        sViewsWithIds.put(R.id.pickUpView, 6);
        sViewsWithIds.put(R.id.sbdSenderAddressTV, 7);
        sViewsWithIds.put(R.id.ivDropOff, 8);
        sViewsWithIds.put(R.id.dropOffView, 9);
        sViewsWithIds.put(R.id.dropOffTv, 10);
        sViewsWithIds.put(R.id.pickUpDropOffGroup, 11);
        sViewsWithIds.put(R.id.dropOffGroup, 12);
        sViewsWithIds.put(R.id.flWaitingAndBidding, 13);
        sViewsWithIds.put(R.id.flPartnersOffers, 14);
        sViewsWithIds.put(R.id.sbdShareCV, 15);
        sViewsWithIds.put(R.id.shareIv, 16);
        sViewsWithIds.put(R.id.sbdCancelIV, 17);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ScheduleBookingDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ScheduleBookingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0 for the toolbar binding, whose changes arrive in
        // onFieldChange. Each cast takes its slot from the maps above; for example, bindings[12]
        // is dropOffGroup and bindings[1] the toolbar.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.valsato.pk.screens.helpers.widgets.CustomMapView) bindings[3]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.valsato.pk.databinding.CustomToolbarBinding) bindings[1]
            , (android.view.View) bindings[2]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[4]
            );
        // Registers the toolbar as a child binding, so its changes are reported here as local
        // field 0 and its rebind requests go through this binding.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the catch-all bit 0x8 is set, which executeBindings reads as every input
                // having changed. The toolbar is invalidated separately.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under the lock, and the toolbar is asked
            // outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for the two variable ids this layout declares and false for any other id,
        // without touching state.
        boolean variableSet = true;
        if (BR.bookingData == variableId) {
            setBookingData((com.valsato.pk.dal.dataclass.response.bookings.BookingData) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valsato.pk.viewmodel.ScheduledBookingDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookingData(@androidx.annotation.Nullable com.valsato.pk.dal.dataclass.response.bookings.BookingData BookingData) {
        this.mBookingData = BookingData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bookingData);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.valsato.pk.viewmodel.ScheduledBookingDetailViewModel ViewModel) {
        // Stores the reference only. No dirty bit is set, no rebind is requested, and
        // executeBindings does not read it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.valsato.pk.databinding.CustomToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(CustomToolbarBinding Toolbar, int fieldId) {
        // fieldId 0 means the whole toolbar binding changed. It sets bit 0x1, which
        // executeBindings does not test, so only the toolbar's own bindings rerun.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same owner, so any LiveData it observes starts and stops with this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, and the views are written outside it.
            // For example, setBookingData leaves 0x2, and 0x2 & 0xa is non-zero, so the addresses
            // are rewritten. A toolbar-only change leaves 0x1, and 0x1 & 0xa is 0, so the
            // addresses are left alone.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valsato.pk.dal.dataclass.response.bookings.BookingData bookingData = mBookingData;
        // 0xa = bookingData or full invalidation.
        if ((dirtyFlags & 0xaL) != 0 && bookingData != null) {
            // With a null bookingData, the three views keep their previous values.
            this.sbdSenderAddressTV.setText(bookingData.getPickupAddress());
            this.dropOffTv.setText(bookingData.getDropOffAddress());
            // The drop-off rows show only when getDropoff() is non-null, while the address text is
            // set either way.
            this.dropOffGroup.setVisibility(bookingData.getDropoff() == null ? View.GONE : View.VISIBLE);
        }
        // Runs on every pass, after this layout's views, so the toolbar's own pending values are
        // applied too.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): bookingData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
