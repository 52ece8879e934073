/*
 * Wires a SettingsFragment to its inflated layout. The constructor looks up three text fields,
 * three RelativeLayout rows and three more clickable views by resource id, and stores the fields
 * on the fragment. Every click is routed to the fragment's single onClick(View). The clickable
 * views are also kept here so unbind() can later detach their listeners and clear the fragment's
 * fields, and unbind() may run only once per binding.
 */
package com.valsato.pk.screens.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  /**
   * Kept only so unbind() can remove the click listener; the same view is also handed to the
   * fragment as rlTerms.
   */
  private View rlTermsView;

  private View rlRateAppView;

  private View rlSendLogsView;

  /**
   * logoutIcon, logoutIconUrdu and rlUpdateLanguage get no fragment field, so these references are
   * the only handle for clearing their listeners later.
   */
  private View logoutIconView;

  private View logoutIconUrduView;

  private View rlUpdateLanguageView;

  @UiThread
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    // Each lookup is required: Butter Knife throws if the id is absent from source or the view is
    // not of the given type, and the quoted field name goes into the message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", FontEditText.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", FontEditText.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", FontTextView.class);
    View view;
    // Field rlTerms is bound to id rlTOS, and rlRateApp to rlRTA below, so renaming either the
    // field or the id means editing both the lookup and the cast.
    view = Utils.findRequiredView(source, R.id.rlTOS, "field 'rlTerms' and method 'onClick'");
    target.rlTerms = Utils.castView(view, R.id.rlTOS, "field 'rlTerms'", RelativeLayout.class);
    rlTermsView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the main
    // thread, so a double tap reaches onClick once; onClick must tell the six views apart by the
    // view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlRTA, "field 'rlRateApp' and method 'onClick'");
    target.rlRateApp = Utils.castView(view, R.id.rlRTA, "field 'rlRateApp'", RelativeLayout.class);
    rlRateAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSendLogs, "field 'rlSendLogs' and method 'onClick'");
    target.rlSendLogs = Utils.castView(view, R.id.rlSendLogs, "field 'rlSendLogs'", RelativeLayout.class);
    rlSendLogsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.logoutIcon, "method 'onClick'");
    logoutIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logoutIconUrdu, "method 'onClick'");
    logoutIconUrduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlUpdateLanguage, "method 'onClick'");
    rlUpdateLanguageView = view;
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
    SettingsFragment target = this.target;
    // A second unbind() fails here because the first one nulled target; the fragment's fields are
    // then cleared through the local copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvEmail = null;
    target.tvVersion = null;
    target.rlTerms = null;
    target.rlRateApp = null;
    target.rlSendLogs = null;
    target.tvMobile = null;

    // Listeners are removed as well as references dropped, because each anonymous listener holds
    // the fragment and would keep it reachable from the views.
    rlTermsView.setOnClickListener(null);
    rlTermsView = null;
    rlRateAppView.setOnClickListener(null);
    rlRateAppView = null;
    rlSendLogsView.setOnClickListener(null);
    rlSendLogsView = null;
    logoutIconView.setOnClickListener(null);
    logoutIconView = null;
    logoutIconUrduView.setOnClickListener(null);
    logoutIconUrduView = null;
    rlUpdateLanguageView.setOnClickListener(null);
    rlUpdateLanguageView = null;
  }
}
