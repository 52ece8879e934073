/*
 * Connects the bank withdrawal fragment to its layout. The constructor assigns each required view
 * to the fragment's fields and routes clicks on the booking button to the fragment's onClick, and
 * unbind reverses both steps. The button view is kept so its listener can be removed later. unbind
 * may run only once, because it clears the fragment reference before clearing the fields.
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

public class FragmentBankMoney_ViewBinding implements Unbinder {
  private FragmentBankMoney target;

  /**
   * Kept only so that unbind can remove the click listener.
   */
  private View bookingBtnView;

  @UiThread
  public FragmentBankMoney_ViewBinding(final FragmentBankMoney target, View source) {
    this.target = target;

    View view;
    target.etAccountTitle = Utils.findRequiredViewAsType(source, R.id.etAccountTitle, "field 'etAccountTitle'", FontEditText.class);
    target.etAccountNumber = Utils.findRequiredViewAsType(source, R.id.etAccountNumber, "field 'etAccountNumber'", FontEditText.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.etAmount, "field 'etAmount'", FontEditText.class);
    target.et_cnic = Utils.findRequiredViewAsType(source, R.id.et_cnic, "field 'et_cnic'", FontEditText.class);
    target.tvRequestApprovalDays = Utils.findRequiredViewAsType(source, R.id.tvRequestApprovalDays, "field 'tvRequestApprovalDays'", FontTextView.class);
    target.tvAmountHint = Utils.findRequiredViewAsType(source, R.id.tvAmountHint, "field 'tvAmountHint'", FontTextView.class);
    target.recyclerViewSlabs = Utils.findRequiredViewAsType(source, R.id.recyclerViewSlabs, "field 'recyclerViewSlabs'", RecyclerView.class);
    // The quoted text names the handler method in the error thrown if the button is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.bookingBtn, "method 'onClick'");
    bookingBtnView = view;
    // DebouncingOnClickListener drops a tap that arrives while an earlier one is still pending,
    // which filters rapid repeated taps before they reach onClick.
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
    FragmentBankMoney target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAccountTitle = null;
    target.etAccountNumber = null;
    target.etAmount = null;
    target.et_cnic = null;
    target.tvRequestApprovalDays = null;
    target.tvAmountHint = null;
    target.recyclerViewSlabs = null;

    // Removing the listener breaks the link from the button back to the fragment, so the button no
    // longer holds a reference to it.
    bookingBtnView.setOnClickListener(null);
    bookingBtnView = null;
  }
}
