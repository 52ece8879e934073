/*
 * Gives typed access to the views of the fragment_bus_ticket_one layout. bindView looks up 18
 * required child views by id in a fixed order and passes them with the root to the private
 * constructor. inflateViewWithParent inflates the layout and then binds it, and inflateView does
 * the same with no parent. The fields are final and set once, so a binding always refers to the
 * views under the one root it was built from.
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
 * Implementing ViewBinding lets callers reach the LinearLayout root through getRoot.
 */
public final class BusTicketOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final FontTextView searchButton;

  @NonNull
  public final LinearLayout filtersLayout;

  @NonNull
  public final ImageView rightIconFirst;

  @NonNull
  public final ImageView rightIconSecond;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RelativeLayout departDateLayout;

  @NonNull
  public final RelativeLayout fromCityLayout;

  @NonNull
  public final RelativeLayout toCityLayout;

  @NonNull
  public final RecyclerView ticketsRecyclerView;

  @NonNull
  public final FrameLayout textLayoutFirst;

  @NonNull
  public final FrameLayout textLayoutSecond;

  @NonNull
  public final FrameLayout textLayoutThird;

  @NonNull
  public final FontTextView departDateText;

  @NonNull
  public final FontTextView departingText;

  @NonNull
  public final Spinner fromCitySpinner;

  @NonNull
  public final FontTextView noTicketsText;

  @NonNull
  public final FontTextView returnText;

  @NonNull
  public final Spinner toCitySpinner;

  /**
   * Parameters carry the layout id names and are stored under other names, e.g. tvFromCity becomes
   * fromCitySpinner and textLay becomes textLayoutFirst; the argument order must match the call in
   * bindView.
   */
  private BusTicketOneBinding(@NonNull LinearLayout rootView, @NonNull FontTextView btnSearch,
      @NonNull LinearLayout filtersLayout, @NonNull ImageView ivRight0,
      @NonNull ImageView ivRight1, @NonNull LinearLayout llHeader,
      @NonNull RelativeLayout rlDepartDate, @NonNull RelativeLayout rlFromCity,
      @NonNull RelativeLayout rlToCity, @NonNull RecyclerView rvBusTrainTickets,
      @NonNull FrameLayout textLay, @NonNull FrameLayout textLay2,
      @NonNull FrameLayout textLay3, @NonNull FontTextView tvDepartDate,
      @NonNull FontTextView tvDeparting, @NonNull Spinner tvFromCity,
      @NonNull FontTextView tvNoTickets, @NonNull FontTextView tvReturn,
      @NonNull Spinner tvToCity) {
    this.rootLayout = rootView;
    this.searchButton = btnSearch;
    this.filtersLayout = filtersLayout;
    this.rightIconFirst = ivRight0;
    this.rightIconSecond = ivRight1;
    this.headerLayout = llHeader;
    this.departDateLayout = rlDepartDate;
    this.fromCityLayout = rlFromCity;
    this.toCityLayout = rlToCity;
    this.ticketsRecyclerView = rvBusTrainTickets;
    this.textLayoutFirst = textLay;
    this.textLayoutSecond = textLay2;
    this.textLayoutThird = textLay3;
    this.departDateText = tvDepartDate;
    this.departingText = tvDeparting;
    this.fromCitySpinner = tvFromCity;
    this.noTicketsText = tvNoTickets;
    this.returnText = tvReturn;
    this.toCitySpinner = tvToCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BusTicketOneBinding bindView(@NonNull View rootView) {
    // id always holds the resource id of the view being looked up, so after a break it names the
    // view that was missing.
    int id;
    // The labeled block stops at the first view not found; ids after it are not checked, so only
    // one missing view is reported even when several are absent.
    missingId: {
      id = R.id.btnSearch;
      FontTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.filtersLayout;
      LinearLayout filtersLayout = ViewBindings.findChildViewById(rootView, id);
      if (filtersLayout == null) {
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

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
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

      id = R.id.rlToCity;
      RelativeLayout rlToCity = ViewBindings.findChildViewById(rootView, id);
      if (rlToCity == null) {
        break missingId;
      }

      id = R.id.rvBusTrainTickets;
      RecyclerView rvBusTrainTickets = ViewBindings.findChildViewById(rootView, id);
      if (rvBusTrainTickets == null) {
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

      id = R.id.tvDeparting;
      FontTextView tvDeparting = ViewBindings.findChildViewById(rootView, id);
      if (tvDeparting == null) {
        break missingId;
      }

      id = R.id.tvFromCity;
      Spinner tvFromCity = ViewBindings.findChildViewById(rootView, id);
      if (tvFromCity == null) {
        break missingId;
      }

      id = R.id.tvNoTickets;
      FontTextView tvNoTickets = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTickets == null) {
        break missingId;
      }

      id = R.id.tvReturn;
      FontTextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tvToCity;
      Spinner tvToCity = ViewBindings.findChildViewById(rootView, id);
      if (tvToCity == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new BusTicketOneBinding((LinearLayout) rootView, btnSearch, filtersLayout, ivRight0,
          ivRight1, llHeader, rlDepartDate, rlFromCity, rlToCity, rvBusTrainTickets, textLay,
          textLay2, textLay3, tvDepartDate, tvDeparting, tvFromCity, tvNoTickets, tvReturn,
          tvToCity);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // e.g. the btnSearch entry when that view was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BusTicketOneBinding inflateView(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's layout params are not resolved against any container.
    return inflateViewWithParent(inflater, null, false);
  }

  @NonNull
  public static BusTicketOneBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_bus_ticket_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }
}
