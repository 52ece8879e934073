/*
 * Holds references to the views of a trip screen whose root is a ConstraintLayout, with 52
 * id-bearing child views located once and passed to the ActivityInTripBinding constructor. No
 * variables or observed fields exist, so there are no expressions to evaluate. invalidateAll marks
 * the object dirty, executeBindings only clears that mark, and hasPendingBindings reports true in
 * between.
 */
package com.valsato.pk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;

public class ActivityTripBinding extends ActivityInTripBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so the mapping step has no nested bindings to build.
        sIncludes = null;
        // Each put ties a layout id to a slot in the bindings array; slots 1 to 52 are used and
        // slot 0 is the root, giving the 53 passed to mapBindings. Changing an index here means
        // changing the matching cast in the constructor as well.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is cast to ValsatoMapView in the constructor, so the view with this id must be of
        // that class or construction fails with ClassCastException.
        sViewsWithIds.put(R.id.jobMapFragment, 1);
        // The three guideline ids take slots 2 to 4 and are cast to Guideline.
        sViewsWithIds.put(R.id.pickupDropOffTopGuideLine, 2);
        sViewsWithIds.put(R.id.pickupDropOffBottomGuideLine, 3);
        sViewsWithIds.put(R.id.pickupDropOffViewAndCrossGuideLine, 4);
        sViewsWithIds.put(R.id.ivBackBtn, 5);
        sViewsWithIds.put(R.id.bgPickupAndDropOff, 6);
        sViewsWithIds.put(R.id.ivPickupAndDropOffLine, 7);
        sViewsWithIds.put(R.id.pickupAddressTV, 8);
        sViewsWithIds.put(R.id.pickupDropOffCenterView, 9);
        sViewsWithIds.put(R.id.dropOffTv, 10);
        sViewsWithIds.put(R.id.cancelIv, 11);
        sViewsWithIds.put(R.id.mapPinIv, 12);
        sViewsWithIds.put(R.id.ivShare, 13);
        sViewsWithIds.put(R.id.rlChatMsgView, 14);
        sViewsWithIds.put(R.id.chatBadge, 15);
        sViewsWithIds.put(R.id.tvChatMsg, 16);
        sViewsWithIds.put(R.id.llCardBottom, 17);
        sViewsWithIds.put(R.id.tvCallActivityTitle, 18);
        sViewsWithIds.put(R.id.tvAlertTitle, 19);
        sViewsWithIds.put(R.id.ivCall, 20);
        sViewsWithIds.put(R.id.msgIv, 21);
        sViewsWithIds.put(R.id.badgeCountTV, 22);
        // Slots 23 and 29 hold the two ConstraintLayout panels, which are passed early in the
        // super call, ahead of views with lower slot numbers.
        sViewsWithIds.put(R.id.clValsatoArrive, 23);
        sViewsWithIds.put(R.id.titleArrive, 24);
        sViewsWithIds.put(R.id.subtitleArrive, 25);
        sViewsWithIds.put(R.id.tvCountDown, 26);
        sViewsWithIds.put(R.id.btnComing, 27);
        sViewsWithIds.put(R.id.btnContactPhone, 28);
        sViewsWithIds.put(R.id.clNotResponding, 29);
        sViewsWithIds.put(R.id.titleNotResponding, 30);
        sViewsWithIds.put(R.id.btnRequest, 31);
        sViewsWithIds.put(R.id.subTitleNotResponding, 32);
        sViewsWithIds.put(R.id.dividerNotResponse, 33);
        sViewsWithIds.put(R.id.partnerCard, 34);
        // Slot 35 is cast to a CircleImageView from the hdodenhof library.
        sViewsWithIds.put(R.id.driverImageIv, 35);
        sViewsWithIds.put(R.id.rattingCard, 36);
        sViewsWithIds.put(R.id.tvStar, 37);
        sViewsWithIds.put(R.id.tvTrips, 38);
        sViewsWithIds.put(R.id.driverNameTv, 39);
        sViewsWithIds.put(R.id.plateNoTv, 40);
        sViewsWithIds.put(R.id.vehicleModelTv, 41);
        sViewsWithIds.put(R.id.dividerMid, 42);
        sViewsWithIds.put(R.id.tvEstFare, 43);
        sViewsWithIds.put(R.id.tvStatus, 44);
        sViewsWithIds.put(R.id.dropTitle, 45);
        sViewsWithIds.put(R.id.etaTV, 46);
        sViewsWithIds.put(R.id.ivService, 47);
        // Slots 48 to 51 are constraint Groups, passed together near the end of the super call.
        sViewsWithIds.put(R.id.driverInfoLayout, 48);
        sViewsWithIds.put(R.id.vehicleInfoLayout, 49);
        sViewsWithIds.put(R.id.actionsLayout, 50);
        sViewsWithIds.put(R.id.noPartnerLayout, 51);
        // Slot 52 is the highest index, which is why the array holds 53 entries.
        sViewsWithIds.put(R.id.arrivedView, 52);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTripBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private ActivityTripBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, matching onFieldChange, which declines every change. Arguments
        // follow the superclass parameter order rather than slot order, for example slot 22 comes
        // first and slot 6 second, so any reordering needs each cast checked against the id table.
        super(bindingComponent, root, 0
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[22]
            , (android.view.View) bindings[6]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[27]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[28]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[33]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[35]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[39]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[10]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[45]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageView) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.valsato.pk.map.ValsatoMapView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView) bindings[40]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[32]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[25]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[24]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[30]
            , (com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView) bindings[19]
            , (com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView) bindings[18]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[16]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[26]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[43]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[37]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[44]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[38]
            , (com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView) bindings[41]
            , (androidx.constraintlayout.widget.Group) bindings[48]
            , (androidx.constraintlayout.widget.Group) bindings[49]
            , (androidx.constraintlayout.widget.Group) bindings[50]
            , (androidx.constraintlayout.widget.Group) bindings[51]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[52]
            );
        // Slot 0 is the root ConstraintLayout; it has no superclass parameter and is kept only in
        // this private field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this class uses, and it stands for a full refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable fields are registered, so every notification is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to evaluate, so a pass only clears the pending bits under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag values
    private long mDirtyFlags = -1L;
}
