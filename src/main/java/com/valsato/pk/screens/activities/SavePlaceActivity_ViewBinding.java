/*
 * Binds the views of a SavePlaceActivity screen to the activity's fields, routes the confirm
 * button's clicks to the activity's onClick, and releases those references on unbind. The
 * constructor looks up each view by id under a root view and fails if a view is missing or of the
 * wrong type. The one-argument form uses the window's decor view as that root. The confirm button
 * view is kept in its own field so unbind can detach its listener. unbind may run only once.
 */
package com.valsato.pk.screens.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class SavePlaceActivity_ViewBinding implements Unbinder {
  private SavePlaceActivity target;

  /**
   * Holds the confirm button view so unbind can remove the click listener set on it.
   */
  private View confirmBtnView;

  @UiThread
  public SavePlaceActivity_ViewBinding(SavePlaceActivity target) {
    // The layout must already be set on the window, or the required lookups under the decor view
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SavePlaceActivity_ViewBinding(final SavePlaceActivity target, View source) {
    this.target = target;

    View view;
    target.pickUpTv = Utils.findRequiredViewAsType(source, R.id.pickUpTv, "field 'pickUpTv'", FontTextView.class);
    target.tvPlaceName = Utils.findRequiredViewAsType(source, R.id.tvPlaceName, "field 'tvPlaceName'", FontTextView.class);
    target.pickUpTv2 = Utils.findRequiredViewAsType(source, R.id.pickUpTv2, "field 'pickUpTv2'", FontTextView.class);
    target.tvPlaceAddress = Utils.findRequiredViewAsType(source, R.id.tvPlaceAddress, "field 'tvPlaceAddress'", FontTextView.class);
    // A single lookup serves both the typed field and the click listener.
    view = Utils.findRequiredView(source, R.id.confirmBtn, "field 'confirmBtn' and method 'onClick'");
    target.confirmBtn = Utils.castView(view, R.id.confirmBtn, "field 'confirmBtn'", AppCompatImageView.class);
    confirmBtnView = view;
    // Clicks pass through a debouncing listener, so a rapid repeat tap may not reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etEditedName = Utils.findRequiredViewAsType(source, R.id.etEditedName, "field 'etEditedName'", FontEditText.class);
    target.etEditedAddress = Utils.findRequiredViewAsType(source, R.id.etEditedAddress, "field 'etEditedAddress'", FontEditText.class);
    target.etMobileNumber = Utils.findRequiredViewAsType(source, R.id.etMobileNumber, "field 'etMobileNumber'", FontEditText.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.ivEdit, "field 'ivEdit'", ImageView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", FontTextView.class);
    target.tvFenceError = Utils.findRequiredViewAsType(source, R.id.tvFenceError, "field 'tvFenceError'", FontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SavePlaceActivity target = this.target;
    // A null target marks bindings as cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pickUpTv = null;
    target.tvPlaceName = null;
    target.pickUpTv2 = null;
    target.tvPlaceAddress = null;
    target.confirmBtn = null;
    target.etEditedName = null;
    target.etEditedAddress = null;
    target.etMobileNumber = null;
    target.loader = null;
    target.ivEdit = null;
    target.timeTv = null;
    target.tvFenceError = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
