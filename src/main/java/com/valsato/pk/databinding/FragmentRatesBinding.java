/*
 * Holds typed references to the views of the fragment_rates layout, whose root is a ScrollView
 * containing a toolbar, a Spinner and rows of price and fee text views, so callers need no id
 * lookups of their own. Callers start at one of the inflate overloads or at bind on an existing
 * view. inflate builds the view hierarchy and hands it to bind. bind looks up each child by id in
 * a fixed order and either returns a fully filled instance or throws, naming the first id it could
 * not find. An instance holds nothing but these final references, set once in the private
 * constructor.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

/**
 * Every public field is final and is filled by bind, so none of them is null on a returned
 * instance; the constructor is private and bind is its only caller.
 */
public final class FragmentRatesBinding implements ViewBinding {
  /**
   * The root of the layout, reached through getRoot rather than as a public field; bind casts the
   * passed view to ScrollView, so the layout's top element must be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView fragmentRatesBackButton;

  @NonNull
  public final RelativeLayout fragmentToolbarRates;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final LinearLayout llMinimum;

  @NonNull
  public final LinearLayout llStarting;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlKM;

  @NonNull
  public final RelativeLayout rlPlatformFee;

  @NonNull
  public final RelativeLayout rlProcessingFee;

  @NonNull
  public final RelativeLayout rlTimePerMin;

  @NonNull
  public final RelativeLayout rlWaitPerMin;

  @NonNull
  public final View singleView;

  @NonNull
  public final Spinner spinnerRates;

  @NonNull
  public final View toolbarLine;

  @NonNull
  public final FontTextView tvLableMinimum;

  @NonNull
  public final FontTextView tvLableMinimum1;

  @NonNull
  public final FontTextView tvLableStarting;

  @NonNull
  public final FontTextView tvLableStarting1;

  @NonNull
  public final FontTextView tvMinimumPriceParcel;

  @NonNull
  public final FontTextView tvMinimumPriceRide;

  @NonNull
  public final FontTextView tvPricePerKM;

  @NonNull
  public final FontTextView tvPricePerMin;

  @NonNull
  public final FontTextView tvPricePlatformFee;

  @NonNull
  public final FontTextView tvPriceProcessingFee;

  @NonNull
  public final FontTextView tvPriceWaitPerMin;

  @NonNull
  public final FontTextView tvProcessingFeeLabel;

  @NonNull
  public final FontTextView tvStartingPriceRide;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Bound in bind from the id view1, not from an id named firstView, so an error about this view
   * names view1.
   */
  @NonNull
  public final View firstView;

  /**
   * Bound from the id view2, so a missing one is reported as view2.
   */
  @NonNull
  public final View secondView;

  /**
   * Receives the views that bind has already found and checked for null, in field order. Adding a
   * view means adding it here, as a field and as a lookup in bind.
   */
  private FragmentRatesBinding(@NonNull ScrollView rootView,
      @NonNull ImageView fragmentRatesBackButton, @NonNull RelativeLayout fragmentToolbarRates,
      @NonNull LinearLayout llDescription, @NonNull LinearLayout llMinimum,
      @NonNull LinearLayout llStarting, @NonNull LinearLayout llTop, @NonNull RelativeLayout rlKM,
      @NonNull RelativeLayout rlPlatformFee, @NonNull RelativeLayout rlProcessingFee,
      @NonNull RelativeLayout rlTimePerMin, @NonNull RelativeLayout rlWaitPerMin,
      @NonNull View singleView, @NonNull Spinner spinnerRates, @NonNull View toolbarLine,
      @NonNull FontTextView tvLableMinimum, @NonNull FontTextView tvLableMinimum1,
      @NonNull FontTextView tvLableStarting, @NonNull FontTextView tvLableStarting1,
      @NonNull FontTextView tvMinimumPriceParcel, @NonNull FontTextView tvMinimumPriceRide,
      @NonNull FontTextView tvPricePerKM, @NonNull FontTextView tvPricePerMin,
      @NonNull FontTextView tvPricePlatformFee, @NonNull FontTextView tvPriceProcessingFee,
      @NonNull FontTextView tvPriceWaitPerMin, @NonNull FontTextView tvProcessingFeeLabel,
      @NonNull FontTextView tvStartingPriceRide, @NonNull AppCompatTextView tvTitle,
      @NonNull View firstView, @NonNull View secondView) {
    this.rootView = rootView;
    this.fragmentRatesBackButton = fragmentRatesBackButton;
    this.fragmentToolbarRates = fragmentToolbarRates;
    this.llDescription = llDescription;
    this.llMinimum = llMinimum;
    this.llStarting = llStarting;
    this.llTop = llTop;
    this.rlKM = rlKM;
    this.rlPlatformFee = rlPlatformFee;
    this.rlProcessingFee = rlProcessingFee;
    this.rlTimePerMin = rlTimePerMin;
    this.rlWaitPerMin = rlWaitPerMin;
    this.singleView = singleView;
    this.spinnerRates = spinnerRates;
    this.toolbarLine = toolbarLine;
    this.tvLableMinimum = tvLableMinimum;
    this.tvLableMinimum1 = tvLableMinimum1;
    this.tvLableStarting = tvLableStarting;
    this.tvLableStarting1 = tvLableStarting1;
    this.tvMinimumPriceParcel = tvMinimumPriceParcel;
    this.tvMinimumPriceRide = tvMinimumPriceRide;
    this.tvPricePerKM = tvPricePerKM;
    this.tvPricePerMin = tvPricePerMin;
    this.tvPricePlatformFee = tvPricePlatformFee;
    this.tvPriceProcessingFee = tvPriceProcessingFee;
    this.tvPriceWaitPerMin = tvPriceWaitPerMin;
    this.tvProcessingFeeLabel = tvProcessingFeeLabel;
    this.tvStartingPriceRide = tvStartingPriceRide;
    this.tvTitle = tvTitle;
    this.firstView = firstView;
    this.secondView = secondView;
  }

  /**
   * Returns the view that was passed to bind, which is the outermost view of the inflated layout.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, the same as calling the three-argument overload
   * with null and false, so the root gets no layout params from a parent.
   */
  @NonNull
  public static FragmentRatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_rates and binds it; a given parent only supplies layout params unless
   * attachToParent asks for the root to be added to it.
   */
  @NonNull
  public static FragmentRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent; bind needs that root to cast it to ScrollView. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_rates, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly; with a null parent the call fails before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the 30 required child views one at a time and stops at the first one that is absent, so
   * only that id is named in the error even if others are also missing.
   * ViewBindings.findChildViewById searches the children of rootView and their descendants, not
   * rootView itself.
   */
  @NonNull
  public static FragmentRatesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labeled block, which skips the return and reaches the
    // throw below; the throw is reached no other way, because the block ends in a return.
    missingId: {
      // Lookups run in field order. For example, if both llTop and rlKM are absent, id still holds
      // llTop's value when the break happens, so llTop is the one reported.
      id = com.valsato.pk.R.id.fragmentRatesBackButton;
      ImageView fragmentRatesBackButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRatesBackButton == null) {
        break missingId;
      }

      id = com.valsato.pk.R.id.fragmentToolbarRates;
      RelativeLayout fragmentToolbarRates = ViewBindings.findChildViewById(rootView, id);
      if (fragmentToolbarRates == null) {
        break missingId;
      }

      id = com.valsato.pk.R.id.llDescription;
      LinearLayout llDescription = ViewBindings.findChildViewById(rootView, id);
      if (llDescription == null) {
        break missingId;
      }

      id = com.valsato.pk.R.id.llMinimum;
      LinearLayout llMinimum = ViewBindings.findChildViewById(rootView, id);
      if (llMinimum == null) {
        break missingId;
      }

      id = com.valsato.pk.R.id.llStarting;
      LinearLayout llStarting = ViewBindings.findChildViewById(rootView, id);
      if (llStarting == null) {
        break missingId;
      }

      id = com.valsato.pk.R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = com.valsato.pk.R.id.rlKM;
      RelativeLayout rlKM = ViewBindings.findChildViewById(rootView, id);
      if (rlKM == null) {
        break missingId;
      }

      id = com.valsato.pk.R.id.rlPlatformFee;
      RelativeLayout rlPlatformFee = ViewBindings.findChildViewById(rootView, id);
      if (rlPlatformFee == null) {
        break missingId;
      }

      id = com.valsato.pk.R.id.rlProcessingFee;
      RelativeLayout rlProcessingFee = ViewBindings.findChildViewById(rootView, id);
      if (rlProcessingFee == null) {
        break missingId;
      }

      id = com.valsato.pk.R.id.rlTimePerMin;
      RelativeLayout rlTimePerMin = ViewBindings.findChildViewById(rootView, id);
      if (rlTimePerMin == null) {
        break missingId;
      }

      id = com.valsato.pk.R.id.rlWaitPerMin;
      RelativeLayout rlWaitPerMin = ViewBindings.findChildViewById(rootView, id);
      if (rlWaitPerMin == null) {
        break missingId;
      }

      id = com.valsato.pk.R.id.singleView;
      View singleView = ViewBindings.findChildViewById(rootView, id);
      if (singleView == null) {
        break missingId;
      }

      // findChildViewById's result is assigned to the declared type. A view of another class under
      // this id would therefore fail with a ClassCastException rather than the missing-view error.
      id = com.valsato.pk.R.id.spinnerRates;
      Spinner spinnerRates = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRates == null) {
        break missingId;
      }

      id = com.valsato.pk.R.id.toolbarLine;
      View toolbarLine = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLine == null) {
        break missingId;
      }

      id = com.valsato.pk.R.id.tvLableMinimum;
      FontTextView tvLableMinimum = ViewBindings.findChildViewById(rootView, id);
      if (tvLableMinimum == null) {
        break missingId;
      }

      id = com.valsato.pk.R.id.tvLableMinimum1;
      FontTextView tvLableMinimum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLableMinimum1 == null) {
        break missingId;
      }

      id = com.valsato.pk.R.id.tvLableStarting;
      FontTextView tvLableStarting = ViewBindings.findChildViewById(rootView, id);
      if (tvLableStarting == null) {
        break missingId;
      }

      id = com.valsato.pk.R.id.tvLableStarting1;
      FontTextView tvLableStarting1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLableStarting1 == null) {
        break missingId;
      }

      id = com.valsato.pk.R.id.tvMinimumPriceParcel;
      FontTextView tvMinimumPriceParcel = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimumPriceParcel == null) {
        break missingId;
      }

      id = com.valsato.pk.R.id.tvMinimumPriceRide;
      FontTextView tvMinimumPriceRide = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimumPriceRide == null) {
        break missingId;
      }

      id = com.valsato.pk.R.id.tvPricePerKM;
      FontTextView tvPricePerKM = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePerKM == null) {
        break missingId;
      }

      id = com.valsato.pk.R.id.tvPricePerMin;
      FontTextView tvPricePerMin = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePerMin == null) {
        break missingId;
      }

      id = com.valsato.pk.R.id.tvPricePlatformFee;
      FontTextView tvPricePlatformFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePlatformFee == null) {
        break missingId;
      }

      id = com.valsato.pk.R.id.tvPriceProcessingFee;
      FontTextView tvPriceProcessingFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceProcessingFee == null) {
        break missingId;
      }

      id = com.valsato.pk.R.id.tvPriceWaitPerMin;
      FontTextView tvPriceWaitPerMin = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceWaitPerMin == null) {
        break missingId;
      }

      id = com.valsato.pk.R.id.tvProcessingFeeLabel;
      FontTextView tvProcessingFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessingFeeLabel == null) {
        break missingId;
      }

      id = com.valsato.pk.R.id.tvStartingPriceRide;
      FontTextView tvStartingPriceRide = ViewBindings.findChildViewById(rootView, id);
      if (tvStartingPriceRide == null) {
        break missingId;
      }

      id = com.valsato.pk.R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.valsato.pk.R.id.view1;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = com.valsato.pk.R.id.view2;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all lookups succeed, so a root of the wrong type gives
      // a ClassCastException here, not the missing-view error. The arguments must follow the
      // constructor's order: many share a type, so a swap would still compile.
      return new FragmentRatesBinding((ScrollView) rootView, fragmentRatesBackButton,
          fragmentToolbarRates, llDescription, llMinimum, llStarting, llTop, rlKM, rlPlatformFee,
          rlProcessingFee, rlTimePerMin, rlWaitPerMin, singleView, spinnerRates, toolbarLine,
          tvLableMinimum, tvLableMinimum1, tvLableStarting, tvLableStarting1, tvMinimumPriceParcel,
          tvMinimumPriceRide, tvPricePerKM, tvPricePerMin, tvPricePlatformFee, tvPriceProcessingFee,
          tvPriceWaitPerMin, tvProcessingFeeLabel, tvStartingPriceRide, tvTitle, firstView,
          secondView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message, and it throws Resources.NotFoundException if the id is not in rootView's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull promise on bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
