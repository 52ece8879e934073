/*
 * Turns an inflated carpool bidding layout into a binding object whose view fields live in the
 * superclass. The static table gives each tagged view a slot number. The public constructor hands
 * the root, a slot count of 53 and that table to mapBindings, and the private constructor casts
 * each filled slot to its widget type, passing them in the superclass's parameter order. Rebinding
 * runs on a single dirty bit: invalidateAll sets it and asks for a rebind, executeBindings clears
 * it, and both lock on this instance.
 */
package com.valsato.pk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsato.pk.R;

/**
 * Binds the carpool bidding screen's views into the FragmentRalteLorSignUpBinding fields. The
 * layout has no binding variables, so a binding pass does nothing except clear the dirty flag.
 */
public class CarpoolBiddingBinding extends FragmentRalteLorSignUpBinding {

    /**
     * No included sub-layouts are tracked, so null is passed to mapBindings in place of an include
     * table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view's resource id to its slot in the bindings array. Slots run from 1 to 52
     * without gaps, and slot 0 is kept for the root scroll view, so the array needs 53 places.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Filled once when the class loads. A view added to the layout needs a slot here and a
        // matching cast in the private constructor, and the count passed to mapBindings must cover
        // the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline70Per, 1);
        sViewsWithIds.put(R.id.guideline10Per, 2);
        sViewsWithIds.put(R.id.cardViewCarpoolMsg, 3);
        sViewsWithIds.put(R.id.clMessageBar, 4);
        sViewsWithIds.put(R.id.ivInfo, 5);
        sViewsWithIds.put(R.id.tvCarpoolMessage, 6);
        sViewsWithIds.put(R.id.ivCross, 7);
        sViewsWithIds.put(R.id.ralteLorBack, 8);
        sViewsWithIds.put(R.id.cardViewTap, 9);
        sViewsWithIds.put(R.id.tvTwoWays, 10);
        sViewsWithIds.put(R.id.tvOneWay, 11);
        sViewsWithIds.put(R.id.ivDriver, 12);
        sViewsWithIds.put(R.id.llCalender, 13);
        sViewsWithIds.put(R.id.tvCalender, 14);
        sViewsWithIds.put(R.id.ivCalenderIcon, 15);
        sViewsWithIds.put(R.id.cvDayPicker, 16);
        sViewsWithIds.put(R.id.tvPickUpLocation, 17);
        sViewsWithIds.put(R.id.tvReachWorkBy, 18);
        sViewsWithIds.put(R.id.llPickUpTime, 19);
        sViewsWithIds.put(R.id.tvPickUpTime, 20);
        sViewsWithIds.put(R.id.tvPickUpTimeAM, 21);
        sViewsWithIds.put(R.id.tvLeaveWorkBy, 22);
        sViewsWithIds.put(R.id.tvDropOffLocation, 23);
        sViewsWithIds.put(R.id.llDropOffTime, 24);
        sViewsWithIds.put(R.id.tvDropOffTime, 25);
        sViewsWithIds.put(R.id.tvDropOffTimeAM, 26);
        sViewsWithIds.put(R.id.line1, 27);
        sViewsWithIds.put(R.id.tvPassengers, 28);
        sViewsWithIds.put(R.id.cardViewMale, 29);
        sViewsWithIds.put(R.id.ivMinusMale, 30);
        sViewsWithIds.put(R.id.tvCounterMale, 31);
        sViewsWithIds.put(R.id.ivMale, 32);
        sViewsWithIds.put(R.id.ivPlusMale, 33);
        sViewsWithIds.put(R.id.cardViewFemale, 34);
        sViewsWithIds.put(R.id.ivMinusFemale, 35);
        sViewsWithIds.put(R.id.tvCounterFemale, 36);
        sViewsWithIds.put(R.id.ivFemale, 37);
        sViewsWithIds.put(R.id.ivPlusFemale, 38);
        sViewsWithIds.put(R.id.llPreference, 39);
        sViewsWithIds.put(R.id.tvPreference, 40);
        sViewsWithIds.put(R.id.tvMixed, 41);
        sViewsWithIds.put(R.id.tvMaleOnly, 42);
        sViewsWithIds.put(R.id.tvFemaleOnly, 43);
        sViewsWithIds.put(R.id.line2, 44);
        sViewsWithIds.put(R.id.rvPdVehicles, 45);
        sViewsWithIds.put(R.id.wheelerBg, 46);
        sViewsWithIds.put(R.id.tvRupees, 47);
        sViewsWithIds.put(R.id.tvFareLabel, 48);
        sViewsWithIds.put(R.id.tvPerMonth, 49);
        sViewsWithIds.put(R.id.tvFare, 50);
        sViewsWithIds.put(R.id.tvFarePer, 51);
        sViewsWithIds.put(R.id.btnBiddingConfirm, 52);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Entry point for a root that is already inflated: mapBindings walks the view tree and fills
     * an array of 53 entries using sViewsWithIds, and the private constructor receives that array
     * directly.
     */
    public CarpoolBiddingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }

    /**
     * The 0 is the count of observed local fields, and there are none here. Every later argument
     * reads one slot cast to its layout type, and the order must follow the superclass constructor
     * exactly. A swap would fail the cast at runtime or put a view into the wrong field. For
     * example, the first view argument reads slot 52, which the static table gives to
     * btnBiddingConfirm.
     */
    private CarpoolBiddingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (android.widget.RelativeLayout) bindings[34]
                , (android.widget.RelativeLayout) bindings[29]
                , (androidx.cardview.widget.CardView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.compose.ui.platform.ComposeView) bindings[16]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
                , (android.view.View) bindings[27]
                , (android.view.View) bindings[44]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[39]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[45]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[50]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[48]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[51]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[49]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[47]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
        );
        // Slot 0 holds the root NestedScrollView, and its tag is reset to null once mapping is
        // done.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // The field initializer has already run by this point, so this replaces the all-ones start
        // value with the single bit 0x1 and schedules the first pass.
        invalidateAll();
    }

    /**
     * The layout has no variables, so one bit stands for the whole binding. requestRebind then
     * asks the framework to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings run, because the dirty field
     * is never zero before then. The read takes the same lock as the writers.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and returns true without storing the value, since there is no field
     * to keep it in.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No local fields are observed, so no change notice can call for a rebind, and false comes
     * back for every one.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flags, since with no variables there are no view properties to push.
     * The lock keeps the reset from interleaving with a concurrent invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
