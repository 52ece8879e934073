/*
 * Binds one bid row: a Bid and an optional position fill the partner, car, rating, fare and ETA
 * views, and the accept and cancel buttons pass clicks to a BidAdapter.BidItemClickListener. Each
 * setter stores its value in a superclass field, sets a dirty bit under the object lock and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose inputs changed. Click handling reads the listener and bid at click time, so replacing the
 * listener needs no rebind. Bit 0x8, set by invalidateAll, forces every view update, including the
 * one-time click wiring.
 */
package com.valsato.pk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.dal.dataclass.response.bidding.Bid;
import com.valsato.pk.dal.dataclass.response.bidding.Driver;
import com.valsato.pk.screens.fragments.bidding.BidAdapter;
import com.valsato.pk.BR;

public class BidItemBinding extends PartnerOfferItemBinding implements com.valsato.pk.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression are found by id. The numbers are their
        // slots in the bindings array and match the bindings[9], [10] and [11] casts in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valsato.pk.R.id.partnerAndTripDetailView, 9);
        sViewsWithIds.put(com.valsato.pk.R.id.ivStar, 10);
        sViewsWithIds.put(com.valsato.pk.R.id.tripProgress, 11);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each callback carries a source id that _internalCallbackOnClick switches on: 2 goes on the
     * accept button and 1 on the cancel button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public BidItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array. Slots 0 to 8 hold the nine views whose tags the
        // constructor clears, and slots 9 to 11 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BidItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.ProgressBar) bindings[11]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[1]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[2]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[3]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[4]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[5]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[6]
            );
        // The binding tags were only needed to place these views in the array, so they are cleared
        // once the views are mapped.
        this.btnOfferAccept.setTag(null);
        this.btnOfferCancel.setTag(null);
        this.cvPartnerWaiting.setTag(null);
        this.tvCarName.setTag(null);
        this.tvPartnerName.setTag(null);
        this.tvPartnerRatingAndTrips.setTag(null);
        this.tvStrikeThruTripCost.setTag(null);
        this.tvTripCost.setTag(null);
        this.tvTripEta.setTag(null);
        // setRootTag links the root view to this binding so the binding can be found from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.valsato.pk.generated.callback.ClickCallback(this, 2);
        mCallback1 = new com.valsato.pk.generated.callback.ClickCallback(this, 1);
        // invalidateAll runs last so the first bind sees the mapped views and both callbacks. It
        // also replaces the initial all-ones flag value with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing drops any pending per-variable bits, because 0x8 is part of
        // every mask that executeBindings tests.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, including bit 0x2 from a listener change that updates
        // no view.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not use, so the caller knows the value
        // was ignored. BR.serviceCode is routed to setPosition.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setBid((Bid) variable);
        }
        else if (BR.listener == variableId) {
            setBiddingListener((BidAdapter.BidItemClickListener) variable);
        }
        else if (BR.serviceCode == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBid(@Nullable Bid Item) {
        this.bid = Item;
        // The field is written before the lock is taken. executeBindings takes the same lock
        // before reading the field, so a bind that sees bit 0x1 also sees the new bid.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setBiddingListener(@Nullable BidAdapter.BidItemClickListener Listener) {
        this.biddingListener = Listener;
        // No view update in executeBindings tests bit 0x2. Clicks read biddingListener directly,
        // so a new listener takes effect on the next click.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer ServiceCode) {
        this.position = ServiceCode;
        // Bit 0x4 falls only under the 0xd mask, so a position change reruns just the reads of the
        // driver and position and the ETA update.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.serviceCode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the two ClickCallback objects built in the constructor: 2 for
        // accept and 1 for cancel.
        switch(sourceId) {
            case 2: {
                // biddingListener != null
                boolean biddingListenerJavaLangObjectNull = false;
                // Both values are read when the click happens. With no listener the click is
                // dropped, and a null bid is passed on as is.
                BidAdapter.BidItemClickListener biddingListener = this.biddingListener;
                Bid bid = this.bid;

                biddingListenerJavaLangObjectNull = (biddingListener) != (null);
                if (biddingListenerJavaLangObjectNull) {
                    biddingListener.onPrimaryClick(callbackArg_0, bid);
                }
                break;
            }
            case 1: {
                // biddingListener != null
                boolean biddingListenerJavaLangObjectNull = false;
                BidAdapter.BidItemClickListener biddingListener = this.biddingListener;
                Bid bid = this.bid;

                biddingListenerJavaLangObjectNull = (biddingListener) != (null);
                if (biddingListenerJavaLangObjectNull) {
                    biddingListener.onSecondaryClick(callbackArg_0, bid);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so setter calls made during this pass
        // set fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Bid bid = this.bid;
        java.lang.String discountedOrBidAmount = null;
        int bidStrikeVisibility = 0;
        Driver driver = null;
        java.lang.String bidAmount = null;
        java.lang.String partnerRating = null;
        java.lang.Integer position = this.position;
        java.lang.String carMake = null;
        java.lang.String partnerTotalTrips = null;
        java.lang.String partnerName = null;
        boolean isDiscountApplied = false;
        int positionInt = 0;
        boolean hasCarMake = false;
        boolean hasCarModel = false;
        boolean carNameVisible = false;
        java.lang.String partnerTripsText = null;
        java.lang.String carName = null;
        int pickUpEta = 0;

        // 0xd covers the bid (0x1), position (0x4) and full-rebind (0x8) bits. A listener-only
        // change (0x2) skips every read and update below.
        if ((dirtyFlags & 0xdL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {

                    // With a null bid these values stay null and false, so the strike-through
                    // price view is set to GONE.
                    if (bid != null) {
                        // read bid.discountedOrBidAmount
                        discountedOrBidAmount = bid.getDiscountedOrBidAmount();
                        // read bid.isDiscountApplied()
                        isDiscountApplied = bid.isDiscountApplied();
                        // read bid.bidAmount
                        bidAmount = bid.getBidAmount();
                    }
                if((dirtyFlags & 0x9L) != 0) {
                    if(isDiscountApplied) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read ("Rs. ") + (discountedOrBidAmount)
                    discountedOrBidAmount = ("Rs. ") + (discountedOrBidAmount);

                    // read isDiscountApplied ? View.VISIBLE : View.GONE
                    bidStrikeVisibility = isDiscountApplied ? View.VISIBLE : View.GONE;

                    // read ("Rs. ") + (bidAmount)
                    bidAmount = ("Rs. ") + (bidAmount);
            }

                // The driver is read whenever the bid, position or full-rebind bit is dirty,
                // because the ETA update below needs it even when only the position changed.
                if (bid != null) {
                    // read bid.driver
                    driver = bid.getDriver();
                }

            // A null position becomes 0 before it reaches setPickUpEta.
            if (position != null) {
                // read position.intValue()
                positionInt = position.intValue();
            }
            // Example: a rating of "4.8" and 120 total trips produce the text "4.8 (120 Trips)".
            if ((dirtyFlags & 0x9L) != 0) {

                    if (driver != null) {
                        // read bid.driver.partnerRating
                        partnerRating = driver.getPartnerRating();
                        // read bid.driver.fullCarName
                        carName = driver.getFullCarName();
                        // read bid.driver.partnerName
                        partnerName = driver.getPartnerName();
                        // read bid.driver.carMake
                        carMake = driver.getCarMake();
                        // read bid.driver.partnerTotalTrips
                        partnerTotalTrips = driver.getPartnerTotalTrips();
                    }

                    // read (bid.driver.partnerRating) + (" (")
                    partnerTripsText = (partnerRating) + (" (");

                    // read (bid.driver.partnerRating) + (" (") + (bid.driver.partnerTotalTrips)
                    partnerTripsText = (partnerTripsText) + (partnerTotalTrips);

                    // read ((bid.driver.partnerRating) + (" (") + (bid.driver.partnerTotalTrips)) + (" Trips)")
                    partnerTripsText = (partnerTripsText) + (" Trips)");

                    // read bid.driver.carMake != null
                    hasCarMake = carMake != null;
                // Bit 0x20 records that a car make exists, so the model is read only when a make
                // is present.
                if((dirtyFlags & 0x9L) != 0) {
                    if(hasCarMake) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }

                    // read bid.driver.pickUpEta
                    pickUpEta = ViewDataBinding.safeUnbox(((driver) != (null)) ? (driver.getPickUpEta()) : (null));
        }
        // Runs only when 0x20 was set above, which needs a non-null car make. Otherwise
        // hasCarModel stays false.
        if ((dirtyFlags & 0x20L) != 0) {
                // read bid.driver.carModel != null
                hasCarModel = (((driver) != (null)) ? (driver.getCarModel()) : (null)) != null;
        }
        // Example: make "Toyota" with no model leaves carNameVisible false, and setGoneUnless
        // receives false for tvCarName.
        if ((dirtyFlags & 0x9L) != 0) {
                // the car name shows only when both make and model are known
                carNameVisible = hasCarMake ? hasCarModel : false;
        }
        // The click wiring and the paint flag depend on no variable, so they run only on a full
        // rebind. The card gets a null click listener.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnOfferAccept.setOnClickListener(mCallback2);
            this.btnOfferCancel.setOnClickListener(mCallback1);
            this.cvPartnerWaiting.setOnClickListener(((android.view.View.OnClickListener) null));
            com.valsato.pk.common.BindingAdapters.setPaintFlag(this.tvStrikeThruTripCost, 16);
        }
        // When no discount applies, the original amount is still set as text, but its view's
        // visibility is GONE.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarName, carName);
            com.valsato.pk.common.BindingAdapters.setGoneUnless(this.tvCarName, carNameVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPartnerName, partnerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPartnerRatingAndTrips, partnerTripsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStrikeThruTripCost, bidAmount);
            this.tvStrikeThruTripCost.setVisibility(bidStrikeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTripCost, discountedOrBidAmount);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // pickUpEta is 0 when the driver or its ETA is null, because safeUnbox turns a null
            // Integer into 0.
            com.valsato.pk.common.BindingAdapters.setPickUpEta(this.tvTripEta, pickUpEta, positionInt);
        }
    }
    // dirty flags: 0x1 bid, 0x2 listener, 0x4 position, 0x8 rebind everything
    private  long mDirtyFlags = -0x1L;

}
