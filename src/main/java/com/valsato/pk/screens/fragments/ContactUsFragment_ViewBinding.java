/*
 * Binds the mail and call image views of a ContactUsFragment from a root view and sends their
 * clicks to the fragment's onClick. The constructor finds each view, stores it on the fragment and
 * in a field here, and attaches a debouncing click listener. unbind clears those references and
 * listeners and can run only once.
 */
package com.valsato.pk.screens.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.pk.R;

public class ContactUsFragment_ViewBinding implements Unbinder {
  private ContactUsFragment target;

  private View ivMailView;

  private View ivCallView;

  @UiThread
  public ContactUsFragment_ViewBinding(final ContactUsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.ivMail, "field 'ivMail' and method 'onClick'");
    target.ivMail = Utils.castView(view, R.id.ivMail, "field 'ivMail'", ImageView.class);
    ivMailView = view;
    // The debouncing listener drops clicks that come in quick succession before forwarding to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCall, "field 'ivCall' and method 'onClick'");
    target.ivCall = Utils.castView(view, R.id.ivCall, "field 'ivCall'", ImageView.class);
    ivCallView = view;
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
    ContactUsFragment target = this.target;
    // Because target is nulled just below, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMail = null;
    target.ivCall = null;

    // Removing the listeners stops later clicks from reaching the detached fragment.
    ivMailView.setOnClickListener(null);
    ivMailView = null;
    ivCallView.setOnClickListener(null);
    ivCallView = null;
  }
}
