/*
 * Binds one BatchBooking to a list row. The marker icon and its label come from the booking
 * details, and the location, trip number, phone and name come from its dropoff. Setters and
 * invalidateAll record what changed in dirtyFlags under the object lock, then request a rebind.
 * executeBindings later takes and clears those flags, reads each booking field behind null checks,
 * derives the display values and writes them into the views. The shared state is dirtyFlags plus
 * the booking kept in mBatchBooking by the parent binding.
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

import com.valsato.pk.dal.dataclass.batch.retrieve.BatchBooking;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.BR;

public class BatchBookingItemBinding extends BatchBookingLinkItemBinding {

    /**
     * No included layouts and no id-only views are declared, so the seven-slot array from
     * mapBindings holds just the tagged views, indexed 0 to 6 as the private constructor reads
     * them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout containerLayout;

    @NonNull
    private final AutoFitFontTextView locationText;
    @NonNull
    private final AutoFitFontTextView tripNoText;
    @NonNull
    private final AutoFitFontTextView phoneText;
    @NonNull
    private final AutoFitFontTextView nameText;
    /**
     * Bit 0x1 means the booking changed and 0x2 means everything must be rebound; starting at -1,
     * with all bits set, keeps hasPendingBindings true until the constructor's invalidateAll
     * replaces it with 0x2.
     */
    private long dirtyFlags = -1L;

    public BatchBookingItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 is the container, 1 and 2 the marker image and label handed to the parent, and 3
        // to 6 the location, trip number, phone and name views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BatchBookingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which matches
        // onFieldChange never reporting a change.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1],
                (FontTextView) bindings[2]);
        // Each captured view has its tag cleared, so no binding marker from the layout stays on
        // it.
        this.bblCustomMarkerIV.setTag(null);
        this.bblCustomMarkerLabelTV.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.locationText = (AutoFitFontTextView) bindings[3];
        this.locationText.setTag(null);
        this.tripNoText = (AutoFitFontTextView) bindings[4];
        this.tripNoText.setTag(null);
        this.phoneText = (AutoFitFontTextView) bindings[5];
        this.phoneText.setTag(null);
        this.nameText = (AutoFitFontTextView) bindings[6];
        this.nameText.setTag(null);
        // Links this binding to the root view so the data binding library can find it from the
        // view later.
        setRootTag(root);
        // Schedules the first bind, so the views get their null-booking state even before any
        // booking is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is replaced; 0x2 alone already passes the
            // 0x3 test in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the -1 start value, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted and any other id returns false; a value that is not a
        // BatchBooking fails the cast with a ClassCastException.
        if (BR.item == variableId) {
            setBatchBooking((BatchBooking) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBatchBooking(@Nullable BatchBooking batchBooking) {
        // The booking is stored before the dirty bit is set, so the pass that the bit triggers
        // reads the new value.
        this.mBatchBooking = batchBooking;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners of BR.item are told first, then the pass that copies the booking into the
        // views is scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever causes a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during this pass sets fresh
        // bits and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.valsato.pk.dal.dataclass.batch.retrieve.BatchBooking batchBooking = this.mBatchBooking;
        java.lang.String batchLabel = null;
        android.graphics.drawable.Drawable batchDrawable = null;
        java.lang.String zoneDropoffName = null;
        java.lang.String nameValue = null;
        boolean hasName = false;
        com.valsato.pk.dal.dataclass.batch.retrieve.BatchBookingDetailInfo details = null;
        com.valsato.pk.dal.dataclass.batch.retrieve.BatchBookingInfo dropoff = null;
        java.lang.String localPhone = null;
        boolean hasZoneDropoffName = false;
        java.lang.String gpsAddress = null;
        boolean finished = false;
        java.lang.String tripNo = null;

        // Mask 0x3 covers both a new booking (0x1) and invalidateAll (0x2), and either recomputes
        // every value; with a null booking, details and dropoff stay null and each text below
        // becomes null.
        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.String detailsStatus = null;

                if (batchBooking != null) {
                    // read batchBooking.details
                    details = batchBooking.getDetails();
                }
                if (details != null) {
                    // read batchBooking.details.status
                    detailsStatus = details.getStatus();
                    // read batchBooking.details.trip_no
                    java.lang.String detailsTripNo = details.getTrip_no();
                    // read batchBooking.details.display_tag
                    java.lang.String detailsDisplayTag = details.getDisplay_tag();

                    batchLabel = detailsDisplayTag;
                    tripNo = detailsTripNo;
                }
                // read BookingStatus.isDone(batchBooking.details.status)
                finished = com.valsato.pk.utils.BookingStatus.isDone(detailsStatus);
                // isDone above receives a null status when the booking or its details are missing;
                // its result picks the gray marker when finished and the red one otherwise.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(finished) {
                        dirtyFlags |= 0x8L;
                    } else {
                        dirtyFlags |= 0x4L;
                    }
                }

                // read finished ? @drawable/icon_marker_gray : @drawable/icon_marker_red
                batchDrawable = finished
                        ? androidx.appcompat.content.res.AppCompatResources.getDrawable(bblCustomMarkerIV.getContext(), com.valsato.pk.R.drawable.icon_marker_gray)
                        : androidx.appcompat.content.res.AppCompatResources.getDrawable(bblCustomMarkerIV.getContext(), com.valsato.pk.R.drawable.icon_marker_red);

                // The phone stays null when there is no dropoff, and that null is still passed to
                // toLocalNumber.
                java.lang.String dropoffPhone = null;
                if (batchBooking != null) {
                    // read batchBooking.dropoff
                    dropoff = batchBooking.getDropoff();
                }
                if (dropoff != null) {
                    // read batchBooking.dropoff.phone
                    dropoffPhone = dropoff.getPhone();
                    // read batchBooking.dropoff.zone_dropoff_name
                    zoneDropoffName = dropoff.getZone_dropoff_name();
                    // read batchBooking.dropoff.name
                    nameValue = dropoff.getName();
                }

                // read ValsatoUtils.toLocalNumber(batchBooking.dropoff.phone)
                localPhone = com.valsato.pk.utils.ValsatoUtils.toLocalNumber(dropoffPhone);

                // isNotBlank treats a whitespace-only zone name such as "  " as absent, so that
                // row falls back to the GPS address.
                hasZoneDropoffName = org.apache.commons.lang.StringUtils.isNotBlank(zoneDropoffName);
            if ((dirtyFlags & 0x3L) != 0) {
                // Bit 0x10, meaning no usable zone name, gates the GPS read below; 0x20 is set
                // otherwise.
                if(hasZoneDropoffName) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

                // isNotEmpty differs from the zone test: a name of " " counts as present, so the
                // name view stays visible and shows blanks.
                hasName = org.apache.commons.lang.StringUtils.isNotEmpty(nameValue);
        }

        // the GPS address is only needed when no zone name is present
        if ((dirtyFlags & 0x10L) != 0) {
                // With no dropoff, gpsAddress stays null, and so does the location text.
                if (dropoff != null) {
                    // read batchBooking.dropoff.gps_address
                    gpsAddress = dropoff.getGps_address();
                }
        }
        java.lang.String addressLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Example: a zone of "North" shows "North", while a zone of "" or " " together
                // with a GPS address shows the GPS address.
                addressLabel = hasZoneDropoffName ? zoneDropoffName : gpsAddress;
        }
        // Every view is written on any 0x1 or 0x2 pass, even when its value has not changed.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.bblCustomMarkerIV, batchDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bblCustomMarkerLabelTV, batchLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, addressLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tripNoText, tripNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, localPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameValue);
            // hasName is false when the name is null or empty, and setGoneUnless then applies to
            // the name view.
            com.valsato.pk.common.BindingAdapters.setGoneUnless(this.nameText, hasName);
        }
    }
}
