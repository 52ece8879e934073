/*
 * Holds typed references to the views of R.layout.fragment_pick_and_drop_sign_up and produces them
 * by inflating that layout or by wrapping an existing root. Those views include passenger
 * counters, gender cards, pick-up and drop-off time rows, fare texts, a Compose day picker and a
 * vehicles RecyclerView. The constructor only copies each inflated view into a final field and
 * adds no logic of its own. The static factories fill in the default binding component and
 * delegate to ViewDataBinding, so every path resolves to the same layout id.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public abstract class FragmentRalteLorSignUpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView biddingConfirmButton;

  @NonNull
  public final CardView carpoolMessageCard;

  @NonNull
  public final RelativeLayout femaleCard;

  @NonNull
  public final RelativeLayout maleCard;

  @NonNull
  public final CardView tapCard;

  @NonNull
  public final ConstraintLayout messageBar;

  /**
   * This view hosts Jetpack Compose content rather than XML children, so nothing appears in it
   * until Compose content is set on it.
   */
  @NonNull
  public final ComposeView dayPicker;

  /**
   * Guideline views act only as layout anchors. Holding them here lets code read them or
   * reposition them at runtime.
   */
  @NonNull
  public final Guideline guideline10Percent;

  @NonNull
  public final Guideline guideline70Percent;

  @NonNull
  public final AppCompatImageView calendarIcon;

  @NonNull
  public final AppCompatImageView crossIcon;

  @NonNull
  public final AppCompatImageView driverIcon;

  @NonNull
  public final AppCompatImageView femaleIcon;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final AppCompatImageView maleIcon;

  @NonNull
  public final AppCompatImageView minusFemaleIcon;

  @NonNull
  public final AppCompatImageView minusMaleIcon;

  @NonNull
  public final AppCompatImageView plusFemaleIcon;

  @NonNull
  public final AppCompatImageView plusMaleIcon;

  @NonNull
  public final View firstLine;

  @NonNull
  public final View secondLine;

  @NonNull
  public final LinearLayoutCompat calendarLayout;

  @NonNull
  public final LinearLayout dropOffTimeLayout;

  @NonNull
  public final LinearLayout pickUpTimeLayout;

  @NonNull
  public final LinearLayout preferenceLayout;

  @NonNull
  public final AppCompatImageView backIcon;

  /**
   * A RecyclerView shows nothing until an adapter and a layout manager are attached to it.
   */
  @NonNull
  public final RecyclerView vehiclesList;

  @NonNull
  public final AppCompatTextView calendarText;

  @NonNull
  public final AppCompatTextView carpoolMessageText;

  @NonNull
  public final AppCompatTextView femaleCounterText;

  @NonNull
  public final AppCompatTextView maleCounterText;

  @NonNull
  public final AppCompatTextView dropOffLocationText;

  @NonNull
  public final AppCompatTextView dropOffTimeText;

  @NonNull
  public final AppCompatTextView dropOffTimeAmText;

  /**
   * FontTextView is the app's own widget type, distinct from the AppCompatTextView fields around
   * it, so any cast or replacement must keep that type.
   */
  @NonNull
  public final FontTextView fareText;

  @NonNull
  public final FontTextView fareLabelText;

  @NonNull
  public final FontTextView farePerText;

  @NonNull
  public final AppCompatTextView femaleOnlyText;

  @NonNull
  public final AppCompatTextView leaveWorkByText;

  @NonNull
  public final AppCompatTextView maleOnlyText;

  @NonNull
  public final AppCompatTextView mixedText;

  @NonNull
  public final AppCompatTextView oneWayText;

  @NonNull
  public final AppCompatTextView passengersText;

  @NonNull
  public final FontTextView perMonthText;

  @NonNull
  public final AppCompatTextView pickUpLocationText;

  @NonNull
  public final AppCompatTextView pickUpTimeText;

  @NonNull
  public final AppCompatTextView pickUpTimeAmText;

  @NonNull
  public final AppCompatTextView preferenceText;

  @NonNull
  public final AppCompatTextView reachWorkByText;

  @NonNull
  public final FontTextView rupeesText;

  @NonNull
  public final AppCompatTextView twoWaysText;

  @NonNull
  public final AppCompatImageView wheelerBackground;

  /**
   * Parameters arrive in a fixed positional order, and many neighbours share a type, such as runs
   * of AppCompatTextView and AppCompatImageView. Reordering them would still compile but would
   * wire the wrong view into a field. Several parameter names differ from the fields they fill,
   * for example ralteLorBack becomes backIcon and rvPdVehicles becomes vehiclesList.
   */
  protected FragmentRalteLorSignUpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnBiddingConfirm, CardView cardViewCarpoolMsg,
      RelativeLayout cardViewFemale, RelativeLayout cardViewMale, CardView cardViewTap,
      ConstraintLayout clMessageBar, ComposeView cvDayPicker, Guideline guideline10Per,
      Guideline guideline70Per, AppCompatImageView ivCalenderIcon, AppCompatImageView ivCross,
      AppCompatImageView ivDriver, AppCompatImageView ivFemale, AppCompatImageView ivInfo,
      AppCompatImageView ivMale, AppCompatImageView ivMinusFemale, AppCompatImageView ivMinusMale,
      AppCompatImageView ivPlusFemale, AppCompatImageView ivPlusMale, View line1, View line2,
      LinearLayoutCompat llCalender, LinearLayout llDropOffTime, LinearLayout llPickUpTime,
      LinearLayout llPreference, AppCompatImageView ralteLorBack, RecyclerView rvPdVehicles,
      AppCompatTextView tvCalender, AppCompatTextView tvCarpoolMessage,
      AppCompatTextView tvCounterFemale, AppCompatTextView tvCounterMale,
      AppCompatTextView tvDropOffLocation, AppCompatTextView tvDropOffTime,
      AppCompatTextView tvDropOffTimeAM, FontTextView tvFare, FontTextView tvFareLabel,
      FontTextView tvFarePer, AppCompatTextView tvFemaleOnly, AppCompatTextView tvLeaveWorkBy,
      AppCompatTextView tvMaleOnly, AppCompatTextView tvMixed, AppCompatTextView tvOneWay,
      AppCompatTextView tvPassengers, FontTextView tvPerMonth, AppCompatTextView tvPickUpLocation,
      AppCompatTextView tvPickUpTime, AppCompatTextView tvPickUpTimeAM,
      AppCompatTextView tvPreference, AppCompatTextView tvReachWorkBy, FontTextView tvRupees,
      AppCompatTextView tvTwoWays, AppCompatImageView wheelerBg) {
    // The base ViewDataBinding records the binding component, the root and the local field count
    // before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.biddingConfirmButton = btnBiddingConfirm;
    this.carpoolMessageCard = cardViewCarpoolMsg;
    this.femaleCard = cardViewFemale;
    this.maleCard = cardViewMale;
    this.tapCard = cardViewTap;
    this.messageBar = clMessageBar;
    this.dayPicker = cvDayPicker;
    this.guideline10Percent = guideline10Per;
    this.guideline70Percent = guideline70Per;
    // Parameters spelled with "Calender" (ivCalenderIcon, llCalender, tvCalender) are stored under
    // calendarIcon, calendarLayout and calendarText.
    this.calendarIcon = ivCalenderIcon;
    this.crossIcon = ivCross;
    this.driverIcon = ivDriver;
    this.femaleIcon = ivFemale;
    this.infoIcon = ivInfo;
    this.maleIcon = ivMale;
    this.minusFemaleIcon = ivMinusFemale;
    this.minusMaleIcon = ivMinusMale;
    this.plusFemaleIcon = ivPlusFemale;
    this.plusMaleIcon = ivPlusMale;
    this.firstLine = line1;
    this.secondLine = line2;
    this.calendarLayout = llCalender;
    this.dropOffTimeLayout = llDropOffTime;
    this.pickUpTimeLayout = llPickUpTime;
    this.preferenceLayout = llPreference;
    this.backIcon = ralteLorBack;
    this.vehiclesList = rvPdVehicles;
    this.calendarText = tvCalender;
    this.carpoolMessageText = tvCarpoolMessage;
    this.femaleCounterText = tvCounterFemale;
    this.maleCounterText = tvCounterMale;
    this.dropOffLocationText = tvDropOffLocation;
    this.dropOffTimeText = tvDropOffTime;
    this.dropOffTimeAmText = tvDropOffTimeAM;
    this.fareText = tvFare;
    this.fareLabelText = tvFareLabel;
    this.farePerText = tvFarePer;
    this.femaleOnlyText = tvFemaleOnly;
    this.leaveWorkByText = tvLeaveWorkBy;
    this.maleOnlyText = tvMaleOnly;
    this.mixedText = tvMixed;
    this.oneWayText = tvOneWay;
    this.passengersText = tvPassengers;
    this.perMonthText = tvPerMonth;
    this.pickUpLocationText = tvPickUpLocation;
    this.pickUpTimeText = tvPickUpTime;
    this.pickUpTimeAmText = tvPickUpTimeAM;
    this.preferenceText = tvPreference;
    this.reachWorkByText = tvReachWorkBy;
    this.rupeesText = tvRupees;
    this.twoWaysText = tvTwoWays;
    this.wheelerBackground = wheelerBg;
  }

  @NonNull
  public static FragmentRalteLorSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortest overload resolves to the two-argument (inflater, component) form with the
    // default component. That form inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRalteLorSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With attachToRoot true the inflated view is added to root;
    // with false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRalteLorSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant, both using
    // R.layout.fragment_pick_and_drop_sign_up. The type argument makes inflateInternal return this
    // binding type without a cast.
    return ViewDataBinding.<FragmentRalteLorSignUpBinding>inflateInternal(inflater, R.layout.fragment_pick_and_drop_sign_up, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRalteLorSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with root null and attachToRoot false, so the caller
    // receives a detached view hierarchy.
    return ViewDataBinding.<FragmentRalteLorSignUpBinding>inflateInternal(inflater, R.layout.fragment_pick_and_drop_sign_up, null, false, component);
  }

  public static FragmentRalteLorSignUpBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRalteLorSignUpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result to this type. The layout id here must match the one the inflate
    // overloads use, or bind and inflate would describe different hierarchies.
    return (FragmentRalteLorSignUpBinding)bind(component, view, R.layout.fragment_pick_and_drop_sign_up);
  }
}
