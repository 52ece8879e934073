/*
 * Connects MainActivity to its layout. It looks up the toolbar line, passenger name, ratings text
 * and ratings row and stores them in the activity's fields. Clicks on the language-toggle icon,
 * the profile row, the join row and the language-toggle row all go to the activity's single
 * onClick through debouncing listeners. unbind nulls the five fields and detaches the four
 * listeners. A second call to unbind throws IllegalStateException.
 */
package com.valsato.pk.screens.activities;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View ivLanguageToggleView;

  private View profileView;

  private View joinValsatoView;

  private View languageToggleView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Without an explicit root, every id is searched for in the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarLine = Utils.findRequiredView(source, R.id.toolbarLine, "field 'toolbarLine'");
    target.tvPassengerName = Utils.findRequiredViewAsType(source, R.id.tvPassengerName, "field 'tvPassengerName'", FontTextView.class);
    target.tvRatings = Utils.findRequiredViewAsType(source, R.id.tvRatings, "field 'tvRatings'", FontTextView.class);
    target.llRatings = Utils.findRequiredViewAsType(source, R.id.llRatings, "field 'llRatings'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivLanguageToggle, "field 'ivLanguageToggle' and method 'onClick'");
    // The icon is both a field and a click source, so the untyped view found for its listener is
    // type-checked and cast with castView.
    target.ivLanguageToggle = Utils.castView(view, R.id.ivLanguageToggle, "field 'ivLanguageToggle'", AppCompatImageView.class);
    ivLanguageToggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three rows only receive listeners; no activity field holds them.
    view = Utils.findRequiredView(source, R.id.rlProfile, "method 'onClick'");
    profileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llJoinValsato, "method 'onClick'");
    joinValsatoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlLanguageToggle, "method 'onClick'");
    languageToggleView = view;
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
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a repeated call fails fast.
    this.target = null;

    target.toolbarLine = null;
    target.tvPassengerName = null;
    target.tvRatings = null;
    target.llRatings = null;
    target.ivLanguageToggle = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    ivLanguageToggleView.setOnClickListener(null);
    ivLanguageToggleView = null;
    profileView.setOnClickListener(null);
    profileView = null;
    joinValsatoView.setOnClickListener(null);
    joinValsatoView = null;
    languageToggleView.setOnClickListener(null);
    languageToggleView = null;
  }
}
