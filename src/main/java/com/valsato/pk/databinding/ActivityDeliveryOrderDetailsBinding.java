/*
 * Binds the delivery order details layout: twenty-three views are reached through fields, three of
 * them pass taps to the listener, and the two address texts are refreshed from orderDetails.
 * Setting orderDetails or calling invalidateAll marks the binding dirty and asks for a rebind;
 * executeBindings then clears the flag and copies the start and end addresses. The vm and
 * inProgress values are only stored here, and no view reads them.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.BR;
import com.valsato.pk.R;
import com.valsato.pk.models.response.MuqararaNewData;
import com.valsato.pk.screens.delivery.orderdetails.DeliveryOrderDetailsView;
import com.valsato.pk.screens.delivery.orderdetails.DeliveryOrderDetailsViewModel;

/**
 * Binding for activity_delivery_order_details: the booking's pick-up and drop-off addresses come from orderDetails;
 * back, play voice note and cancel hand their taps to the listener.
 */
public class ActivityDeliveryOrderDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Lists slots 6 to 23 by view id; slots 1 to 5 have no entry here, yet the constructor
        // still reads them from the bindings array and clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 6);
        sViewsWithIds.put(R.id.mapView, 7);
        sViewsWithIds.put(R.id.routeOverlay, 8);
        sViewsWithIds.put(R.id.detailsCard, 9);
        sViewsWithIds.put(R.id.driverInfoLayout, 10);
        sViewsWithIds.put(R.id.driverImage, 11);
        sViewsWithIds.put(R.id.driverNameText, 12);
        sViewsWithIds.put(R.id.plateNumberText, 13);
        sViewsWithIds.put(R.id.tripNumberText, 14);
        sViewsWithIds.put(R.id.statusText, 15);
        sViewsWithIds.put(R.id.ratingLayout, 16);
        sViewsWithIds.put(R.id.ratingText, 17);
        sViewsWithIds.put(R.id.pickUpPinIcon, 18);
        sViewsWithIds.put(R.id.dropOffPinIcon, 19);
        sViewsWithIds.put(R.id.voiceNoteProgress, 20);
        sViewsWithIds.put(R.id.voiceNoteSeekBar, 21);
        sViewsWithIds.put(R.id.voiceNoteTimeText, 22);
        sViewsWithIds.put(R.id.viewTripButton, 23);
    }
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final com.valsato.pk.screens.helpers.widgets.FontTextView pickupAddressText;
    @NonNull
    public final com.valsato.pk.screens.helpers.widgets.FontTextView dropoffAddressText;
    @NonNull
    public final android.widget.ImageView playVoiceNoteButton;
    @NonNull
    public final com.valsato.pk.screens.helpers.widgets.FontButton cancelBookingButton;
    @NonNull
    public final com.valsato.pk.screens.helpers.widgets.FontTextView titleText;
    @NonNull
    public final com.valsato.pk.screens.helpers.widgets.CustomMapView mapView;
    @NonNull
    public final com.valsato.pk.screens.helpers.widgets.curvedPath.CurvedPolylineOverlayView routeOverlay;
    @NonNull
    public final androidx.cardview.widget.CardView detailsCard;
    @NonNull
    public final android.widget.LinearLayout driverInfoLayout;
    @NonNull
    public final android.widget.ImageView driverImage;
    @NonNull
    public final com.valsato.pk.screens.helpers.widgets.FontTextView driverNameText;
    @NonNull
    public final com.valsato.pk.screens.helpers.widgets.FontTextView plateNumberText;
    @NonNull
    public final com.valsato.pk.screens.helpers.widgets.FontTextView tripNumberText;
    @NonNull
    public final com.valsato.pk.screens.helpers.widgets.FontTextView statusText;
    @NonNull
    public final android.widget.LinearLayout ratingLayout;
    @NonNull
    public final com.valsato.pk.screens.helpers.widgets.FontTextView ratingText;
    @NonNull
    public final android.widget.ImageView pickUpPinIcon;
    @NonNull
    public final android.widget.ImageView dropOffPinIcon;
    @NonNull
    public final android.widget.ProgressBar voiceNoteProgress;
    @NonNull
    public final android.widget.SeekBar voiceNoteSeekBar;
    @NonNull
    public final com.valsato.pk.screens.helpers.widgets.FontTextView voiceNoteTimeText;
    @NonNull
    public final com.valsato.pk.screens.helpers.widgets.FontButton viewTripButton;
    /**
     * Stored by setVariable for BR.vm; no view reads it.
     */
    @Nullable
    protected DeliveryOrderDetailsViewModel mVm;
    @Nullable
    protected DeliveryOrderDetailsView mListener;
    /**
     * Used only by setInProgress and getInProgress; changing it neither marks the binding dirty
     * nor updates a view.
     */
    protected boolean mInProgress;
    @Nullable
    protected MuqararaNewData mOrderDetails;
    /**
     * True while a rebind is owed; it is guarded by this object's lock because the setters and
     * executeBindings both write it.
     */
    private boolean mDirty;

    public ActivityDeliveryOrderDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-four slots: the root in slot 0 and the twenty-three views in slots 1 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private ActivityDeliveryOrderDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, so onFieldChange has nothing to react to and returns
        // false.
        super(bindingComponent, root, 0);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.pickupAddressText = (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[2];
        this.dropoffAddressText = (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[3];
        this.playVoiceNoteButton = (android.widget.ImageView) bindings[4];
        this.cancelBookingButton = (com.valsato.pk.screens.helpers.widgets.FontButton) bindings[5];
        this.titleText = (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[6];
        this.mapView = (com.valsato.pk.screens.helpers.widgets.CustomMapView) bindings[7];
        this.routeOverlay = (com.valsato.pk.screens.helpers.widgets.curvedPath.CurvedPolylineOverlayView) bindings[8];
        this.detailsCard = (androidx.cardview.widget.CardView) bindings[9];
        this.driverInfoLayout = (android.widget.LinearLayout) bindings[10];
        this.driverImage = (android.widget.ImageView) bindings[11];
        this.driverNameText = (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[12];
        this.plateNumberText = (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[13];
        this.tripNumberText = (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[14];
        this.statusText = (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[15];
        this.ratingLayout = (android.widget.LinearLayout) bindings[16];
        this.ratingText = (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[17];
        this.pickUpPinIcon = (android.widget.ImageView) bindings[18];
        this.dropOffPinIcon = (android.widget.ImageView) bindings[19];
        this.voiceNoteProgress = (android.widget.ProgressBar) bindings[20];
        this.voiceNoteSeekBar = (android.widget.SeekBar) bindings[21];
        this.voiceNoteTimeText = (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[22];
        this.viewTripButton = (com.valsato.pk.screens.helpers.widgets.FontButton) bindings[23];
        // Clears the tags of the five views missing from the id table and of slot 0; setRootTag
        // then lets the root be traced back to this binding.
        this.backButton.setTag(null);
        this.pickupAddressText.setTag(null);
        this.dropoffAddressText.setTag(null);
        this.playVoiceNoteButton.setTag(null);
        this.cancelBookingButton.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Each handler reads mListener at tap time, so a tap before setListener, or after it is
        // set to null, does nothing, and a new listener takes effect without a rebind.
        backButton.setOnClickListener(v -> { if (mListener != null) mListener.goBack(); });
        playVoiceNoteButton.setOnClickListener(v -> { if (mListener != null) mListener.onPlayVoiceNoteClicked(); });
        cancelBookingButton.setOnClickListener(v -> { if (mListener != null) mListener.showCancelReasonDialog(); });
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        // Asks for executeBindings to run; hasPendingBindings reports true until it does.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll, setOrderDetails and
        // executeBindings use.
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the view model is accepted this way; listener, inProgress and orderDetails have
        // their own setters, and any other id returns false.
        if (BR.vm == variableId) {
            mVm = (DeliveryOrderDetailsViewModel) variable;
            return true;
        }
        return false;
    }

    public void setListener(@Nullable DeliveryOrderDetailsView listener) {
        mListener = listener;
    }

    @Nullable
    public DeliveryOrderDetailsView getListener() {
        return mListener;
    }

    public void setInProgress(boolean inProgress) {
        mInProgress = inProgress;
    }

    public boolean getInProgress() {
        return mInProgress;
    }

    public void setOrderDetails(@Nullable MuqararaNewData orderDetails) {
        // The field is written before the dirty flag, so the rebind that follows sees the new
        // value.
        mOrderDetails = orderDetails;
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Nullable
    public MuqararaNewData getOrderDetails() {
        return mOrderDetails;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before mOrderDetails is read; if setOrderDetails runs after this
        // point, it sets the flag again and a second rebind picks up the new value.
        synchronized (this) {
            mDirty = false;
        }
        // Read once into a local so both texts come from the same object even if the field changes
        // in the meantime.
        MuqararaNewData orderDetails = mOrderDetails;
        // With null details both address texts are set to null and show nothing; otherwise they
        // show getStart_address and getEnd_address as returned, null included.
        pickupAddressText.setText(orderDetails == null ? null : orderDetails.getStart_address());
        dropoffAddressText.setText(orderDetails == null ? null : orderDetails.getEnd_address());
    }
}
