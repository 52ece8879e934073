/*
 * Binds a layout that holds a map view, an animation, guidelines, image buttons, frames and four
 * included sub-layouts, placing each view in one of 19 slots. The static tables tell mapBindings
 * where each included layout and each view with an id lands. The constructor hands those slots to
 * the superclass and registers the four includes as contained bindings. Invalidation, pending
 * checks, lifecycle owner and rebinding all fan out to the four includes. A change reported by an
 * include sets its own bit in mDirtyFlags.
 */
package com.valsato.pk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.valsato.pk.BR;
import com.valsato.pk.R;

public class BookingTrackingBinding extends com.valsato.pk.databinding.ActivityCustomerWaitingBinding {

    /**
     * Tells mapBindings which slots hold included layouts: the view in slot 0 includes one layout
     * at slot 3, slot 1 includes two layouts at slots 4 and 5, and slot 2 includes one at slot 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 7 to 18 of the bindings array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 19 is the size of the bindings array and must match the count passed to mapBindings in
        // the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[] {"delivery_msg_in_ride"},
                new int[] {3}, new int[] {R.layout.delivery_msg_in_ride});
        sIncludes.setIncludes(1, new String[] {"pickup_dropoff_card", "multiple_stops_card"},
                new int[] {4, 5}, new int[] {R.layout.pickup_dropoff_card, R.layout.multiple_stops_card});
        sIncludes.setIncludes(2, new String[] {"booking_conversion_bottomsheet"},
                new int[] {6}, new int[] {R.layout.booking_conversion_bottomsheet});
                sViewsWithIds = new android.util.SparseIntArray();
                sViewsWithIds.put(R.id.sbdMapView, 7);
                sViewsWithIds.put(R.id.lottieAnimation, 8);
                sViewsWithIds.put(R.id.pickupDropOffTopGuideLine, 9);
                sViewsWithIds.put(R.id.pickupDropOffBottomGuideLine, 10);
                sViewsWithIds.put(R.id.pickupDropOffViewAndCrossGuideLine, 11);
                sViewsWithIds.put(R.id.clStops, 12);
                sViewsWithIds.put(R.id.ivCancelBtn, 13);
                sViewsWithIds.put(R.id.flWaitingAndBidding, 14);
                sViewsWithIds.put(R.id.ivCurrentLocation, 15);
                sViewsWithIds.put(R.id.ivShare, 16);
                sViewsWithIds.put(R.id.flPartnersOffers, 17);
                sViewsWithIds.put(R.id.cvReengageOfferDialog, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings walks the view tree once and returns an Object[19]. Slots 0 to 2 are tagged
     * views, 3 to 6 are included bindings and 7 to 18 are views found by id.
     */
    public BookingTrackingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private BookingTrackingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local fields the superclass tracks: the four included bindings,
        // numbered 0 to 3 as in onFieldChange.
        super(bindingComponent, root, 4
                , (com.valsato.pk.databinding.DeliveryMsgInRideBinding) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (com.valsato.pk.databinding.BookingConversionBottomSheetBinding) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.compose.ui.platform.ComposeView) bindings[18]
                , (android.widget.FrameLayout) bindings[17]
                , (android.widget.FrameLayout) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (com.valsato.pk.databinding.MultipleStopsCardBinding) bindings[5]
                , (com.valsato.pk.databinding.PickupDropoffCardBinding) bindings[4]
                , (com.airbnb.lottie.LottieAnimationView) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (com.valsato.pk.screens.helpers.widgets.CustomMapView) bindings[7]
                , (android.widget.LinearLayout) bindings[1]
        );
        // Each include is registered as contained so it is tied to this binding. The setTag(null)
        // calls clear the tags that mapBindings used to find those views.
        setContainedBinding(this.banner);
        this.bookingConversion.setTag(null);
        setContainedBinding(this.bookingConversionView);
        setContainedBinding(this.layoutMultipleStops);
        setContainedBinding(this.layoutRalteLorOffOnly);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stopsLayout.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll marks the binding
        // dirty so the first rebind runs.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x40, replacing whatever was there, then invalidates each include before
     * asking for a single rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
                banner.invalidateAll();
                layoutRalteLorOffOnly.invalidateAll();
                layoutMultipleStops.invalidateAll();
                bookingConversionView.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has any dirty bit or any of the four includes still has pending work;
     * the includes are checked in the same order as in invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (banner.hasPendingBindings()) {
            return true;
        }
        if (layoutRalteLorOffOnly.hasPendingBindings()) {
            return true;
        }
        if (layoutMultipleStops.hasPendingBindings()) {
            return true;
        }
        if (bookingConversionView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than the two handled here, so the caller can tell the
     * variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 56 and 8 are the BR ids of the view model and booking data variables
        if (BR.vm == variableId) {
            setViewModel((com.valsato.pk.viewmodel.ScheduledBookingDetailViewModel) variable);
        }
        else if (BR.bookingData == variableId) {
            setBookingData((com.valsato.pk.dal.dataclass.response.bookings.BookingData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valsato.pk.viewmodel.ScheduledBookingDetailViewModel Vm) {
        this.mViewModel = Vm;
    }
    @Override
    public void setBookingData(@Nullable com.valsato.pk.dal.dataclass.response.bookings.BookingData BookingData) {
        this.mBookingData = BookingData;
    }

    /**
     * Passes the same owner to every include, so the nested bindings observe on the same lifecycle
     * as the parent.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        banner.setLifecycleOwner(lifecycleOwner);
        layoutRalteLorOffOnly.setLifecycleOwner(lifecycleOwner);
        layoutMultipleStops.setLifecycleOwner(lifecycleOwner);
        bookingConversionView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId picks the include: 0 is multiple stops, 1 is banner, 2 is booking conversion
     * and 3 is the pickup and drop-off card. Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMultipleStops((com.valsato.pk.databinding.MultipleStopsCardBinding) object, fieldId);
            case 1 :
                return onChangeBanner((com.valsato.pk.databinding.DeliveryMsgInRideBinding) object, fieldId);
            case 2 :
                return onChangeBookingConversionView((com.valsato.pk.databinding.BookingConversionBottomSheetBinding) object, fieldId);
            case 3 :
                return onChangeLayoutRalteLorOffOnly((com.valsato.pk.databinding.PickupDropoffCardBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole include changed. That sets this include's bit, 0x1 here, and the
     * true result leads to a rebind. For example, a banner change arrives as localFieldId 1 and
     * sets 0x2.
     */
    private boolean onChangeLayoutMultipleStops(com.valsato.pk.databinding.MultipleStopsCardBinding LayoutMultipleStops, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBanner(com.valsato.pk.databinding.DeliveryMsgInRideBinding Banner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBookingConversionView(com.valsato.pk.databinding.BookingConversionBottomSheetBinding BookingConversionView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRalteLorOffOnly(com.valsato.pk.databinding.PickupDropoffCardBinding LayoutRalteLorOffOnly, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The dirty bits are cleared first, so changes that arrive during the pass survive for the
     * next one. Then each include's pending bindings run in turn.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(banner);
        executeBindingsOn(layoutRalteLorOffOnly);
        executeBindingsOn(layoutMultipleStops);
        executeBindingsOn(bookingConversionView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
