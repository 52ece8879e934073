/*
 * Holds typed references to the views of the fragment_air_ticket_base layout, so callers reach
 * each view without looking it up again. Both inflate overloads turn the layout resource into a
 * view tree and pass it to bind. bind finds 33 required children by id in a fixed order and stops
 * at the first one that is absent; if all are present it casts the root to LinearLayout and builds
 * the binding through the private constructor. getRoot then returns that same root, and the public
 * fields stay fixed for the life of the binding.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

/**
 * Implementing ViewBinding lets code that accepts any binding reach the root through getRoot;
 * every view field is final and set once in the private constructor, so a binding never switches
 * to another tree.
 */
public final class FragmentAirTicketBaseBinding implements ViewBinding {
  /**
   * Private and narrowed to LinearLayout; getRoot is its only accessor, and bind makes sure of the
   * type by casting before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnChangeFilters;

  @NonNull
  public final FontTextView btnSearch;

  @NonNull
  public final LinearLayout filterSelectedLay;

  @NonNull
  public final LinearLayout filtersLayout;

  @NonNull
  public final FrameLayout flTopLoader;

  @NonNull
  public final ImageView ivLoadingGif;

  @NonNull
  public final ImageView ivMainLoader;

  @NonNull
  public final ImageView ivRight0;

  @NonNull
  public final ImageView ivRight1;

  @NonNull
  public final FrameLayout loaderLay2;

  @NonNull
  public final LinearLayout noFlightsLayout;

  @NonNull
  public final LinearLayout returnTextLayout;

  /**
   * Typed only as View, so callers get no widget-specific methods here, and bind accepts a view of
   * any class under this id.
   */
  @NonNull
  public final View returnView;

  @NonNull
  public final RelativeLayout rlDepartDate;

  @NonNull
  public final RelativeLayout rlFromCity;

  @NonNull
  public final RelativeLayout rlReturnDate;

  @NonNull
  public final RelativeLayout rlToCity;

  @NonNull
  public final RecyclerView rvAirTickets;

  @NonNull
  public final FrameLayout textLay;

  @NonNull
  public final FrameLayout textLay2;

  @NonNull
  public final FrameLayout textLay3;

  @NonNull
  public final FontTextView tvDepartDate;

  @NonNull
  public final FontTextView tvDepartDateSelected;

  @NonNull
  public final FontTextView tvDeparting;

  /**
   * Typed as Spinner despite the tv prefix, so selection methods apply and text-view methods do
   * not.
   */
  @NonNull
  public final Spinner tvFromCity;

  @NonNull
  public final FontTextView tvReturn;

  @NonNull
  public final FontTextView tvReturnDate;

  @NonNull
  public final FontTextView tvReturnDateSelected;

  @NonNull
  public final FontTextView tvReturnText;

  /**
   * Also a Spinner, like tvFromCity, not a FontTextView.
   */
  @NonNull
  public final Spinner tvToCity;

  @NonNull
  public final FontTextView tvToFrom;

  @NonNull
  public final FontTextView tvTopLoader;

  @NonNull
  public final FontTextView tvTotalTravellers;

  /**
   * Private, so instances come only from bind, which has already rejected a null for every
   * argument; the constructor itself checks nothing.
   */
  private FragmentAirTicketBaseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnChangeFilters, @NonNull FontTextView btnSearch,
      @NonNull LinearLayout filterSelectedLay, @NonNull LinearLayout filtersLayout,
      @NonNull FrameLayout flTopLoader, @NonNull ImageView ivLoadingGif,
      @NonNull ImageView ivMainLoader, @NonNull ImageView ivRight0, @NonNull ImageView ivRight1,
      @NonNull FrameLayout loaderLay2, @NonNull LinearLayout noFlightsLayout,
      @NonNull LinearLayout returnTextLayout, @NonNull View returnView,
      @NonNull RelativeLayout rlDepartDate, @NonNull RelativeLayout rlFromCity,
      @NonNull RelativeLayout rlReturnDate, @NonNull RelativeLayout rlToCity,
      @NonNull RecyclerView rvAirTickets, @NonNull FrameLayout textLay,
      @NonNull FrameLayout textLay2, @NonNull FrameLayout textLay3, @NonNull FontTextView tvDepartDate,
      @NonNull FontTextView tvDepartDateSelected, @NonNull FontTextView tvDeparting,
      @NonNull Spinner tvFromCity, @NonNull FontTextView tvReturn, @NonNull FontTextView tvReturnDate,
      @NonNull FontTextView tvReturnDateSelected, @NonNull FontTextView tvReturnText,
      @NonNull Spinner tvToCity, @NonNull FontTextView tvToFrom, @NonNull FontTextView tvTopLoader,
      @NonNull FontTextView tvTotalTravellers) {
    this.rootView = rootView;
    this.btnChangeFilters = btnChangeFilters;
    this.btnSearch = btnSearch;
    this.filterSelectedLay = filterSelectedLay;
    this.filtersLayout = filtersLayout;
    this.flTopLoader = flTopLoader;
    this.ivLoadingGif = ivLoadingGif;
    this.ivMainLoader = ivMainLoader;
    this.ivRight0 = ivRight0;
    this.ivRight1 = ivRight1;
    this.loaderLay2 = loaderLay2;
    this.noFlightsLayout = noFlightsLayout;
    this.returnTextLayout = returnTextLayout;
    this.returnView = returnView;
    this.rlDepartDate = rlDepartDate;
    this.rlFromCity = rlFromCity;
    this.rlReturnDate = rlReturnDate;
    this.rlToCity = rlToCity;
    this.rvAirTickets = rvAirTickets;
    this.textLay = textLay;
    this.textLay2 = textLay2;
    this.textLay3 = textLay3;
    this.tvDepartDate = tvDepartDate;
    this.tvDepartDateSelected = tvDepartDateSelected;
    this.tvDeparting = tvDeparting;
    this.tvFromCity = tvFromCity;
    this.tvReturn = tvReturn;
    this.tvReturnDate = tvReturnDate;
    this.tvReturnDateSelected = tvReturnDateSelected;
    this.tvReturnText = tvReturnText;
    this.tvToCity = tvToCity;
    this.tvToFrom = tvToFrom;
    this.tvTopLoader = tvTopLoader;
    this.tvTotalTravellers = tvTotalTravellers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance on every call, typed as LinearLayout rather than plain View.
    return rootView;
  }

  @NonNull
  public static FragmentAirTicketBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the root is added
   * to it below.
   */
  @NonNull
  public static FragmentAirTicketBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true LayoutInflater returns the parent
    // rather than the new root, and bind would then receive the wrong view; a non-null parent
    // still supplies layout params of the parent's type.
    View root = inflater.inflate(R.layout.fragment_air_ticket_base, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child; this happens before bind, which works the same
      // on an attached or detached tree.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that already holds this layout, not only one built by inflate, so it can
   * bind a view inflated elsewhere.
   */
  @NonNull
  public static FragmentAirTicketBaseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the error path after the block, while full
    // success returns from inside it, so the code after the block runs only on failure. The label
    // shares its name with the String local below; labels and variables live in separate
    // namespaces, so they do not clash.
    missingId: {
      // id is reassigned before each lookup so that, on break, it holds the id that failed; e.g.
      // if btnChangeFilters and btnSearch are found but filterSelectedLay is not, the message
      // names filterSelectedLay. Reordering these steps changes which id is reported when several
      // are absent.
      id = R.id.btnChangeFilters;
      // findChildViewById is generic, so assigning its result to FrameLayout casts it; a view with
      // this id but another class throws ClassCastException here instead of reaching the
      // missing-view message.
      FrameLayout btnChangeFilters = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeFilters == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      FontTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.filterSelectedLay;
      LinearLayout filterSelectedLay = ViewBindings.findChildViewById(rootView, id);
      if (filterSelectedLay == null) {
        break missingId;
      }

      id = R.id.filtersLayout;
      LinearLayout filtersLayout = ViewBindings.findChildViewById(rootView, id);
      if (filtersLayout == null) {
        break missingId;
      }

      id = R.id.flTopLoader;
      FrameLayout flTopLoader = ViewBindings.findChildViewById(rootView, id);
      if (flTopLoader == null) {
        break missingId;
      }

      id = R.id.ivLoadingGif;
      ImageView ivLoadingGif = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingGif == null) {
        break missingId;
      }

      id = R.id.ivMainLoader;
      ImageView ivMainLoader = ViewBindings.findChildViewById(rootView, id);
      if (ivMainLoader == null) {
        break missingId;
      }

      id = R.id.ivRight0;
      ImageView ivRight0 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight0 == null) {
        break missingId;
      }

      id = R.id.ivRight1;
      ImageView ivRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight1 == null) {
        break missingId;
      }

      id = R.id.loaderLay2;
      FrameLayout loaderLay2 = ViewBindings.findChildViewById(rootView, id);
      if (loaderLay2 == null) {
        break missingId;
      }

      id = R.id.noFlightsLayout;
      LinearLayout noFlightsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noFlightsLayout == null) {
        break missingId;
      }

      id = R.id.returnTextLayout;
      LinearLayout returnTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (returnTextLayout == null) {
        break missingId;
      }

      id = R.id.returnView;
      // Any view class satisfies this step, since the target type is View.
      View returnView = ViewBindings.findChildViewById(rootView, id);
      if (returnView == null) {
        break missingId;
      }

      id = R.id.rlDepartDate;
      RelativeLayout rlDepartDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDepartDate == null) {
        break missingId;
      }

      id = R.id.rlFromCity;
      RelativeLayout rlFromCity = ViewBindings.findChildViewById(rootView, id);
      if (rlFromCity == null) {
        break missingId;
      }

      id = R.id.rlReturnDate;
      RelativeLayout rlReturnDate = ViewBindings.findChildViewById(rootView, id);
      if (rlReturnDate == null) {
        break missingId;
      }

      id = R.id.rlToCity;
      RelativeLayout rlToCity = ViewBindings.findChildViewById(rootView, id);
      if (rlToCity == null) {
        break missingId;
      }

      id = R.id.rvAirTickets;
      RecyclerView rvAirTickets = ViewBindings.findChildViewById(rootView, id);
      if (rvAirTickets == null) {
        break missingId;
      }

      id = R.id.textLay;
      FrameLayout textLay = ViewBindings.findChildViewById(rootView, id);
      if (textLay == null) {
        break missingId;
      }

      id = R.id.textLay2;
      FrameLayout textLay2 = ViewBindings.findChildViewById(rootView, id);
      if (textLay2 == null) {
        break missingId;
      }

      id = R.id.textLay3;
      FrameLayout textLay3 = ViewBindings.findChildViewById(rootView, id);
      if (textLay3 == null) {
        break missingId;
      }

      id = R.id.tvDepartDate;
      FontTextView tvDepartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartDate == null) {
        break missingId;
      }

      id = R.id.tvDepartDateSelected;
      FontTextView tvDepartDateSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartDateSelected == null) {
        break missingId;
      }

      id = R.id.tvDeparting;
      FontTextView tvDeparting = ViewBindings.findChildViewById(rootView, id);
      if (tvDeparting == null) {
        break missingId;
      }

      id = R.id.tvFromCity;
      // A view under this id that is not a Spinner fails here with ClassCastException, not with
      // the missing-view error.
      Spinner tvFromCity = ViewBindings.findChildViewById(rootView, id);
      if (tvFromCity == null) {
        break missingId;
      }

      id = R.id.tvReturn;
      FontTextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tvReturnDate;
      FontTextView tvReturnDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnDate == null) {
        break missingId;
      }

      id = R.id.tvReturnDateSelected;
      FontTextView tvReturnDateSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnDateSelected == null) {
        break missingId;
      }

      id = R.id.tvReturnText;
      FontTextView tvReturnText = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnText == null) {
        break missingId;
      }

      id = R.id.tvToCity;
      Spinner tvToCity = ViewBindings.findChildViewById(rootView, id);
      if (tvToCity == null) {
        break missingId;
      }

      id = R.id.tvToFrom;
      FontTextView tvToFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvToFrom == null) {
        break missingId;
      }

      id = R.id.tvTopLoader;
      FontTextView tvTopLoader = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLoader == null) {
        break missingId;
      }

      id = R.id.tvTotalTravellers;
      FontTextView tvTotalTravellers = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTravellers == null) {
        break missingId;
      }

      // Runs only after all 33 lookups succeed; the cast requires a LinearLayout root and throws
      // ClassCastException for any other root type.
      return new FragmentAirTicketBaseBinding((LinearLayout) rootView, btnChangeFilters, btnSearch,
          filterSelectedLay, filtersLayout, flTopLoader, ivLoadingGif, ivMainLoader, ivRight0,
          ivRight1, loaderLay2, noFlightsLayout, returnTextLayout, returnView, rlDepartDate,
          rlFromCity, rlReturnDate, rlToCity, rvAirTickets, textLay, textLay2, textLay3,
          tvDepartDate, tvDepartDateSelected, tvDeparting, tvFromCity, tvReturn, tvReturnDate,
          tvReturnDateSelected, tvReturnText, tvToCity, tvToFrom, tvTopLoader, tvTotalTravellers);
    }
    // Converts the numeric id to its full resource name for the message, e.g.
    // "com.valsato.pk:id/btnSearch".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is the signal for a missing view, and callers of either inflate
    // overload get it too, since both end in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
