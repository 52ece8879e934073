/*
 * Attaches a debounced click listener to the required nextBtn view that forwards to
 * SignUpFragmentOne.onClick, and keeps that view so unbind can remove the listener. unbind clears
 * the target first, so a second call throws.
 */
package com.valsato.pk.screens.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.pk.R;

public class SignUpFragmentOne_ViewBinding implements Unbinder {
  private SignUpFragmentOne target;

  /**
   * The only bound view. No fragment field receives it, so this reference is what unbind uses.
   */
  private View viewNextBtn;

  @UiThread
  public SignUpFragmentOne_ViewBinding(final SignUpFragmentOne target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nextBtn, "method 'onClick'");
    viewNextBtn = view;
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
    SignUpFragmentOne target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewNextBtn.setOnClickListener(null);
    viewNextBtn = null;
  }
}
