/*
 * Shows one batch booking's dropoff address and order details on a detail screen. The constructor
 * collects the view tree into 27 slots, passes most of the views to the superclass and keeps three
 * itself. It then clears the views' tags and calls invalidateAll so a first binding pass runs.
 * setBatchBooking and invalidateAll each set a bit in mDirtyFlags under synchronized(this).
 * executeBindings takes and clears those bits, reads the booking, works out texts, visibilities
 * and a marker drawable, and writes them to the views.
 */
package com.valsato.pk.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valsato.pk.BR;
import com.valsato.pk.R;
import com.valsato.pk.dal.dataclass.batch.retrieve.BatchBooking;
import com.valsato.pk.dal.dataclass.batch.retrieve.BatchBookingDetailInfo;
import com.valsato.pk.dal.dataclass.batch.retrieve.BatchBookingInfo;
import com.valsato.pk.utils.BookingStatus;

public class BatchBookingDetailBinding extends ActivityBatchBookingViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each entry maps a view ID to its slot in the bindings array that mapBindings fills.
        // These entries cover slots 11 to 26, and slots 0 to 10 are filled by mapBindings from the
        // layout itself.
        sViewsWithIds.put(R.id.bbdv_toolbar, 11);
        sViewsWithIds.put(R.id.bbdv_backIV, 12);
        sViewsWithIds.put(R.id.bbdv_zoneLL, 13);
        sViewsWithIds.put(R.id.bbdv_zoneTV, 14);
        sViewsWithIds.put(R.id.bbdv_fareTV, 15);
        sViewsWithIds.put(R.id.bbdv_partnerInfoLL, 16);
        sViewsWithIds.put(R.id.bbdv_profileIV, 17);
        sViewsWithIds.put(R.id.bbdv_partnerNameTV, 18);
        sViewsWithIds.put(R.id.bbdv_callPartnerIV, 19);
        sViewsWithIds.put(R.id.bbdv_voiceNotePlayPauseFL, 20);
        sViewsWithIds.put(R.id.bbdv_voiceNotePlayPauseIV, 21);
        sViewsWithIds.put(R.id.bbdv_progressBarForAudioPlay, 22);
        sViewsWithIds.put(R.id.loader, 23);
        sViewsWithIds.put(R.id.bbdv_codLL, 24);
        sViewsWithIds.put(R.id.bbdv_codLabelTV, 25);
        sViewsWithIds.put(R.id.bbdv_codValueTV, 26);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    /**
     * The slot count of 27 must cover every index used below, 0 through 26; the largest index in
     * sViewsWithIds is 26.
     */
    public BatchBookingDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The cast on each slot must match the view's real type, or construction throws
     * ClassCastException. The order of the arguments must also match the superclass constructor's
     * parameter order.
     */
    private BatchBookingDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[25]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[26]
            , (android.widget.ImageView) bindings[1]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[2]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.LinearLayout) bindings[4]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[14]
            , (android.widget.ProgressBar) bindings[23]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[6]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[8]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[9]
            );
        // Tags on the bound views are cleared once the views are collected. setRootTag then ties
        // this binding to root so it can later be looked up from the root view.
        this.addressText.setTag(null);
        this.customMarkerIcon.setTag(null);
        this.customMarkerLabelText.setTag(null);
        this.streetAddressLayout.setTag(null);
        this.titleText.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[10];
        this.cardView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[7];
        this.contentLayout.setTag(null);
        this.gpsAddressText.setTag(null);
        this.parcelAmountText.setTag(null);
        this.parcelNoText.setTag(null);
        setRootTag(root);
        // Queues the first executeBindings, so the views get written even if setBatchBooking is
        // never called; all values are then null and the optional rows are hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "rebind everything". Assigning it, rather than OR-ing it in, also
                // replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until the next executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted; any other id returns false and the value is ignored. A value
        // that is not a BatchBooking throws ClassCastException in the cast.
        if (BR.data == variableId) {
            setBatchBooking((com.valsato.pk.dal.dataclass.batch.retrieve.BatchBooking) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBatchBooking(@Nullable com.valsato.pk.dal.dataclass.batch.retrieve.BatchBooking BatchBooking) {
        this.mBatchBooking = BatchBooking;
        synchronized(this) {
            // Bit 0x1 marks the booking as changed. notifyPropertyChanged informs BR.data
            // listeners, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the superclass was given a local field count of
        // 0. A change inside the booking object therefore never triggers a rebind by itself;
        // setBatchBooking must be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setBatchBooking call that arrives
        // during this pass then sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BatchBooking booking = this.mBatchBooking;
        String codValue = null;
        String gpsAddress = null;
        String address = null;
        String displayTag = null;
        String orderNo = null;
        String tripNo = null;
        String parcelAmount = null;
        Drawable markerDrawable = null;
        boolean orderNoEmpty = false;
        boolean parcelValueEmpty = false;
        int addressVisibility = 0;
        int codVisibility = 0;
        int parcelAmountVisibility = 0;
        int parcelNoVisibility = 0;
        int contentVisibility = 0;

        // The mask 0x3 matches either the booking bit 0x1 or the invalidate bit 0x2, so both lead
        // to a full recompute.
        if ((dirtyFlags & 0x3L) != 0) {
            BatchBookingInfo dropoff = null;
            BatchBookingDetailInfo details = null;
            String status = null;
            String parcelValue = null;
            // A null booking, dropoff or details leaves the matching strings null. Null texts are
            // then written to the views, and the address, COD and parcel rows resolve to GONE.
            if (booking != null) {
                dropoff = booking.getDropoff();
                details = booking.getDetails();
            }
            if (dropoff != null) {
                gpsAddress = dropoff.getGps_address();
                address = dropoff.getAddress();
            }
            if (details != null) {
                codValue = details.getCodValue();
                displayTag = details.getDisplay_tag();
                status = details.getStatus();
                orderNo = details.getOrderNo();
                parcelValue = details.getParcelValue();
                tripNo = details.getTrip_no();
            }
            // Only null counts as a missing address. An empty string keeps the street address
            // layout visible, unlike the StringUtils.isEmpty checks below, which also treat "" as
            // empty.
            boolean addressMissing = address == null;
            boolean codValueEmpty = org.apache.commons.lang.StringUtils.isEmpty(codValue);
            boolean statusCompleted = BookingStatus.isCompleted(status);
            orderNoEmpty = org.apache.commons.lang.StringUtils.isEmpty(orderNo);
            parcelValueEmpty = org.apache.commons.lang.StringUtils.isEmpty(parcelValue);
            // For example, parcelValue "250" gives "Rs. 250". When parcelValue is null or empty,
            // parcelAmountText is set to GONE.
            parcelAmount = "Rs. " + parcelValue;
            if((dirtyFlags & 0x3L) != 0) {
                if(addressMissing) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(codValueEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(statusCompleted) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderNoEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(parcelValueEmpty) {
                        dirtyFlags |= 0x2800L;
                }
                else {
                        dirtyFlags |= 0x1400L;
                }
            }
            // The street address layout follows address; the gpsAddress text is written regardless
            // of it.
            addressVisibility = addressMissing ? View.GONE : View.VISIBLE;
            codVisibility = codValueEmpty ? View.GONE : View.VISIBLE;
            // A status accepted by BookingStatus.isCompleted gets the gray marker. Every other status,
            // including a null one from missing details, gets the red marker.
            markerDrawable = AppCompatResources.getDrawable(this.customMarkerIcon.getContext(),
                    statusCompleted ? R.drawable.icon_marker_gray : R.drawable.icon_marker_red);
            // parcelAmountText and parcelNoText are hidden independently. For example, parcelValue
            // "" with orderNo "A12" hides the amount but shows the number.
            parcelAmountVisibility = parcelValueEmpty ? View.GONE : View.VISIBLE;
            parcelNoVisibility = orderNoEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // the content block is hidden only when both parcel value and order number are empty
            boolean parcelInfoEmpty = parcelValueEmpty && orderNoEmpty;
            if(parcelInfoEmpty) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            contentVisibility = parcelInfoEmpty ? View.GONE : View.VISIBLE;
        }
            if ((dirtyFlags & 0x3L) != 0) {
                // Every view is written in this one block, after all values are computed, so a
                // pass writes either all of them or none.
                TextViewBindingAdapter.setText(this.addressText, address);
                ImageViewBindingAdapter.setImageDrawable(this.customMarkerIcon, markerDrawable);
                TextViewBindingAdapter.setText(this.customMarkerLabelText, displayTag);
                this.streetAddressLayout.setVisibility(addressVisibility);
                TextViewBindingAdapter.setText(this.titleText, tripNo);
                // The card's visibility depends only on the COD value: codValue null or "" hides
                // the card, and "500" shows it.
                this.cardView.setVisibility(codVisibility);
                this.contentLayout.setVisibility(contentVisibility);
                TextViewBindingAdapter.setText(this.gpsAddressText, gpsAddress);
                this.parcelAmountText.setVisibility(parcelAmountVisibility);
                TextViewBindingAdapter.setText(this.parcelAmountText, parcelAmount);
                this.parcelNoText.setVisibility(parcelNoVisibility);
                TextViewBindingAdapter.setText(this.parcelNoText, orderNo);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
// class com.valsato.pk.databinding.BatchBookingDetailBinding
