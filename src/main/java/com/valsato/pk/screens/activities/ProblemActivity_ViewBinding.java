/*
 * Assigns ProblemActivity's toolbar, back button and title views from the layout and clears them
 * again on unbind. styleToolbar in that activity reads these three fields, so binding must happen
 * before it runs.
 */
package com.valsato.pk.screens.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class ProblemActivity_ViewBinding implements Unbinder {
  private ProblemActivity activity;

  @UiThread
  public ProblemActivity_ViewBinding(ProblemActivity target) {
    // Searches from the decor view so views anywhere in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProblemActivity_ViewBinding(ProblemActivity target, View source) {
    this.activity = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", FrameLayout.class);
    target.ivBackBtn = Utils.findRequiredViewAsType(source, R.id.ivBackBtn, "field 'ivBackBtn'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", FontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProblemActivity activity = this.activity;
    // Throws on a second call, since the first one cleared this reference.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // The activity keeps these fields, but they hold null from here on.
    activity.toolbar = null;
    activity.ivBackBtn = null;
    activity.tvTitle = null;
  }
}
