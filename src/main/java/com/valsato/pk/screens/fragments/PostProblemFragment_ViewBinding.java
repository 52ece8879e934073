/*
 * Binds the post-problem screen's views to the fragment. The constructor looks up the submit
 * button, the email and details fields and two layouts in the inflated view, casts each to its
 * expected type and stores it in the fragment. It also routes submit clicks through a debouncing
 * listener to the fragment's onClick. Calling unbind clears those fields and detaches the
 * listener, and the binding can be unbound only once.
 */
package com.valsato.pk.screens.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontButton;
import com.valsato.pk.screens.helpers.widgets.FontEditText;

public class PostProblemFragment_ViewBinding implements Unbinder {
  private PostProblemFragment target;

  private View submitBtnView;

  @UiThread
  public PostProblemFragment_ViewBinding(final PostProblemFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", FontButton.class);
    // Kept so unbind can still detach the click listener after the fragment's field has been
    // cleared.
    submitBtnView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap on submit reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", FontEditText.class);
    target.etDetails = Utils.findRequiredViewAsType(source, R.id.etDetails, "field 'etDetails'", FontEditText.class);
    target.text_lay = Utils.findRequiredViewAsType(source, R.id.text_lay, "field 'text_lay'", LinearLayout.class);
    target.editText_lay = Utils.findRequiredViewAsType(source, R.id.editText_lay, "field 'editText_lay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostProblemFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submitBtn = null;
    target.etEmail = null;
    target.etDetails = null;
    target.text_lay = null;
    target.editText_lay = null;

    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
