/*
 * Wires RestaurantPostOrderFragment's views for ButterKnife: the constructor looks up each
 * required view by id and assigns it to the fragment's field, then routes taps on rlBottom through
 * a DebouncingOnClickListener to the fragment's onClick. unbind reverses this by clearing those
 * fields and removing the listener, and it can run only once, because it nulls target and a second
 * call throws.
 */
package com.valsato.pk.screens.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class RestaurantPostOrderFragment_ViewBinding implements Unbinder {
  private RestaurantPostOrderFragment target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View rlBottomView;

  @UiThread
  public RestaurantPostOrderFragment_ViewBinding(final RestaurantPostOrderFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from the layout or has the wrong type; the
    // quoted description is used in that error message.
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.etPhoneNumber, "field 'etPhoneNumber'", FontEditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", FontEditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", FontEditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", FontEditText.class);
    target.tvCartCount = Utils.findRequiredViewAsType(source, R.id.tvCartCount, "field 'tvCartCount'", FontTextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", FontTextView.class);
    target.tvErrorTitle = Utils.findRequiredViewAsType(source, R.id.tvErrorTitle, "field 'tvErrorTitle'", FontTextView.class);
    target.tvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tvErrorMessage, "field 'tvErrorMessage'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.rlBottom, "method 'onClick'");
    rlBottomView = view;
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
    RestaurantPostOrderFragment target = this.target;
    // Guards against a second unbind after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneNumber = null;
    target.etAddress = null;
    target.etName = null;
    target.etEmail = null;
    target.tvCartCount = null;
    target.tvTotal = null;
    target.tvErrorTitle = null;
    target.tvErrorMessage = null;

    rlBottomView.setOnClickListener(null);
    rlBottomView = null;
  }
}
