/*
 * Binds the trip-tracking screen: a FrameLayout root, two LinearLayout containers, three included
 * sub-bindings (toolbar, pickup/drop-off card, multiple-stops card) and fifty views found by id,
 * all mapped into 56 slots and handed to the parent's constructor. The binding declares no
 * variables of its own, so its work is fanning calls out to the includes: invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to the toolbar,
 * pickup/drop-off and multiple-stops bindings in that order. Changes reported by the two card
 * includes only set dirty bits here.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;

public class TripTrackingBinding extends  ActivityBookingBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 56 slots; each setIncludes call names the container slot, the include tag,
        // the slot for the include's binding and its layout: the toolbar inside slot 1 goes to
        // slot 3, and the two cards inside slot 2 go to slots 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(56);
        sIncludes.setIncludes(1, 
            new String[] {"custom_toolbar"},
            new int[] {3},
            new int[] {R.layout.custom_toolbar});
        sIncludes.setIncludes(2, 
            new String[] {"pickup_dropoff_card", "multiple_stops_card"},
            new int[] {4, 5},
            new int[] {R.layout.pickup_dropoff_card,
                R.layout.multiple_stops_card});
        // Slots 6 through 55 are each filled by the view with the listed id, one id per slot with
        // no gaps.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.composeTabLayout, 6);
        sViewsWithIds.put(R.id.toolbarLine, 7);
        sViewsWithIds.put(R.id.pickupAddressLL, 8);
        sViewsWithIds.put(R.id.pickupAddressTV, 9);
        sViewsWithIds.put(R.id.llDropOff, 10);
        sViewsWithIds.put(R.id.dropOffTv, 11);
        sViewsWithIds.put(R.id.otpContainerView, 12);
        sViewsWithIds.put(R.id.otpView, 13);
        sViewsWithIds.put(R.id.otpHintImageView, 14);
        sViewsWithIds.put(R.id.fra, 15);
        sViewsWithIds.put(R.id.jobMapFragment, 16);
        sViewsWithIds.put(R.id.rlChatMsgView, 17);
        sViewsWithIds.put(R.id.chatBadge, 18);
        sViewsWithIds.put(R.id.tvChatMsg, 19);
        sViewsWithIds.put(R.id.mapPinIv, 20);
        sViewsWithIds.put(R.id.ivShare, 21);
        sViewsWithIds.put(R.id.cancelIv, 22);
        sViewsWithIds.put(R.id.llCardBottom, 23);
        sViewsWithIds.put(R.id.tvCallActivityTitle, 24);
        sViewsWithIds.put(R.id.tvAlertTitle, 25);
        sViewsWithIds.put(R.id.ivCall, 26);
        sViewsWithIds.put(R.id.msgIv, 27);
        sViewsWithIds.put(R.id.badgeCountTV, 28);
        sViewsWithIds.put(R.id.clValsatoArrive, 29);
        sViewsWithIds.put(R.id.titleArrive, 30);
        sViewsWithIds.put(R.id.subtitleArrive, 31);
        sViewsWithIds.put(R.id.tvCountDown, 32);
        sViewsWithIds.put(R.id.btnComing, 33);
        sViewsWithIds.put(R.id.btnContactPhone, 34);
        sViewsWithIds.put(R.id.partnerCard, 35);
        sViewsWithIds.put(R.id.detailsCard, 36);
        sViewsWithIds.put(R.id.driverImageIv, 37);
        sViewsWithIds.put(R.id.rattingCard, 38);
        sViewsWithIds.put(R.id.tvStar, 39);
        sViewsWithIds.put(R.id.tvTrips, 40);
        sViewsWithIds.put(R.id.driverNameTv, 41);
        sViewsWithIds.put(R.id.plateNoTv, 42);
        sViewsWithIds.put(R.id.vehicleModelTv, 43);
        sViewsWithIds.put(R.id.dividerMid, 44);
        sViewsWithIds.put(R.id.tvEstFare, 45);
        sViewsWithIds.put(R.id.tvStatus, 46);
        sViewsWithIds.put(R.id.DropTitle, 47);
        sViewsWithIds.put(R.id.etaTV, 48);
        sViewsWithIds.put(R.id.ivService, 49);
        sViewsWithIds.put(R.id.otpHintConstraintLayout, 50);
        sViewsWithIds.put(R.id.curveView, 51);
        sViewsWithIds.put(R.id.otpHintTextView, 52);
        sViewsWithIds.put(R.id.otpHintOkTextView, 53);
        sViewsWithIds.put(R.id.detailsTitleView, 54);
        sViewsWithIds.put(R.id.bannerView, 55);
    }
    // views
    @Nullable
    private final CustomToolbarBinding toolbarBinding;

    /**
     * Begins with all bits set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public TripTrackingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 56 covers slots 0 through 55, the highest slot used above; slot 0 is the root
        // FrameLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private TripTrackingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: the pickup/drop-off card at local id 0 and
        // the multiple-stops card at 1, as onFieldChange maps them. The casts follow the parent
        // constructor's parameter order, not slot order, so reordering them either throws
        // ClassCastException or, between two views of the same type, binds the wrong view to a
        // field.
        super(bindingComponent, root, 2
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[47]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[28]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[33]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[34]
                , (android.widget.ImageView) bindings[22]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
                , (androidx.compose.ui.platform.ComposeView) bindings[6]
                , (android.widget.ImageView) bindings[51]
                , (android.widget.RelativeLayout) bindings[36]
                , (android.view.View) bindings[44]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[37]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[41]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[11]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[48]
                , (android.widget.RelativeLayout) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
                , (android.widget.ImageView) bindings[49]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
                , (com.valsato.pk.map.ValsatoMapView) bindings[16]
                , (com.valsato.pk.databinding.MultipleStopsCardBinding) bindings[5]
                , (com.valsato.pk.databinding.PickupDropoffCardBinding) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
                , (android.widget.ImageView) bindings[14]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[53]
                , (android.widget.TextView) bindings[52]
                , (com.valsato.pk.screens.helpers.widgets.otp_view.OtpView) bindings[13]
                , (androidx.cardview.widget.CardView) bindings[35]
                , (android.widget.LinearLayout) bindings[8]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[9]
                , (com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView) bindings[42]
                , (androidx.cardview.widget.CardView) bindings[38]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[1]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[31]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[30]
                , (android.view.View) bindings[7]
                , (com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView) bindings[25]
                , (com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView) bindings[24]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[19]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[32]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[45]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[39]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[46]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[40]
                , (com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView) bindings[43]
                , (android.view.View) bindings[54]
                , (android.view.View) bindings[55]
        );
        // The card bindings were stored as fields by the parent constructor, so they can be linked
        // to this binding as contained bindings only after super returns.
        setContainedBinding(this.layoutMultipleStops);
        setContainedBinding(this.layoutPickUpDropOff);
        // The toolbar include is not passed to the parent, so this class keeps it in its own field
        // and links it the same way.
        this.toolbarBinding = (com.valsato.pk.databinding.CustomToolbarBinding) bindings[3];
        setContainedBinding(this.toolbarBinding);
        // Clears the tags on these three views once slot mapping has read them.
        this.mobilityAddress.setTag(null);
        this.rootFrameLayout.setTag(null);
        this.rootLinearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0x1 and 0x2 come only from the card includes; 0x4 marks a full
                // invalidation, which also cascades into every include below.
                mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        layoutPickUpDropOff.invalidateAll();
        layoutMultipleStops.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding has any bit set or any include has pending work, checked in
        // toolbar, pickup/drop-off, multiple-stops order with an early return on the first hit.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (layoutPickUpDropOff.hasPendingBindings()) {
            return true;
        }
        if (layoutMultipleStops.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value without storing anything; executeBindings reads no
        // variables, so nothing set here reaches the views.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so all three includes use the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        layoutPickUpDropOff.setLifecycleOwner(lifecycleOwner);
        layoutMultipleStops.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the pickup/drop-off card and 1 the multiple-stops card; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPickupDropOff((com.valsato.pk.databinding.PickupDropoffCardBinding) object, fieldId);
            case 1 :
                return onChangeLayoutMultipleStops((com.valsato.pk.databinding.MultipleStopsCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPickupDropOff(com.valsato.pk.databinding.PickupDropoffCardBinding LayoutPickUpDropOff, int fieldId) {
        // Only field id 0 from the pickup/drop-off card sets bit 0x1; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMultipleStops(com.valsato.pk.databinding.MultipleStopsCardBinding LayoutMultipleStops, int fieldId) {
        // Same rule for the multiple-stops card, which sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every bit without reading it, since no view here depends on which bit was set;
        // the real work is running each include's pending bindings, in the same toolbar,
        // pickup/drop-off, multiple-stops order used elsewhere.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(layoutPickUpDropOff);
        executeBindingsOn(layoutMultipleStops);
    }
}
