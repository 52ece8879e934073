/*
 * Generated ButterKnife binding for FragmentMobileMoney. The constructor looks up each view by id,
 * assigns it to the fragment's fields, and routes bookingBtn clicks to the fragment's onClick.
 * unbind reverses this: it nulls the fields and removes the click listener. It can run only once
 * per binding.
 */
package com.valsato.pk.screens.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class FragmentMobileMoney_ViewBinding implements Unbinder {
  private FragmentMobileMoney target;

  /**
   * Kept so unbind can detach the listener after the fragment's fields are cleared.
   */
  private View bookingBtnView;

  @UiThread
  public FragmentMobileMoney_ViewBinding(final FragmentMobileMoney target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type; the quoted name goes into that message.
    target.etMobileNumber = Utils.findRequiredViewAsType(source, R.id.etMobileNumber, "field 'etMobileNumber'", FontEditText.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.etAmount, "field 'etAmount'", FontEditText.class);
    target.tvAmountHint = Utils.findRequiredViewAsType(source, R.id.tvAmountHint, "field 'tvAmountHint'", FontTextView.class);
    target.tvRequestApprovalDays = Utils.findRequiredViewAsType(source, R.id.tvRequestApprovalDays, "field 'tvRequestApprovalDays'", FontTextView.class);
    target.recyclerViewSlabs = Utils.findRequiredViewAsType(source, R.id.recyclerViewSlabs, "field 'recyclerViewSlabs'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bookingBtn, "method 'onClick'");
    bookingBtnView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before its reset, which keeps a
    // double tap from sending two requests.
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
    FragmentMobileMoney target = this.target;
    // target doubles as the bound flag, so a second unbind fails here instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMobileNumber = null;
    target.etAmount = null;
    target.tvAmountHint = null;
    target.tvRequestApprovalDays = null;
    target.recyclerViewSlabs = null;

    // Removing the listener stops the button from calling into the fragment once its views are
    // gone.
    bookingBtnView.setOnClickListener(null);
    bookingBtnView = null;
  }
}
