/*
 * Binds the views of an air-ticket search screen into a FragmentAirTicketBase instance and wires
 * its click handlers. The constructor resolves each view by resource id in the given source view,
 * stores it in the target's fields and attaches listeners to the four clickable views. Those four
 * views are also kept locally so that unbind() can detach their listeners. Construction must come
 * first; unbind() then clears the target's fields, and a second call to unbind() throws.
 */
package com.valsato.pk.screens.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class FragmentAirTicketBase_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(), so null means the bindings are already
   * released; unbind() checks it to reject a second call.
   */
  private FragmentAirTicketBase target;

  /**
   * Kept only so unbind() can remove the click listeners; the target's own fields are nulled
   * before that step and cannot be used for it.
   */
  private View departDateView;
  private View returnDateView;
  private View changeFiltersView;
  private View searchButtonView;

  @UiThread
  public FragmentAirTicketBase_ViewBinding(final FragmentAirTicketBase target, View source) {
    this.target = target;

    target.rlFromCity = Utils.findRequiredViewAsType(source, R.id.rlFromCity, "field 'rlFromCity'", RelativeLayout.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tvFromCity, "field 'tvFrom'", Spinner.class);
    target.rlToCity = Utils.findRequiredViewAsType(source, R.id.rlToCity, "field 'rlToCity'", RelativeLayout.class);
    target.tvTo = Utils.findRequiredViewAsType(source, R.id.tvToCity, "field 'tvTo'", Spinner.class);
    View view;
    // Clickable views are fetched once as a plain View, so the same object can be cast into the
    // target field, kept for unbind() and given a listener.
    view = Utils.findRequiredView(source, R.id.rlDepartDate, "field 'rlDepartDate' and method 'onClick'");
    target.rlDepartDate = Utils.castView(view, R.id.rlDepartDate, "field 'rlDepartDate'", RelativeLayout.class);
    departDateView = view;
    // The debouncing listener ignores further clicks that arrive before the first one has been
    // handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The depart date, return date, change filters and search views all call this one onClick,
        // so the fragment must tell them apart by the view passed in.
        target.onClick(p0);
      }
    });
    target.tvDepartDate = Utils.findRequiredViewAsType(source, R.id.tvDepartDate, "field 'tvDepartDate'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.rlReturnDate, "field 'rlReturnDate' and method 'onClick'");
    target.rlReturnDate = Utils.castView(view, R.id.rlReturnDate, "field 'rlReturnDate'", RelativeLayout.class);
    returnDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textLay3 = Utils.findRequiredViewAsType(source, R.id.textLay3, "field 'textLay3'", FrameLayout.class);
    target.tvReturnDate = Utils.findRequiredViewAsType(source, R.id.tvReturnDate, "field 'tvReturnDate'", FontTextView.class);
    target.rvAirTickets = Utils.findRequiredViewAsType(source, R.id.rvAirTickets, "field 'rvAirTickets'", RecyclerView.class);
    target.loaderLay2 = Utils.findRequiredViewAsType(source, R.id.loaderLay2, "field 'loaderLay2'", FrameLayout.class);
    target.noFlightsLayout = Utils.findRequiredViewAsType(source, R.id.noFlightsLayout, "field 'noFlightsLayout'", LinearLayout.class);
    target.filterSelectedLay = Utils.findRequiredViewAsType(source, R.id.filterSelectedLay, "field 'filterSelectedLay'", LinearLayout.class);
    target.filtersLayout = Utils.findRequiredViewAsType(source, R.id.filtersLayout, "field 'filtersLayout'", LinearLayout.class);
    target.ivLoadingGif = Utils.findRequiredViewAsType(source, R.id.ivLoadingGif, "field 'ivLoadingGif'", ImageView.class);
    target.ivMainLoader = Utils.findRequiredViewAsType(source, R.id.ivMainLoader, "field 'ivMainLoader'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnChangeFilters, "field 'btnChangeFilters' and method 'onClick'");
    target.btnChangeFilters = Utils.castView(view, R.id.btnChangeFilters, "field 'btnChangeFilters'", FrameLayout.class);
    changeFiltersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSearch, "field 'btnSearch' and method 'onClick'");
    target.btnSearch = Utils.castView(view, R.id.btnSearch, "field 'btnSearch'", FontTextView.class);
    searchButtonView = view;
    // The search button's field is a FontTextView, yet it is found and stored as a View here like
    // the other clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvToFrom = Utils.findRequiredViewAsType(source, R.id.tvToFrom, "field 'tvToFrom'", FontTextView.class);
    target.returnTextLayout = Utils.findRequiredViewAsType(source, R.id.returnTextLayout, "field 'returnTextLayout'", LinearLayout.class);
    target.tvTotalTravellers = Utils.findRequiredViewAsType(source, R.id.tvTotalTravellers, "field 'tvTotalTravellers'", FontTextView.class);
    target.tvReturnDateSelected = Utils.findRequiredViewAsType(source, R.id.tvReturnDateSelected, "field 'tvReturnDateSelected'", FontTextView.class);
    target.tvDepartDateSelected = Utils.findRequiredViewAsType(source, R.id.tvDepartDateSelected, "field 'tvDepartDateSelected'", FontTextView.class);
    target.tvTopLoader = Utils.findRequiredViewAsType(source, R.id.tvTopLoader, "field 'tvTopLoader'", FontTextView.class);
    target.flTopLoader = Utils.findRequiredViewAsType(source, R.id.flTopLoader, "field 'flTopLoader'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentAirTicketBase target = this.target;
    // A second unbind() fails here, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a call to unbind() from inside the clearing
    // steps would also be rejected.
    this.target = null;

    target.rlFromCity = null;
    target.tvFrom = null;
    target.rlToCity = null;
    target.tvTo = null;
    target.rlDepartDate = null;
    target.tvDepartDate = null;
    target.rlReturnDate = null;
    target.textLay3 = null;
    target.tvReturnDate = null;
    target.rvAirTickets = null;
    target.loaderLay2 = null;
    target.noFlightsLayout = null;
    target.filterSelectedLay = null;
    target.filtersLayout = null;
    target.ivLoadingGif = null;
    target.ivMainLoader = null;
    target.btnChangeFilters = null;
    target.btnSearch = null;
    target.tvToFrom = null;
    target.returnTextLayout = null;
    target.tvTotalTravellers = null;
    target.tvReturnDateSelected = null;
    target.tvDepartDateSelected = null;
    target.tvTopLoader = null;
    target.flTopLoader = null;

    // Each listener captures target, so removing it stops a view that is still alive from holding
    // the fragment through its listener. The four views were non-null after construction, and they
    // are dereferenced only once because of the check above.
    departDateView.setOnClickListener(null);
    departDateView = null;
    returnDateView.setOnClickListener(null);
    returnDateView = null;
    changeFiltersView.setOnClickListener(null);
    changeFiltersView = null;
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
  }
}
