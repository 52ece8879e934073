/*
 * Binds the search page's views into PlacesSearchFragmentForSPF fields and routes clicks on five
 * of them to its onClick, then undoes both in unbind. The constructor needs the inflated layout.
 * Each lookup throws if an id is absent or has the wrong type, and the message names the field.
 * The five clickable views are also kept here, so unbind can detach their listeners after it has
 * nulled the fragment's fields. A second unbind call throws.
 */
package com.valsato.pk.screens.fragments.selectplace;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.DownOnlyAutoCompleteTextView;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class PlacesSearchFragmentForSPF_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private PlacesSearchFragmentForSPF target;

  /**
   * Clickable views are kept apart from the fragment's fields because unbind nulls those fields
   * before it removes these listeners.
   */
  private View confirmBtnView;

  private View autocompleteView;

  private View ivStarView;

  private View ivStar1View;

  private View currentLocationIvView;

  @UiThread
  public PlacesSearchFragmentForSPF_ViewBinding(final PlacesSearchFragmentForSPF target,
      View source) {
    this.target = target;

    View view;
    // Plain lookups. findRequiredViewAsType fails with an exception naming the field if the view
    // is missing or is not of the given type.
    target.pickUpTv = Utils.findRequiredViewAsType(source, R.id.pickUpTv, "field 'pickUpTv'", FontTextView.class);
    target.tvPlaceName = Utils.findRequiredViewAsType(source, R.id.tvPlaceName, "field 'tvPlaceName'", FontTextView.class);
    target.tvPlaceAddress = Utils.findRequiredViewAsType(source, R.id.tvPlaceAddress, "field 'tvPlaceAddress'", FontTextView.class);
    target.pickUpTv2 = Utils.findRequiredViewAsType(source, R.id.pickUpTv2, "field 'pickUpTv2'", FontTextView.class);
    // Clickable views are looked up untyped first, so the same View can be stored here, cast into
    // the fragment field and given a listener.
    view = Utils.findRequiredView(source, R.id.confirmBtn, "field 'confirmBtn' and method 'onClick'");
    target.confirmBtn = Utils.castView(view, R.id.confirmBtn, "field 'confirmBtn'", FrameLayout.class);
    confirmBtnView = view;
    // All five listeners call the same target.onClick, which must tell the views apart by the view
    // it is passed. The debouncing base drops a click that follows another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.autocomplete_places, "field 'mAutocompleteView' and method 'onClick'");
    target.mAutocompleteView = Utils.castView(view, R.id.autocomplete_places, "field 'mAutocompleteView'", DownOnlyAutoCompleteTextView.class);
    autocompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    target.rlDropDown = Utils.findRequiredViewAsType(source, R.id.rlDropDown, "field 'rlDropDown'", RelativeLayout.class);
    target.rlSavePlace = Utils.findRequiredViewAsType(source, R.id.rlSavePlace, "field 'rlSavePlace'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivStar, "field 'ivStar' and method 'onClick'");
    target.ivStar = Utils.castView(view, R.id.ivStar, "field 'ivStar'", ImageView.class);
    ivStarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivStar1, "field 'ivStar1' and method 'onClick'");
    target.ivStar1 = Utils.castView(view, R.id.ivStar1, "field 'ivStar1'", ImageView.class);
    ivStar1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.ivEdit, "field 'ivEdit'", ImageView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.currentLocationIv, "field 'currentLocationIv' and method 'onClick'");
    // currentLocationIv is cast to CardView, so the layout must use a CardView or a subclass under
    // this id.
    target.currentLocationIv = Utils.castView(view, R.id.currentLocationIv, "field 'currentLocationIv'", CardView.class);
    currentLocationIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlacesSearchFragmentForSPF target = this.target;
    // Clearing target first makes any later unbind fail here instead of touching views that are
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pickUpTv = null;
    target.tvPlaceName = null;
    target.tvPlaceAddress = null;
    target.pickUpTv2 = null;
    target.confirmBtn = null;
    target.mAutocompleteView = null;
    target.loader = null;
    target.rlDropDown = null;
    target.rlSavePlace = null;
    target.ivStar = null;
    target.ivStar1 = null;
    target.ivEdit = null;
    target.timeTv = null;
    target.currentLocationIv = null;

    // Listeners are removed so the views no longer hold the fragment through these anonymous
    // listeners.
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    autocompleteView.setOnClickListener(null);
    autocompleteView = null;
    ivStarView.setOnClickListener(null);
    ivStarView = null;
    ivStar1View.setOnClickListener(null);
    ivStar1View = null;
    currentLocationIvView.setOnClickListener(null);
    currentLocationIvView = null;
  }
}
