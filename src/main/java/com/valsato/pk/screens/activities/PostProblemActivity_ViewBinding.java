/*
 * Binds PostProblemActivity's submit button and two text inputs to its fields and routes submit
 * clicks to its onClick, with unbind undoing both. The constructor must run before the activity
 * uses these fields, and unbind may run only once.
 */
package com.valsato.pk.screens.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontButton;
import com.valsato.pk.screens.helpers.widgets.FontEditText;

public class PostProblemActivity_ViewBinding implements Unbinder {
  private PostProblemActivity activity;

  /**
   * Kept apart from activity.submitBtn so unbind can still reach the view after clearing that
   * field.
   */
  private View submitView;

  @UiThread
  public PostProblemActivity_ViewBinding(PostProblemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostProblemActivity_ViewBinding(final PostProblemActivity activity, View source) {
    this.activity = activity;

    View view;
    // Found once as a plain View and then cast, because the same view serves both the submitBtn
    // field and the click listener; a missing view or a wrong type throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onClick'");
    activity.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", FontButton.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    activity.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", FontEditText.class);
    activity.etDetails = Utils.findRequiredViewAsType(source, R.id.etDetails, "field 'etDetails'", FontEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostProblemActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.submitBtn = null;
    activity.etEmail = null;
    activity.etDetails = null;

    // Drops the listener, which holds the activity, after the fields are cleared.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
