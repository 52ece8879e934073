/*
 * Binds one batch booking row: a booking and an item-click listener are stored by their setters,
 * which raise dirty bits and request a rebind. executeBindings later snapshots and clears those
 * bits under the instance lock and writes the derived marker icon, tag label, address, trip
 * number, status text and icon visibilities into the views. Each step reading the booking's
 * details and dropoff allows for null, so a null booking yields null texts. The edit and view
 * icons get click callbacks with source ids 2 and 1, which forward the current booking to the
 * listener's alternate and primary actions.
 */
package com.valsato.pk.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valsato.pk.BR;
import com.valsato.pk.R;
import com.valsato.pk.common.ItemBindingAdapter;
import com.valsato.pk.dal.dataclass.batch.retrieve.BatchBooking;
import com.valsato.pk.dal.dataclass.batch.retrieve.BatchBookingDetailInfo;
import com.valsato.pk.dal.dataclass.batch.retrieve.BatchBookingInfo;
import com.valsato.pk.generated.callback.ClickCallback;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.BookingStatus;
import com.valsato.pk.utils.ValsatoUtils;

/**
 * The four shared views and the batchBooking and vehicleType fields are inherited from the
 * superclass; implementing ClickCallback.Listener routes both click callbacks back into
 * _internalCallbackOnClick.
 */
public class BatchBookingItemBinding2 extends ItemBatchBookingsListBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexMap;

    static {
        // With no included layouts and no id-to-slot map, mapBindings finds views only by their
        // binding tags in the layout, which fixes the slot indexes 0 to 7 used by the constructor.
        includedLayouts = null;
        viewIndexMap = null;
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final AutoFitFontTextView addressText;
    @NonNull
    private final AutoFitFontTextView tripNumberText;
    @NonNull
    private final FontTextView statusText;
    // callback OnClickLister
    @Nullable
    private final View.OnClickListener primaryClickListener;
    /**
     * Attached to editIcon, while primaryClickListener goes on viewIcon; both are created once in
     * the constructor and reused for the binding's lifetime.
     */
    @Nullable
    private final View.OnClickListener secondaryClickListener;
    // bind flags: 0x1 booking, 0x2 listener, 0x4 full rebind
    private long dirtyFlags = -1;

    public BatchBookingItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots: 0 is the root layout, 3 the address, 4 the trip
        // number, 7 the status, and 1, 2, 5 and 6 are the views passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIndexMap));
    }

    private BatchBookingItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1]
                , (FontTextView) bindings[2]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[5]
        );
        // Tags are cleared once the views are mapped, so no view keeps its layout binding marker.
        this.customMarkerIcon.setTag(null);
        this.customMarkerLabel.setTag(null);
        this.editIcon.setTag(null);
        this.viewIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressText = (AutoFitFontTextView) bindings[3];
        this.addressText.setTag(null);
        this.tripNumberText = (AutoFitFontTextView) bindings[4];
        this.tripNumberText.setTag(null);
        this.statusText = (FontTextView) bindings[7];
        this.statusText.setTag(null);
        // Associates this binding with the root view so the library can find the binding from that
        // view.
        setRootTag(root);
        // listeners
        primaryClickListener = new ClickCallback(this, 1);

        // Source id 2 makes _internalCallbackOnClick call onItemAlternateAction; id 1 above makes
        // it call onItemAction.
        secondaryClickListener = new ClickCallback(this, 2);

        // Sets the full-rebind bit 0x4, the only bit that makes executeBindings attach the two
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing the initial -1; 0x4 alone is enough because the
            // 0x5 mask in executeBindings includes it, so every view is recomputed.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is pending; the initial -1 also counts as pending until the
            // first executeBindings clears it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for ids other than BR.item and BR.listener, telling the caller the
        // variable does not belong to this layout.
        if (BR.item == variableId) {
            setBatchBooking((BatchBooking) variable);
        } else if (BR.listener == variableId) {
            setVehicleType((ItemBindingAdapter.ItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBatchBooking(@Nullable BatchBooking BatchBooking) {
        this.batchBooking = BatchBooking;
        synchronized (this) {
            // Bit 0x1 makes executeBindings recompute the booking-derived views without
            // reattaching the click listeners.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setVehicleType(@Nullable ItemBindingAdapter.ItemClickListener VehicleType) {
        this.vehicleType = VehicleType;
        synchronized (this) {
            // Bit 0x2 lies outside the 0x5 mask, so a listener change alone updates no view; the
            // new listener still takes effect because the click callback reads vehicleType at
            // click time.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }


    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Both fields are read when the click happens, so the latest setter values are used; a
        // null listener makes the click do nothing, while a null booking is still passed on.
        BatchBooking batchBooking = this.batchBooking;
        ItemBindingAdapter.ItemClickListener vehicleType = this.vehicleType;

        switch (sourceId) {
            case 1: {
                if (vehicleType != null) {
                    vehicleType.onItemAction(batchBooking);
                }
                break;
            }
            case 2: {
                if (vehicleType != null) {
                    vehicleType.onItemAlternateAction(batchBooking);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count given to the superclass is 0),
        // so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a setter running during this pass sets fresh
        // bits and schedules another pass instead of having its bit wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BatchBooking batchBooking = this.batchBooking;
        // 0x5 joins the booking bit and the full-rebind bit; either one recomputes every
        // booking-derived value.
        long bookingDirtyFlags = dirtyFlags & 0x5L;
        BatchBookingInfo batchBookingDropoff;
        String batchBookingDetailsDisplay_tag;
        String batchBookingDropoffZone_dropoff_name;
        int statusTextVisibility;
        String statusTextValue;
        Drawable markerDrawable;
        String batchBookingDetailsTrip_no;
        int batchVisibility;
        int statusTextColor;
        boolean hasZoneDropoffName;
        int viewIconVisibility;

        if (bookingDirtyFlags != 0) {
            // Called before the null check, so ValsatoUtils.getBatchVisibility receives the
            // booking even when it is null.
            batchVisibility = ValsatoUtils.getBatchVisibility(batchBooking);
            BatchBookingDetailInfo batchBookingDetails;
            if (batchBooking != null) {
                batchBookingDetails = batchBooking.getDetails();
                batchBookingDropoff = batchBooking.getDropoff();
            } else {
                batchBookingDropoff = null;
                batchBookingDetails = null;
            }
            String status;
            Boolean deliveryStatus;
            if (batchBookingDetails != null) {
                status = batchBookingDetails.getStatus();
                batchBookingDetailsTrip_no = batchBookingDetails.getTrip_no();
                deliveryStatus = batchBookingDetails.getDelivery_status();
                batchBookingDetailsDisplay_tag = batchBookingDetails.getDisplay_tag();
            } else {
                batchBookingDetailsDisplay_tag = null;
                status = null;
                batchBookingDetailsTrip_no = null;
                deliveryStatus = null;
            }
            if (batchBookingDropoff != null) {
                batchBookingDropoffZone_dropoff_name = batchBookingDropoff.getZone_dropoff_name();
            } else {
                batchBookingDropoffZone_dropoff_name = null;
            }
            boolean isDone = BookingStatus.isDone(status);
            boolean isDelivered = BookingStatus.isTrue(deliveryStatus);
            boolean hasDeliveryStatus = deliveryStatus != null;
            hasZoneDropoffName = org.apache.commons.lang.StringUtils.isNotBlank(batchBookingDropoffZone_dropoff_name);
            if (bookingDirtyFlags != 0) {
                // The higher bits record which branch each condition took; they live only in this
                // local copy, since the field was already cleared.
                dirtyFlags |= isDone ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= isDelivered ? 0x50L : 0x28L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= hasDeliveryStatus ? 0x5000L : 0x2800L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // 0x200 marks that the GPS address is needed as fallback
                if (hasZoneDropoffName) {
                    // Example: zone name "North" sets 0x400; a null or blank zone name such as "
                    // " fails isNotBlank and sets 0x200.
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // The marker is gray when BookingStatus.isDone accepts the status and red otherwise,
            // loaded through the marker view's context.
            markerDrawable = AppCompatResources.getDrawable(this.customMarkerIcon.getContext(),
                    isDone ? R.drawable.icon_marker_gray : R.drawable.icon_marker_red);
            // Rows whose delivery status BookingStatus.isTrue accepts get blue_dark text and the
            // success string; all others, including a null status, get red and the fail string,
            // though a null status also hides this view.
            statusTextColor = isDelivered
                    ? ViewDataBinding.getColorFromResource(this.statusText, R.color.blue_dark)
                    : ViewDataBinding.getColorFromResource(this.statusText, R.color.red);
            statusTextValue = isDelivered
                    ? this.statusText.getResources().getString(R.string.text_success)
                    : this.statusText.getResources().getString(R.string.text_fail);
            statusTextVisibility = View.GONE;
            // statusText and viewIcon exclude each other: a non-null delivery status shows the
            // status and hides the view icon, a null one does the reverse.
            viewIconVisibility = hasDeliveryStatus ? View.GONE : View.VISIBLE;
            if (hasDeliveryStatus) {
                statusTextVisibility = View.VISIBLE;
            }
        } else {
            // Reached when only the listener bit is set; these values reach no view, because the
            // same 0x5 test guards every view update below.
            batchBookingDropoff = null;
            viewIconVisibility = 0;
            batchBookingDetailsDisplay_tag = null;
            hasZoneDropoffName = false;
            statusTextColor = 0;
            batchVisibility = 0;
            statusTextVisibility = 0;
            batchBookingDropoffZone_dropoff_name = null;
            statusTextValue = null;
            markerDrawable = null;
            batchBookingDetailsTrip_no = null;
        }
        // Example: a blank zone name with a GPS address set leaves 0x200 on, so the GPS address is
        // shown; with zone name "North" 0x200 is off, addressValue starts null and the check below
        // replaces it with "North".
        String addressValue = (dirtyFlags & 0x200L) != 0 && batchBookingDropoff != null
                ? batchBookingDropoff.getGps_address()
                : null;
        long itemDirtyFlags = dirtyFlags & 0x5L;
        if (itemDirtyFlags != 0) {
            // prefer the zone name over the GPS address
            if (hasZoneDropoffName) {
                addressValue = batchBookingDropoffZone_dropoff_name;
            }
        } else {
            addressValue = null;
        }
        if (itemDirtyFlags != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.customMarkerIcon, markerDrawable);
            TextViewBindingAdapter.setText(this.customMarkerLabel, batchBookingDetailsDisplay_tag);
            this.editIcon.setVisibility(batchVisibility);
            this.viewIcon.setVisibility(viewIconVisibility);
            TextViewBindingAdapter.setText(this.addressText, addressValue);
            TextViewBindingAdapter.setText(this.tripNumberText, batchBookingDetailsTrip_no);
            TextViewBindingAdapter.setText(this.statusText, statusTextValue);
            this.statusText.setTextColor(statusTextColor);
            this.statusText.setVisibility(statusTextVisibility);
        }
        // Listeners attach only on a full rebind; the ClickCallback objects never change, so
        // booking updates don't need to set them again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.editIcon.setOnClickListener(secondaryClickListener);
            this.viewIcon.setOnClickListener(primaryClickListener);
        }
    }
}
