/*
 * Connects the create-ride booking layout to typed view references and keeps two included cards, a
 * pickup/drop-off card and a multiple-stops card, in step with it. The public constructor has
 * mapBindings fill a 35-slot array from the inflated tree, and the private one casts each slot
 * into the parent class's fields. A long of dirty bits is shared under the object lock. A change
 * in either card, or a full invalidation, sets bits and requestRebind schedules executeBindings,
 * which clears them and runs each card's pending bindings.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.CustomMapView;

public class CreateRideBinding extends ActivityCreateRideBookingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS;

  static {
    // Slots 0 and 1 are not in the id map below. The include entry says the view in slot 1 holds
    // the two card layouts, whose bindings land in slots 2 and 3 in the order of the name and
    // layout arrays.
    INCLUDES = new ViewDataBinding.IncludedLayouts(35);
    INCLUDES.setIncludes(1, new String[]{"pickup_dropoff_card", "multiple_stops_card"}, new int[]{2, 3}, new int[]{com.valsato.pk.R.layout.pickup_dropoff_card, com.valsato.pk.R.layout.multiple_stops_card});
    // Maps view ids to slots 4 through 34, and the private constructor casts each slot to a fixed
    // type. For example, ivTick goes to slot 34 and must be an AppCompatImageView in the layout,
    // or the cast throws ClassCastException.
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.switchToDiscount, 4);
    VIEWS_WITH_IDS.put(R.id.appliedDiscount, 5);
    VIEWS_WITH_IDS.put(R.id.mapLayout, 6);
    VIEWS_WITH_IDS.put(R.id.promoMapFragment, 7);
    VIEWS_WITH_IDS.put(R.id.activityCreateRideTopBar, 8);
    VIEWS_WITH_IDS.put(R.id.ivCreateRideBookingBackButton, 9);
    VIEWS_WITH_IDS.put(R.id.rlCreateRideToolTip, 10);
    VIEWS_WITH_IDS.put(R.id.ivCreateRideBookingTooltip, 11);
    VIEWS_WITH_IDS.put(R.id.ivCreateRideBookingTooltipComposeView, 12);
    VIEWS_WITH_IDS.put(R.id.warningTooltipComposeView, 13);
    VIEWS_WITH_IDS.put(R.id.currentLocationIv, 14);
    VIEWS_WITH_IDS.put(R.id.ivInsuranceSwitch, 15);
    VIEWS_WITH_IDS.put(R.id.ivMandatoryInsuranceToolTip, 16);
    VIEWS_WITH_IDS.put(R.id.rlPromo, 17);
    VIEWS_WITH_IDS.put(R.id.ivPromoAdded, 18);
    VIEWS_WITH_IDS.put(R.id.promoCodeEt, 19);
    VIEWS_WITH_IDS.put(R.id.rlPaymentMethod, 20);
    VIEWS_WITH_IDS.put(R.id.tvPaymentMethod, 21);
    VIEWS_WITH_IDS.put(R.id.ivPaymentMode, 22);
    VIEWS_WITH_IDS.put(R.id.rvVehicles, 23);
    VIEWS_WITH_IDS.put(R.id.cvBiding, 24);
    VIEWS_WITH_IDS.put(R.id.guidelineVertical70Per, 25);
    VIEWS_WITH_IDS.put(R.id.guidelineVertical25Per, 26);
    VIEWS_WITH_IDS.put(R.id.guidelineVertical10Per, 27);
    VIEWS_WITH_IDS.put(R.id.guidelineVertical59Per, 28);
    VIEWS_WITH_IDS.put(R.id.guidelineVertical64Per, 29);
    VIEWS_WITH_IDS.put(R.id.guidelineVertical66Per, 30);
    VIEWS_WITH_IDS.put(R.id.guidelineHorizontal35Per, 31);
    VIEWS_WITH_IDS.put(R.id.wheeler_view, 32);
    VIEWS_WITH_IDS.put(R.id.loaderBiding, 33);
    VIEWS_WITH_IDS.put(R.id.ivTick, 34);
  }

  /**
   * Bit 0x1 marks a multiple-stops change, 0x2 a pickup/drop-off change and 0x4 a full
   * invalidation. The value -1 sets every bit until the constructor's invalidateAll replaces it
   * with 4.
   */
  private long mDirtyFlags = -1;

  public CreateRideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 35 is the slot count, one more than the highest index, 34, used in the tables above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, INCLUDES, VIEWS_WITH_IDS));
  }
  private CreateRideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observed local fields, matching the two cases, 0 and 1, that
    // onFieldChange handles.
    super(bindingComponent, root, 2
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[0]
        , (ComposeView) bindings[5]
        , (AppCompatImageView) bindings[14]
        , (ConstraintLayout) bindings[24]
        , (Guideline) bindings[31]
        , (Guideline) bindings[27]
        , (Guideline) bindings[26]
        , (Guideline) bindings[28]
        , (Guideline) bindings[29]
        , (Guideline) bindings[30]
        , (Guideline) bindings[25]
        , (AppCompatImageView) bindings[9]
        , (AppCompatImageView) bindings[11]
        , (ComposeView) bindings[12]
        , (AppCompatImageView) bindings[15]
        , (ComposeView) bindings[16]
        , (AppCompatImageView) bindings[22]
        , (AppCompatImageView) bindings[18]
        , (AppCompatImageView) bindings[34]
        , (com.valsato.pk.databinding.MultipleStopsCardBinding) bindings[3]
        , (com.valsato.pk.databinding.PickupDropoffCardBinding) bindings[2]
        , (ProgressBar) bindings[33]
        , (CardView) bindings[6]
        , (AppCompatTextView) bindings[19]
        , (CustomMapView) bindings[7]
        , (RelativeLayout) bindings[10]
        , (LinearLayout) bindings[20]
        , (LinearLayout) bindings[17]
        , (ComposeView) bindings[23]
        , (ComposeView) bindings[4]
        , (AppCompatTextView) bindings[21]
        , (ComposeView) bindings[13]
        , (ComposeView) bindings[32]
        );
    // Resets the tags on these two views now that the slot array is filled.
    this.createRideBookingStops.setTag(null);
    this.getPromoLayout.setTag(null);
    // Registers each card as contained, so this binding acts as their parent and executeBindingsOn
    // can run their pending work.
    setContainedBinding(this.layoutMultipleStops);
    setContainedBinding(this.layoutPickUpDropOff);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so any pending card bits are replaced by the single
      // full-invalidation bit.
      mDirtyFlags = 4;
    }
    // Cards are invalidated outside the lock, after the bit is set, and requestRebind comes last
    // so the scheduled pass sees all of it.
    layoutPickUpDropOff.invalidateAll();
    layoutMultipleStops.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Own bits are checked under the lock first; the cards are asked only when this binding has
      // nothing pending, and either card's pending work counts as pending here.
      if (mDirtyFlags != 0) {
        return true;
      }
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
      return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Both cards get the same owner, so lifecycle-aware observers inside them follow this screen's
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    layoutPickUpDropOff.setLifecycleOwner(lifecycleOwner);
    layoutMultipleStops.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is the multiple-stops card and 1 is the pickup/drop-off card. Any other id
    // returns false, so no rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutMultipleStops((com.valsato.pk.databinding.MultipleStopsCardBinding) object, fieldId);
      case 1 :
        return onChangeLayoutPickUpDropOff((com.valsato.pk.databinding.PickupDropoffCardBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutMultipleStops(com.valsato.pk.databinding.MultipleStopsCardBinding LayoutMultipleStops, int fieldId) {
    // Only fieldId 0 sets a bit, 0x1 here and 0x2 in the pickup handler below, and returns true.
    // Other field ids are ignored.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeLayoutPickUpDropOff(com.valsato.pk.databinding.PickupDropoffCardBinding LayoutPickUpDropOff, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }


  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the cards run, so a change that arrives during their execution
      // sets a fresh bit and is picked up by a later pass.
      mDirtyFlags = 0;
    }
    // Pickup/drop-off runs before multiple stops; nothing on this layout's own views is set here.
    executeBindingsOn(layoutPickUpDropOff);
    executeBindingsOn(layoutMultipleStops);
  }
}
