/*
 * Binds the views of a code-entry fragment's layout into its fields and routes resend-button
 * clicks to the fragment's onClick. unbind undoes both. The constructor runs on the UI thread
 * against an already inflated view, and unbind may run only once per binding.
 */
package com.valsato.pk.authentication.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.DonutProgress;
import com.valsato.pk.screens.helpers.widgets.FontButton;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.screens.helpers.widgets.otp_view.OtpView;

public class CodeVerificationFragment_ViewBinding implements Unbinder {
  private CodeVerificationFragment target;

  /**
   * Kept so that unbind can remove the click listener without another view lookup.
   */
  private View resendTvView;

  @UiThread
  public CodeVerificationFragment_ViewBinding(final CodeVerificationFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from the layout or its view is the wrong
    // type, so a layout change fails at bind time.
    target.verificationCodeEt = Utils.findRequiredViewAsType(source, R.id.verificationCodeEt_1, "field 'verificationCodeEt'", OtpView.class);
    target.donutProgress = Utils.findRequiredViewAsType(source, R.id.donut_progress, "field 'donutProgress'", DonutProgress.class);
    target.counterTv = Utils.findRequiredViewAsType(source, R.id.counterTv, "field 'counterTv'", FontTextView.class);
    target.tvEnterCode = Utils.findRequiredViewAsType(source, R.id.tvEnterCode, "field 'tvEnterCode'", FontTextView.class);
    target.tvPhoneNo = Utils.findRequiredViewAsType(source, R.id.tvPhoneNo, "field 'tvPhoneNo'", FontTextView.class);
    target.tvInvalidCode = Utils.findRequiredViewAsType(source, R.id.tvInvalidCode, "field 'tvInvalidCode'", FontTextView.class);
    // The resend view is fetched untyped first, so that the same reference can carry the listener
    // after being cast into the field.
    view = Utils.findRequiredView(source, R.id.resendTv, "field 'resendTv' and method 'onClick'");
    target.resendTv = Utils.castView(view, R.id.resendTv, "field 'resendTv'", FontButton.class);
    resendTvView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so rapid taps run onClick once.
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
    CodeVerificationFragment target = this.target;
    // A second call throws because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verificationCodeEt = null;
    target.donutProgress = null;
    target.counterTv = null;
    target.tvEnterCode = null;
    target.tvPhoneNo = null;
    target.tvInvalidCode = null;
    target.resendTv = null;

    // The anonymous listener holds the fragment, so clearing it releases the fragment from the
    // view.
    resendTvView.setOnClickListener(null);
    resendTvView = null;
  }
}
